/*
 * Builds the end-of-round overlay on a fixed 480x800 camera: setValue stores the round score, coin
 * total and remaining fuhuo count, then calls menuInit, which creates every image, button and
 * number actor and adds the first panel. That panel offers fuhuo and quxiao. fuhuo with a positive
 * count calls screen.setReheart and strips the panel; with no count left it slides the wenzi image
 * in and pulses it. quxiao swaps to a second panel (fail1 with score, coin and cat actors) and
 * slides back and again into view. back and shop save coins, scores and tools through the screen
 * and switch screens, while again calls screen.setRestart.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zaldelix.spaceCat.actor.Lizihua;
import com.zaldelix.spaceCat.actor.OtherTypeActor;

public class LibgdxRestartStage extends Stage implements GameState {
	private LibgdxCatGame game;
	private CAT_GameScreen1 screen;
	private Image fail;
	private Image fail1;
	private Image wenzi;
	private Image shop;
	private int HighScore;// 分数
	private int CoinScore;// 总得到的金币
	private BitmapFont font_point;
	private Label.LabelStyle labelstyle;
	private OtherTypeActor Highactor;// 数字Actor
	private OtherTypeActor coinActor;// 数字Actor
	private OtherTypeActor maoActor;// 猫Actor
	private Lizihua hua;
	private Button fuhuo;
	private Button quxiao;
	private Button again;
	private Button back;
	private Button goumai;
	private Label label;
	/**
	 * Shown in the label and checked on every fuhuo click; the label text is fixed when menuInit
	 * runs.
	 */
	private int Fuhuo_num;

	/**
	 * Must run before the stage shows anything, since menuInit is only reached from here; each
	 * call creates and adds a new set of actors.
	 */
	public void setValue(int HighScore, int CoinScore, int Fuhuo_num) {
		this.HighScore = HighScore;
		this.CoinScore = CoinScore;
		this.Fuhuo_num = Fuhuo_num;
		menuInit();
	}

	/**
	 * The camera is forced to 480x800 and centred at (240, 400), so all hard-coded coordinates in
	 * menuInit are in that virtual space whatever width and height are passed.
	 */
	public LibgdxRestartStage(float width, float height, boolean stretch,
			LibgdxCatGame game, CAT_GameScreen1 screen) {
		super(width, height, stretch);
		this.game = game;
		this.screen = screen;
		getCamera().viewportWidth = 480;
		getCamera().viewportHeight = 800;
		getCamera().position.set(480 / 2, 800 / 2, 0);
	}

	private void menuInit() {
		// 背景
		fail = new Image(new TextureRegion(game.asset_menu().get(
				"xinmenu/fuhuodekuang.png", Texture.class)));
		// Centres horizontally, e.g. a 400-wide image gets x = 40.
		fail.x = (480 - fail.width) / 2;
		fail.y = 320;
		// Origin at the centre so the ScaleTo pop-in grows from the middle: near-zero scale in
		// 0.01s, then full size over 0.5s.
		fail.originX = fail.width / 2;
		fail.originY = fail.height / 2;
		fail.action(Sequence.$(ScaleTo.$(0.01F, 0.01F, 0.01F),
				ScaleTo.$(1F, 1F, 0.5F)));
		// 购买
		shop = new Image(new TextureRegion(game.asset_menu().get(
				"xinmenu/shop_icon.png", Texture.class)));
		shop.x = fail.x + 55;
		shop.y = fail.y + 57.142857F;
		// Hidden at once, shown again after a 0.4s delay, then pulses forever: up to 1.15 over 1s
		// and back to 1.0 over 2s.
		shop.action(Sequence.$(FadeOut.$(0.01F),
				Delay.$(FadeIn.$(0.01F), 0.4F),
				Forever.$(Sequence.$(ScaleTo.$(1.15f, 1.15F, 1.0F),
						ScaleTo.$(1.0f, 1.0F, 2.0F)))));
		// 购买文字
		wenzi = new Image(new TextureRegion(game.asset_menu().get(
				"shop/sorry_daoju.png", Texture.class)));
		// Parked at x = 480, just past the right edge, until a refused fuhuo click moves it in.
		wenzi.x = 480;
		wenzi.y = fail.y + 40f;

		// 标签样式对象
		font_point = game.asset_menu().get("fnt/xinbest.fnt", BitmapFont.class);
		labelstyle = new Label.LabelStyle(font_point, Color.WHITE);
		// 标签对象
		label = new Label(Integer.toString(Fuhuo_num), labelstyle);
		// Integer arithmetic: 480 * 2 / 3 = 320.
		label.x = 480 * 2 / 3;
		label.y = fail.y + 40f;

		fail1 = new Image(new TextureRegion(game.asset_menu().get(
				"xinmenu/fail.png", Texture.class)));
		fail1.x = (480 - fail1.width) / 2;
		// Starts at the top edge of the viewport; quxiao later moves it down to 320.
		fail1.y = 800;

		// Each button takes two 125x56 regions cut side by side from one texture, at x 0 and x
		// 125.
		fuhuo = new Button(new TextureRegion(game.asset_menu().get(
				"xinmenu/fuhuo.png", Texture.class), 0, 0, 125, 56),
				new TextureRegion(game.asset_menu()
						.get("xinmenu/fuhuo.png", Texture.class), 125, 0, 125,
						56));

		quxiao = new Button(new TextureRegion(game.asset_menu().get(
				"xinmenu/quxiao.png", Texture.class), 0, 0, 125, 56),
				new TextureRegion(game.asset_menu().get("xinmenu/quxiao.png",
						Texture.class), 125, 0, 125, 56));
		again = new Button(new TextureRegion(game.asset_menu().get(
				"xinmenu/again.png", Texture.class), 0, 0, 125, 56),
				new TextureRegion(game.asset_menu().get("xinmenu/again.png",
						Texture.class), 125, 0, 125, 56));
		back = new Button(new TextureRegion(game.asset_menu().get(
				"xinmenu/back.png", Texture.class), 0, 0, 125, 56),
				new TextureRegion(game.asset_menu().get("xinmenu/back.png",
						Texture.class), 125, 0, 125, 56));

		// All four buttons start off-screen, left of 0 or right of 480; back and again stay there
		// until quxiao moves them.
		fuhuo.x = -fuhuo.width;
		fuhuo.y = fail.y - fuhuo.height;
		quxiao.x = 480 + quxiao.width;
		quxiao.y = fuhuo.y;

		back.x = -back.width;
		back.y = fuhuo.y;
		again.x = 480 + again.width;
		again.y = fuhuo.y;

		// 本局分数
		Highactor = new OtherTypeActor(game, 3, HighScore);
		// Shifts x right by 8 per missing digit: below 10 gives 256, 10 to 99 gives 248, and
		// anything larger gives 240.
		if (HighScore >= 10 && HighScore < 100) {
			Highactor.setPosition(240 + 8, 320 + fail1.height / 2 + 20 + 5);
		} else if (HighScore < 10) {
			Highactor.setPosition(240 + 8 * 2, 320 + fail1.height / 2 + 20 + 5);
		} else {
			Highactor.setPosition(240, 320 + fail1.height / 2 + 20 + 5);
		}

		// 金币得分
		coinActor = new OtherTypeActor(game, 3, CoinScore);
		// Same digit-based shift as the score, but at a lower row.
		if (CoinScore < 10) {
			coinActor.setPosition(240 + 8 * 2, 320 + fail1.height / 3 + 10 - 10);
		} else if (CoinScore >= 10 && CoinScore < 100) {
			coinActor.setPosition(240 + 8, 320 + fail1.height / 3 + 10 - 10);
		} else {
			coinActor.setPosition(240, 320 + fail1.height / 3 + 10 - 10);
		}

		// 猫角色
		maoActor = new OtherTypeActor(game, 6, 0);
		// 设置开始位置
		maoActor.setPosition((fail1.x - 20), 330);

		// Slides in over 0.5s, and quxiao's target mirrors it, e.g. fail.x = 40 puts fuhuo at
		// 81.67 and quxiao at 480 - 40 - 125 - 41.67 = 273.33.
		fuhuo.action(MoveTo.$(fail.x + fuhuo.width / 3, fuhuo.y, 0.5F));
		quxiao.action(MoveTo.$(480 - fail.x - quxiao.width - quxiao.width / 3,
				quxiao.y, 0.5F));

		fuhuo.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				// On success only the first panel is removed; back and again stay on the stage
				// off-screen. hua is disposed before it is removed.
				if (Fuhuo_num > 0) {
					screen.setReheart();
					// 移除
					removeActor(label);
					removeActor(shop);
					removeActor(fuhuo);
					removeActor(quxiao);
					removeActor(fail);
					removeActor(wenzi);
					hua.dispose();
					removeActor(hua);
				} else {
					// 购买道具提示
					wenzi.action(Sequence.$(
							MoveTo.$((480 - wenzi.width) / 2 - 20,
									fail.y + 40f, 0.01F),
							ScaleTo.$(1.3F, 1.3F, 0.5F),
							ScaleTo.$(1.1F, 1.1F, 0.5F),
							ScaleTo.$(1.3F, 1.3F, 0.5F),
							ScaleTo.$(1.1F, 1.1F, 0.5F),
							MoveTo.$(480, fail.y + 40f, 0.01F)));

				}
			}
		});
		quxiao.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// back and again reuse the fuhuo and quxiao targets, so they land in the same two
				// slots.
				back.action(MoveTo.$(fail.x + fuhuo.width / 3, fuhuo.y, 0.5F));
				again.action(MoveTo.$(
						480 - fail.x - quxiao.width - quxiao.width / 3, quxiao.y,
						0.5F));

				fail1.action(Sequence.$(MoveTo.$(fail1.x, 320, 0.5F)));

				// 移除
				removeActor(label);
				removeActor(shop);
				removeActor(fuhuo);
				removeActor(quxiao);
				removeActor(fail);
				removeActor(wenzi);
				hua.dispose();
				removeActor(hua);

				addActor(fail1);
				addActor(Highactor);
				addActor(coinActor);
				addActor(maoActor);

				// A fresh Lizihua replaces the disposed one, and the field is reassigned so that
				// back, again and shop later dispose this new instance.
				hua = new Lizihua(true, 230, 370);
				addActor(hua);

				// 音效
				game.playerSoundClick(1);
			}
		});

		// 返回按钮监听
		back.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				// Saves coins, scores and tools in that order before the begin screen replaces
				// this one.
				hua.dispose();
				// 保存金币分数
				screen.storeCoin();
				// 存储分数
				screen.storeScores();
				// 存道具
				screen.storeTools();
				game.setScreen(new LibgdxBeginScreen(game));

			}
		});

		// 再来一局
		again.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				// Nothing is removed here; resetting the round is left to screen.setRestart.
				screen.setRestart();
				hua.dispose();
			}
		});

		// 点击商店跳到商店
		shop.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				// Stops the endless pulse before leaving the screen.
				shop.clearActions();
				hua.dispose();
				// 保存金币分数
				screen.storeCoin();
				// 存储分数
				screen.storeScores();
				// 存道具
				screen.storeTools();
				// The static screen name is set before the switch; ShoppingScreen receives 2.
				GameMain.screenName = "gameShoppingScreen";
				game.setScreen(new ShoppingScreen(game, 2));

			}
		});

		// Add order sets draw order, so later actors draw on top and hua is drawn last.
		hua = new Lizihua(true, 230, 370);
		addActor(fail);
		addActor(label);
		addActor(shop);
		addActor(fuhuo);
		addActor(wenzi);
		addActor(quxiao);
		addActor(again);
		addActor(back);
		addActor(hua);
	}

	/**
	 * Sets the passed stage, not necessarily this one, as the input processor.
	 */
	public void show(LibgdxRestartStage stage) {
		Gdx.input.setInputProcessor(stage);
	}
}
