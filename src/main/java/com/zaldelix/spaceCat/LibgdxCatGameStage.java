/*
 * Builds a 480 by 800 stage with a gift panel and two buttons that slide into place over half a
 * second. The begin screen that creates it passes itself in, and the buttons call back into it:
 * confirm calls buyGift() and close calls closeGift(), each after the click sound. All three
 * images come from the game's menu AssetManager, so its queue must have finished loading before
 * this stage is built.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LibgdxCatGameStage extends Stage implements GameState {

	private LibgdxCatGame game;
	private Image ditu;
	private Image bt1;
	private Image bt2;
	private LibgdxBeginScreen screen;

	public LibgdxCatGameStage(float width, float height, boolean stretch,
			LibgdxCatGame game, LibgdxBeginScreen screen) {
		super(width, height, stretch);
		this.game = game;
		this.screen = screen;
		// game and screen are assigned first because initMenu() reads assets through game and its
		// listeners capture screen.
		initMenu();
		getCamera().viewportWidth = 480;
		getCamera().viewportHeight = 800;
		// 相机的坐标，z轴无效果
		getCamera().position.set(480 / 2.0f, 800 / 2.0f, 0);
	}

	private void initMenu() {
		ditu = new Image(game.asset_menu.get("xinmenu/newGift_bg.png",
				Texture.class));
		bt1 = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/sure_nomal.png", Texture.class), 0, 0, 125, 56));
		bt2 = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/help_x.png", Texture.class), 0, 0, 51, 51));
		ditu.height = 450;
		ditu.width = 500;
		// The panel is 500 wide, wider than the 480 viewport, so x = (480 - 500) / 2 = -10 leaves
		// 10 units off each side. It starts at y 800, just above the top edge, and slides down to
		// 800 / 3 - 100, about 166.7.
		ditu.x = (480 - ditu.width) / 2;
		ditu.y = 800;
		bt1.y = 800 / 3.0f - 60;
		bt1.x = -bt1.width;
		bt2.x = 480;
		bt2.y = 500;
		ditu.action(Sequence.$(MoveTo.$(ditu.x, 800 / 3.0f - 100, 0.5f)));
		bt1.action(Sequence.$(MoveTo.$((480 - bt1.width) / 2, bt1.y, 0.5f)));
		bt2.action(Sequence.$(MoveTo.$(470 - bt2.width, bt2.y, 0.5f)));
		addActor(ditu);
		addActor(bt1);
		addActor(bt2);

		bt1.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.buyGift();
			}
		});

		bt2.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.closeGift();
			}
		});
	}

}
