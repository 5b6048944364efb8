/*
 * Builds a 480×800 settings menu each time it is shown. It has on/off toggle pairs for music and
 * sound, a help image that opens AboutScreen, and a close button that returns to
 * LibgdxBeginScreen. The initial toggle states are read from GameMain.instense. Each click swaps
 * the visible button of a pair on the stage and writes the new flag back. The stage exists only
 * between show and hide, which disposes it, so render depends on show having run.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zaldelix.spaceCat.actor.OtherTypeActor;

public class SettingScreen implements Screen, GameState {
	private Stage setting;
	private OtherTypeActor logo;
	private LibgdxCatGame game;
	private Image content, email, ditu1, ditu2, sit_top, help;
	private Button on1, off1, on2, off2, close;
	private OtherTypeActor setmiao;

	public SettingScreen(LibgdxCatGame game) {
		this.game = game;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void hide() {
		// The stage is released here rather than in dispose, so every show must rebuild it from
		// scratch before render runs again.
		setting.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		// Actions advance by the frame time read from Gdx.graphics, not by the delta argument.
		setting.act(Gdx.graphics.getDeltaTime());

		setting.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		setting = new Stage(480, 800, false);
		logo = new OtherTypeActor(game, 2, 0);
		on1 = new Button(new TextureRegion(game.asset_menu.get(
				"xinmenu/on.png", Texture.class)));
		off1 = new Button(new TextureRegion(game.asset_menu.get(
				"xinmenu/off.png", Texture.class)));
		on2 = new Button(new TextureRegion(game.asset_menu.get(
				"xinmenu/on.png", Texture.class)));
		off2 = new Button(new TextureRegion(game.asset_menu.get(
				"xinmenu/off.png", Texture.class)));
		close = new Button(new TextureRegion(game.asset_menu.get(
				"xinmenu/help_x.png", Texture.class)), new TextureRegion(
				game.asset_menu.get("shop/cha.png", Texture.class)));
		ditu1 = new Image(game.asset_menu.get("xinmenu/ditu.png",
				Texture.class));
		ditu2 = new Image(game.asset.get("prize/paihangditu.png",
				Texture.class));
		content = new Image(game.asset_menu.get("xinmenu/contentus.png",
				Texture.class));
		email = new Image(game.asset_menu
				.get("xinmenu/emil.png", Texture.class));
		sit_top = new Image(game.asset_menu.get("xinmenu/sit_top.png",
				Texture.class));
		// Centres the image across the 480-wide view; for example, a width of 400 gives x = 40.
		content.x = (480 - content.width) / 2;
		content.y = 40;
		help = new Image(game.asset_menu.get("xinmenu/button_help.png",
				Texture.class));
		help.x = content.x + help.width;
		help.y = content.y + help.height / 2;
		help.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.setScreen(new AboutScreen(game));
				game.playerSoundClick(1);
			}
		});
		email.x = content.x + email.width / 2;
		email.y = content.y + email.height / 2;
		setmiao = new OtherTypeActor(game, 5, 0);
		setmiao.setPosition(
				(480 - content.x - 170), content.y - 30);
		sit_top.x = (480 - sit_top.width) / 2;
		sit_top.y = 70 + content.height;
		// Both toggle pairs share one column, and each off button starts 12 pixels before its on
		// button's right edge. Only one button of a pair is ever on the stage, so the overlap
		// never shows.
		on1.x = on2.x = (sit_top.x + sit_top.width / 2) - 24 - 2;
		on2.y = sit_top.y + on2.height - 5;
		// Places the music row above the sound row; with a button height of 50, on2 sits 45 and
		// on1 sits 117 above sit_top.y.
		on1.y = sit_top.y + (on2.height - 11 ) * 3;
		off1.x = off2.x = on1.x + on1.width - 12;
		off2.y = on2.y;
		off1.y = on1.y;
		// (sit_top.width + 480) / 2 is the right edge of the centred sit_top, so the close button
		// ends flush with it.
		close.x = ((sit_top.width + 480) / 2) - close.width;
		close.y = sit_top.y + sit_top.height*3/4+ close.height ;

		// The first pair controls music and the second controls sound; each listener swaps its
		// button for the opposite one and updates the matching flag.
		on1.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				setting.removeActor(on1);
				setting.addActor(off1);
				GameMain.instense.setMusic(false);
				game.playerSoundClick(1);
			}

		});
		on2.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				setting.removeActor(on2);
				setting.addActor(off2);
				// Unlike the other toggles, this one does not call playerSoundClick.
				GameMain.instense.setSound(false);
			}
		});
		off1.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				setting.addActor(on1);
				setting.removeActor(off1);
				GameMain.instense.setMusic(true);
				game.playerSoundClick(1);
				// Music is restarted through game.playMusic(1) only when it is switched back on.
				game.playMusic(1);
			}

		});
		off2.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				setting.addActor(on2);
				setting.removeActor(off2);
				GameMain.instense.setSound(true);
				game.playerSoundClick(1);
			}
		});

		close.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				game.setScreen(new LibgdxBeginScreen(game));
			}

		});

		// Actors draw in the order they are added, so ditu2 is at the back and close is on top.
		setting.addActor(ditu2);
		setting.addActor(ditu1);
		setting.addActor(help);
		setting.addActor(setmiao);
		setting.addActor(sit_top);

		// Only the button that matches the stored flag is added, which is the invariant the click
		// listeners keep when they swap buttons.
		if(GameMain.instense.isMusic()){
			setting.addActor(on1);
		}else{
			setting.addActor(off1);
		}
		if(GameMain.instense.isSound()){
			setting.addActor(on2);
		}else{
			setting.addActor(off2);
		}
		setting.addActor(logo);
		setting.addActor(close);

		// The stage becomes the input processor so that touches reach the click listeners.
		Gdx.input.setInputProcessor(setting);
		setting.getCamera().viewportWidth = 480;
		setting.getCamera().viewportHeight = 800;
		setting.getCamera().position.set(480 / 2, 800 / 2, 0);

	}

}
