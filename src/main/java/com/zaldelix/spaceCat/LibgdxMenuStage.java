/*
 * Builds the in-game pause menu as a 480 by 800 stage for the game screen that created it. Five
 * controls are stacked upward over a centred backdrop: back to the main screen, music switch,
 * sound switch, help and continue, each calling back into the game or the screen. The two check
 * boxes read and write the music and sound flags on GameMain.instense, with a checked box meaning
 * that feature is off. After a toggle they play the click sound or restart the music, so the
 * change is heard at once.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zaldelix.spaceCat.actor.OtherTypeActor;

public class LibgdxMenuStage extends Stage implements GameState {

	private Image jixu;
	private Image help;
	private Image zhujiemian;
	private CheckBox musicBox;
	private CheckBox soundBox;
	private LibgdxCatGame game;
	private OtherTypeActor sleep;

	private CAT_GameScreen1 screen;

	public LibgdxMenuStage(float width, float height, boolean stretch, LibgdxCatGame game, CAT_GameScreen1 screen) {
		super(width, height, stretch);
		this.game = game;
		this.screen = screen;
		getCamera().viewportWidth = 480;
		getCamera().viewportHeight = 800;
		// 相机的坐标，z轴无效果
		getCamera().position.set(480 / 2.0f, 800 / 2.0f, 0);

		menuInit();
	}

	private void menuInit() {
		// These textures and the font come from the menu AssetManager, which owns and frees them,
		// so building the stage again loads nothing new.
		Image back = new Image(game.asset_menu().get("menu/back_wulijian.png", Texture.class));
		back.x = (480 - back.width) / 2;
		back.y = (800 - back.height) / 2;

		// Both strips are cut into 192 by 62 tiles; the sound strip takes its off image at x 192
		// and its on image at 576, and the music strip uses them the other way round.
		TextureRegion soundoffText = new TextureRegion(game.asset_menu().get("menu/opof_yinxiao.png", Texture.class), 192, 0, 192, 62);
		TextureRegion soundonText = new TextureRegion(game.asset_menu().get("menu/opof_yinxiao.png", Texture.class), 576, 0, 192, 62);
		TextureRegion musicoffText = new TextureRegion(game.asset_menu().get("menu/opof_yinyue.png", Texture.class), 576, 0, 192, 62);
		TextureRegion musiconText = new TextureRegion(game.asset_menu().get("menu/opof_yinyue.png", Texture.class), 192, 0, 192, 62);

		jixu = new Image(game.asset_menu().get("menu/goonthegame.png", Texture.class));
		help = new Image(game.asset_menu().get("menu/gamehelp.png", Texture.class));
		zhujiemian = new Image(game.asset_menu().get("menu/backhmoe.png", Texture.class));

		jixu.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				screen.setMenuDisappear();
				game.playerSoundClick(1);
			}
		});

		help.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.setHelpShow();
			}
		});

		zhujiemian.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				// Each press builds a fresh LibgdxBeginScreen and makes it the current screen.
				game.setScreen(new LibgdxBeginScreen(game));
			}
		});

		// 音乐开关按钮的初始化
		BitmapFont font = game.asset_menu().get("fnt/score.fnt", BitmapFont.class);
		musicBox = new CheckBox("",
				new CheckBox.CheckBoxStyle(musicoffText, musiconText, font, new Color(1, 1, 1, 1)));
		// Checked means off, so the box starts checked when music is disabled.
		if (GameMain.instense.isMusic()) {
			musicBox.setChecked(false);
		} else {
			musicBox.setChecked(true);
		}

		musicBox.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// By the time click() runs the box has already toggled, so isChecked() gives the
				// new state: checked turns music off.
				if (musicBox.isChecked()) {
					GameMain.instense.setMusic(false);
				} else {
					GameMain.instense.setMusic(true);
				}
				game.playerSoundClick(1);
				// playMusic(1) stops the background track and plays it again only if music is now
				// on, so turning music off silences it and turning it on restarts it from the
				// beginning.
				game.playMusic(1);
			}
		});

		soundBox = new CheckBox("",
				new CheckBox.CheckBoxStyle(soundoffText, soundonText, font, new Color(1, 1, 1, 1)));
		if (GameMain.instense.isSound()) {
			soundBox.setChecked(false);
		} else {
			soundBox.setChecked(true);
		}
		soundBox.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				if (soundBox.isChecked()) {
					GameMain.instense.setSound(false);
				} else {
					GameMain.instense.setSound(true);
				}
				// The flag is set before the click sound, so turning sound on is heard and turning
				// it off is silent.
				game.playerSoundClick(1);
			}
		});

		// All five controls share one x, centred on the continue button's width, so they line up
		// only if they are as wide as that button.
		jixu.x = soundBox.x = musicBox.x = zhujiemian.x = help.x = (480 - jixu.width) / 2;

		zhujiemian.y = back.y + 40;
		// Each control sits jixu.height + 12 above the one below. For a button 62 high the step is
		// 74: music at zhujiemian.y + 74, sound at + 148, help at + 222 and continue at + 296.
		musicBox.y = zhujiemian.y + jixu.height + 12;
		soundBox.y = musicBox.y + jixu.height + 12;
		help.y = soundBox.y + jixu.height + 12;
		jixu.y = help.y + jixu.height + 12;
		sleep = new OtherTypeActor(game, 4, 0);
		sleep.setPosition(240, back.y + back.height - 90);
		// Actors are drawn in the order they are added, so the backdrop goes first and the buttons
		// and sleep actor are drawn over it.
		addActor(back);
		addActor(jixu);
		addActor(help);
		addActor(zhujiemian);
		addActor(musicBox);
		addActor(soundBox);
		addActor(sleep);

	}
}
