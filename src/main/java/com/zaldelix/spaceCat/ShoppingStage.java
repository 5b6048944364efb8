/*
 * Shows a popup stage over ShoppingScreen in which a panel and its text slide down from above the
 * view over half a second. At the same time a confirm button slides in from the left edge and a
 * cancel button from the right. Confirm calls screen.toMoney() and cancel calls screen.closePop(),
 * each after playing the click sound. Everything is built and started in the constructor.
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

public class ShoppingStage extends Stage implements GameState {
	private LibgdxCatGame game;
	private ShoppingScreen screen;

	private Image ditu, wenzi1;
	private Image bt1, bt2;

	public ShoppingStage(float width, float height, boolean stretch,
			LibgdxCatGame game, ShoppingScreen screen) {
		super(width, height, stretch);
		this.game = game;
		this.screen = screen;
		initMenu();
		getCamera().viewportWidth = 480;
		getCamera().viewportHeight = 800;
		getCamera().position.set(480 / 2, 800 / 2, 0);
	}

	private void initMenu() {
		ditu = new Image(game.asset_menu.get("shop/tcdkx.png", Texture.class));
		wenzi1 = new Image(game.asset_menu.get("shop/sorry_jinbi.png",
				Texture.class));
		// Only the 125×56 region at the texture's origin is shown for each button.
		bt1 = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/yes.png", Texture.class), 0, 0, 125, 56));
		bt2 = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/quxiao.png", Texture.class), 0, 0, 125, 56));

		ditu.x = (480 - ditu.width) / 2;
		// The panel and text start just above the 800-high view and move down so the panel rests
		// at y = 250.
		ditu.y = 800;
		wenzi1.x = (480 - wenzi1.width) / 2;
		wenzi1.y = (ditu.height - wenzi1.height) / 2 - 20 + 800;
		// Both buttons sit 5 pixels below the panel's final bottom edge at y 250.
		bt1.y = bt2.y = 250 - 5 - bt1.height;
		bt1.x = -bt1.width;
		bt2.x = 480;

		ditu.action(Sequence.$(MoveTo.$(ditu.x, 250, 0.5f)));
		wenzi1.action(Sequence.$(MoveTo.$(wenzi1.x, 250
				+ (ditu.height - wenzi1.height) / 2 - 20, 0.5f)));
		// The buttons end mirrored, 30 pixels inside the panel's left and right edges.
		bt1.action(Sequence.$(MoveTo.$(ditu.x + 30, bt1.y, 0.5f)));
		bt2.action(Sequence.$(MoveTo.$(480 - ditu.x - 30 - bt2.width, bt2.y,
				0.5f)));

		this.addActor(ditu);
		this.addActor(wenzi1);
		this.addActor(bt1);
		this.addActor(bt2);
		bt1.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.toMoney();
			}
		});

		bt2.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.closePop();
			}
		});
	}

}
