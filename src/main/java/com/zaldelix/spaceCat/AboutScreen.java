/*
 * Shows a background image centred on a 480 by 800 stage, with a close button in its top-right
 * corner that plays click sound 1 and switches the game to a new SettingScreen. The stage exists
 * only between show and hide, so render must not run before show or after hide.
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

/**
 * About screen, opened from the settings; its close button goes back to them. Like SettingScreen
 * it builds its stage on show and disposes it on hide.
 */
public class AboutScreen implements Screen, GameState {
	private Stage about;
	private LibgdxCatGame game;
	private Image about_bg;
	private Button close;

	public AboutScreen(LibgdxCatGame game) {
		this.game = game;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void hide() {
		about.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		// The stage acts on Gdx.graphics.getDeltaTime() rather than the delta argument, then
		// draws.
		about.act(Gdx.graphics.getDeltaTime());

		about.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		// A fresh stage on each show, because hide disposed the previous one.
		about = new Stage(480, 800, false);
		// AssetManager.get throws unless this texture is already loaded into asset_menu.
		about_bg = new Image(game.asset_menu.get("xinmenu/about_bg.png",
				Texture.class));
		// Centred: an image 400 wide gets x = (480 - 400) / 2 = 40.
		about_bg.x = (480 - about_bg.width) / 2;
		about_bg.y = (800 - about_bg.height) / 2;
		// The first region is the button's normal look, the second its pressed look.
		close = new Button(new TextureRegion(game.asset_menu.get(
				"xinmenu/help_x.png", Texture.class)), new TextureRegion(
				game.asset_menu.get("shop/cha.png", Texture.class)));
		// Inset 10 units from the top-right corner: a 60-wide button gets x = 470 - 60 = 410.
		close.x = 470 - close.width;
		close.y = 790 - close.height;
		close.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				game.setScreen(new SettingScreen(game));
			}

		});
		about.addActor(about_bg);
		about.addActor(close);

		// Without this the close button would get no touches; the previous screen's processor
		// would keep them.
		Gdx.input.setInputProcessor(about);
		about.getCamera().viewportWidth = 480;
		about.getCamera().viewportHeight = 800;
		// Centring the camera at (240, 400) makes stage coordinates 0..480 and 0..800 fill the
		// view, which is what GameDriver.tap(Actor) assumes when it converts to window pixels.
		about.getCamera().position.set(480 / 2, 800 / 2, 0);

	}

}
