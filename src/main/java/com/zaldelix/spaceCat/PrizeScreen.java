/*
 * Runs a daily prize wheel whose spin count grows with the streak of consecutive visit days. The
 * constructor works out that count from the stored month and day, saves today's date, and reads
 * the saved item counts. show() builds the 480x800 stage, and a tap on the dial or the spin button
 * starts the arrow actor, which is handed this screen. handleResult turns a stop angle into a
 * prize, saves the new counts and flies the prize image into a bottom slot. show() must run before
 * handleResult or render, since it creates the stages and label they use.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.zaldelix.spaceCat.actor.ArrowActor;
import com.zaldelix.spaceCat.actor.PrizeArrowActor;
import com.zaldelix.spaceCat.actor.TanPaticleActor;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Daily spin screen: draws a prize wheel and tracks a streak of consecutive days (1 to 5) that
 * sets how many spins remain; each spin's result is saved to preferences as soon as it is won.
 */
public class PrizeScreen implements Screen, GameState {
	/**
	 * Used to play music and sounds and to switch screens; render waits on its four asset
	 * managers.
	 */
	private LibgdxCatGame game;
	private TextureRegion huojian; // 火箭
	private TextureRegion jinbi;// 金币
	private TextureRegion xiji;// 吸金器
	private TextureRegion hudun;// 护盾
	private TextureRegion fuhuo;// 复活
	private TextureRegion jiangluos;// 降落伞

	private TextureRegion taiyang;
	private TextureRegion shuijin;
	private TextureRegion suo;

	/**
	 * The click handlers read and set its rotate flag, so a new spin can begin only after the last
	 * one stops.
	 */
	private PrizeArrowActor arrowActor;
	/**
	 * The image for the latest prize; each spin makes a new one, and earlier ones stay on the
	 * stage.
	 */
	private Image jiangpin;
	/**
	 * Holds the five day icons hk1 to hk5 in order, so they can be laid out in a loop.
	 */
	private Image[] hk;
	/**
	 * Holds the four dots between day icons; only the first totalPrize - 1 are shown.
	 */
	private Image[] lv;
	private TanPaticleActor TPActor;// 粒子特效
	private Image hk1;// 连续天数图标
	private Image hk2;// 连续天数图标
	private Image hk3;// 连续天数图标
	private Image hk4;// 连续天数图标
	private Image hk5;// 连续天数图标
	private Image zdk1;// 最底框
	private Image zdk2;// 最底框
	private Image zdk3;// 最底框
	private Image zdk4;// 最底框
	private Image zdk5;// 最底框
	private Image lvd1;// 绿点
	private Image lvd2;// 绿点
	private Image lvd3;// 绿点
	private Image lvd4;// 绿点
	private Image back;// 背景
	private Image back1;// 背景
	private Image top;
	private Image table;// 表盘
	private Image bottom;// 底座
	private Image arrow;// 指针
	private Image circle;// 中心点
	private Image down;// 转
	private Image wenzi;

	// 剩余抽奖次数显示
	private Label.LabelStyle labelstyle;
	private Label label;
	private BitmapFont font_point;// 字体
	/**
	 * The particle effect's position; render moves it 5 px right and up on every tenth frame.
	 */
	private float paticle_x;
	private float paticle_y;
	/**
	 * Seconds the current particle effect has run; at 2 it is reset and the effect stops drifting.
	 */
	private float ptime = 0;
	/**
	 * Counts frames so the particle moves only on every tenth one.
	 */
	private float pindex = 0;
	/**
	 * Seconds waited after the spins run out; once it passes 1.5 the screen goes to the begin
	 * screen.
	 */
	private float ttime = 0;
	private boolean isPaticle = false;
	/**
	 * Number of spins handled so far; 1 to 5 chooses which bottom slot the prize moves into.
	 */
	private int countIndex = 0;
	private Stage stage;
	private Stage loadingStage;
	/**
	 * Makes sure music 1 starts only once, on the first frame after all assets have loaded.
	 */
	private boolean isPlayMusic = false;
	private int month;
	private int day;
	/**
	 * Both the streak length and the spins left; handleResult lowers it by one per spin.
	 */
	private int totalPrize;
	/**
	 * Today's date as yyyy-MM-dd, which the month and day are cut from below.
	 */
	private String time;
	/** 数据奖励 */
	private int jb_num;
	private int jls_num;
	private int dp_num;
	private int xj_num;
	private int hj_num;
	private int fh_num;
	/** The textures this screen loads itself; hide() disposes them. */
	private Array<Texture> textures = new Array<Texture>();
	private ArrowActor loadingArrow;

	public PrizeScreen(LibgdxCatGame game) {
		this.game = game;
		TPActor = new TanPaticleActor();
		// A stored month of 0 means no visit has been saved yet.
		month = GameMain.instense.getSharedPreferences().getInt("month", 0);
		day = GameMain.instense.getSharedPreferences().getInt("day", 0);
		totalPrize = GameMain.instense.getSharedPreferences().getInt(
				"totalprize", 0);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		time = dateFormat.format(curDate);
		// 获取月和日
		int mm = Integer.parseInt(time.substring(5, 7));
		int dd = Integer.parseInt(time.substring(8, 10));
		if (month == 0) {
			totalPrize = 1;
		} else {
			if (month == mm) {
				// The streak grows only when the month is the same and the day is exactly one
				// more. A stored 3-9 with a total of 2 and a visit on 3-10 gives 3. A second visit
				// on the same day, a gap, or a new month resets it to 1.
				if (dd - day == 1) {
					totalPrize = totalPrize + 1;
					if (totalPrize >= 5) {
						totalPrize = 5;
					}
				} else {
					totalPrize = 1;
				}
			} else {
				totalPrize = 1;
			}
		}
		// Saving today's date makes it the baseline for the next visit's streak check.
		GameMain.instense.getSharedPreferences().edit().putInt("month", mm)
				.commit();
		GameMain.instense.getSharedPreferences().edit().putInt("day", dd)
				.commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("totalprize", totalPrize).commit();

		// 获取数量
		jb_num = GameMain.instense.getSharedPreferences().getInt("coin", 0);
		jls_num = GameMain.instense.getSharedPreferences()
				.getInt("jiangluos", 0);
		dp_num = GameMain.instense.getSharedPreferences().getInt("dunpai", 0);
		xj_num = GameMain.instense.getSharedPreferences().getInt("xjin", 0);
		hj_num = GameMain.instense.getSharedPreferences().getInt("huojian", 0);
		fh_num = GameMain.instense.getSharedPreferences().getInt("fuhuo", 0);
	}

	@Override
	public void show() {
		// The loading stage is built first so render can draw it while the assets are still
		// loading.
		loading();
		stage = new Stage(480, 800, false);
		stage.getCamera().viewportWidth = 480;
		stage.getCamera().viewportHeight = 800;
		stage.getCamera().position.set(480 / 2, 800 / 2, 0);

		back = new Image(texture("prize/paihangditu.png"));
		back1 = new Image(texture("xinmenu/ditu.png"));

		font_point = new BitmapFont(Gdx.files.internal("fnt/xinbest.fnt"),
				Gdx.files.internal("fnt/xinbest.png"), false);
		labelstyle = new Label.LabelStyle(font_point, Color.WHITE);
		label = new Label(Integer.toString(totalPrize), labelstyle);

		table = new Image(texture("prize/choujiang_dipan.png"));
		bottom = new Image(texture("prize/choujiang.png"));
		arrow = new Image(texture("prize/choujiang_zhizhen.png"));
		circle = new Image(texture("prize/choujiang_zhongxindian.png"));
		down = new Image(texture("prize/choujiang_zhuan.png"));

		huojian = new TextureRegion(texture("xinmenu/huojian.png"));
		jinbi = new TextureRegion(texture("prize/choujiang_dejinbi.png"));
		xiji = new TextureRegion(texture("xinmenu/xjin.png"));
		hudun = new TextureRegion(texture("xinmenu/dun.png"));
		fuhuo = new TextureRegion(texture("xinmenu/yaoping.png"));
		jiangluos = new TextureRegion(texture("xinmenu/jiangluosan.png"));


		// The dial is centred across and set 20 px below the middle; the arrow, dot and button are
		// centred on the dial's centre.
		table.x = (480 - table.width) / 2;
		table.y = (800 - table.height) / 2 - 20;

		bottom.x = (480 - bottom.width) / 2;
		bottom.y = table.y;

		arrow.x = (480 - arrow.width) / 2;
		arrow.y = table.y + table.height / 2 - arrow.height / 2;

		circle.x = (480 - circle.width) / 2;
		circle.y = table.y + table.height / 2 - circle.height / 2;

		down.x = (480 - down.width) / 2;
		down.y = table.y + table.height / 2 - down.height / 2;
		arrowActor = new PrizeArrowActor(arrow.x, arrow.y, bottom.x, bottom.y,
				this);

		// Actors draw in the order they are added, so the arrow sits above the dial and under the
		// centre dot and spin button.
		stage.addActor(back);
		stage.addActor(back1);
		stage.addActor(table);
		stage.addActor(arrowActor);
		stage.addActor(circle);
		stage.addActor(down);

		zdk1 = new Image(texture("prize/choujiang_zuidikuang.png"));
		zdk2 = new Image(texture("prize/choujiang_zuidikuang.png"));
		zdk3 = new Image(texture("prize/choujiang_zuidikuang.png"));
		zdk4 = new Image(texture("prize/choujiang_zuidikuang.png"));
		zdk5 = new Image(texture("prize/choujiang_zuidikuang.png"));

		// The slots have a 7 px gap, so slot i lies at 7 + (width + 7) * i. With a width of 85
		// that gives 7, 99, 191, 283 and 375.
		zdk1.x = 7;
		zdk2.x = zdk1.x * 2 + zdk1.width;
		zdk3.x = zdk2.x + zdk1.width + zdk1.x;
		zdk4.x = zdk3.x + zdk1.width + zdk1.x;
		zdk5.x = zdk4.x + zdk1.width + zdk1.x;

		zdk1.y = zdk2.y = zdk3.y = zdk4.y = zdk5.y = 20;

		wenzi = new Image(texture("prize/choujiang_wenzi.png"));
		wenzi.x = (480 - wenzi.width) / 2 - 20;
		wenzi.y = zdk1.y + zdk1.height + 20;

		// The spin count is placed 5 px to the right of the caption and 5 px lower.
		label.x = wenzi.x + wenzi.width + 5;
		label.y = wenzi.y - 5;

		stage.addActor(zdk1);
		stage.addActor(zdk2);
		stage.addActor(zdk3);
		stage.addActor(zdk4);
		stage.addActor(zdk5);
		stage.addActor(wenzi);
		stage.addActor(label);

		top = new Image(texture("prize/choujiang_top.png"));

		taiyang = new TextureRegion(texture("prize/choujiang_taiyang.png"));
		shuijin = new TextureRegion(texture("prize/choujiang_shuijingqiu.png"));
		suo = new TextureRegion(texture("xinmenu/suozhu.png"));

		lvd1 = new Image(texture("prize/choujiang_lvdian.png"));
		lvd2 = new Image(texture("prize/choujiang_lvdian.png"));
		lvd3 = new Image(texture("prize/choujiang_lvdian.png"));
		lvd4 = new Image(texture("prize/choujiang_lvdian.png"));

		// Days already counted show taiyang, today's day shows shuijin, and days not yet reached
		// show suo.
		if (totalPrize == 1) {
			hk1 = new Image(shuijin);
			hk2 = new Image(suo);
			hk3 = new Image(suo);
			hk4 = new Image(suo);
			hk5 = new Image(suo);
		} else if (totalPrize == 2) {
			hk1 = new Image(taiyang);
			hk2 = new Image(shuijin);
			hk3 = new Image(suo);
			hk4 = new Image(suo);
			hk5 = new Image(suo);
		} else if (totalPrize == 3) {
			hk1 = new Image(taiyang);
			hk2 = new Image(taiyang);
			hk3 = new Image(shuijin);
			hk4 = new Image(suo);
			hk5 = new Image(suo);
		} else if (totalPrize == 4) {
			hk1 = new Image(taiyang);
			hk2 = new Image(taiyang);
			hk3 = new Image(taiyang);
			hk4 = new Image(shuijin);
			hk5 = new Image(suo);
		} else if (totalPrize == 5) {
			hk1 = new Image(taiyang);
			hk2 = new Image(taiyang);
			hk3 = new Image(taiyang);
			hk4 = new Image(taiyang);
			hk5 = new Image(shuijin);
		}

		hk = new Image[5];
		lv = new Image[4];

		hk[0] = hk1;
		hk[1] = hk2;
		hk[2] = hk3;
		hk[3] = hk4;
		hk[4] = hk5;

		lv[0] = lvd1;
		lv[1] = lvd2;
		lv[2] = lvd3;
		lv[3] = lvd4;

		top.x = (480 - top.width) / 2;
		top.y = 800 - 40 - top.height;
		stage.addActor(top);

		// Each icon is one taiyang width plus 10 px to the right of the one before it.
		for (int i = 0; i < 5; i++) {
			hk[i].x = top.x + (taiyang.getRegionWidth() + 10) * i;
			hk[i].y = top.y + top.height - shuijin.getRegionHeight() - 23;
			stage.addActor(hk[i]);
		}
		// With totalPrize 3 this adds two dots, at x 145 and 231.
		for (int i = 0; i < totalPrize - 1; i++) {
			lv[i].x = 145 + (i * 86);
			lv[i].y = top.y + 55;
			stage.addActor(lv[i]);
		}

		// The dial and the spin button run the same check, so a tap is ignored while the arrow
		// turns or when no spins are left.
		table.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				if (!arrowActor.isRotate() && totalPrize > 0) {
					game.playMusic(3);
					arrowActor.setRotate(true);
				}
			}
		});

		down.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				if (!arrowActor.isRotate() && totalPrize > 0) {
					game.playMusic(3);
					arrowActor.setRotate(true);
				}
			}
		});
		// The stage has to take input, or the click listeners never fire.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void hide() {
		// TPActor is removed before the stage is disposed and then disposed on its own, as are
		// the textures and the font that show() and loading() made.
		stage.removeActor(TPActor);
		stage.dispose();
		loadingStage.dispose();
		TPActor.dispose();
		for (Texture texture : textures) {
			texture.dispose();
		}
		textures.clear();
		font_point.dispose();
		arrowActor.dispose();
		loadingArrow.dispose();
	}

	/**
	 * Loads a texture from the assets that hide() disposes.
	 */
	private Texture texture(String file) {
		// Every texture made this way is kept in the list so hide() can dispose it; clearing the
		// list lets a later show() start with an empty one.
		Texture texture = new Texture(file);
		textures.add(texture);
		return texture;
	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Because && short-circuits, a manager's update is reached only after every earlier one
		// returns true. Until all four do, the loading stage is drawn in place of the wheel.
		if (game.asset.update() && game.asset_background.update()
				&& game.asset_music.update() && game.asset_menu.update()) {
			if (!isPlayMusic) {
				isPlayMusic = true;
				game.playMusic(1);
			}
			stage.act(Gdx.graphics.getDeltaTime());
			stage.draw();
			// At 60 frames per second, 2 seconds is about 120 frames, so the particle moves 12
			// times and drifts about 60 px.
			if (isPaticle) {
				ptime += Gdx.graphics.getDeltaTime();
				pindex += 1;
				if (pindex % 10 == 0) {
					pindex = 0;
					paticle_x += 5;
					paticle_y += 5;
					TPActor.setPosition(paticle_x, paticle_y);
				}
				if (ptime >= 2) {
					ptime = 0;
					isPaticle = false;
				}
			}
			// After the last spin, the particle effect must finish before the 1.5 second wait
			// begins.
			if (totalPrize == 0) {
				if (!isPaticle) {
					ttime += Gdx.graphics.getDeltaTime();
					if (ttime >= 1.5f) {
						toBeginScreen();
					}
				}
			}
		} else {
			loadingStage.act(Gdx.graphics.getDeltaTime());
			loadingStage.draw();

		}
	}

	private void loading() {
		// The loading stage matches the real screen size, but its camera shows the same 480x800
		// area as the main stage.
		loadingStage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				true);
		loadingStage.getCamera().viewportWidth = 480;
		loadingStage.getCamera().viewportHeight = 800;
		loadingStage.getCamera().position.set(480 / 2, 800 / 2, 0);

		Image img1 = new Image(texture("background/loading.png"));
		loadingArrow = new ArrowActor(40, 340, game);
		loadingStage.addActor(img1);
		loadingStage.addActor(loadingArrow);
	}

	private void toBeginScreen() {
		// Setting the timer to -10 means another 11.5 seconds would have to pass before this call
		// could happen again.
		ttime = -10;
		game.setScreen(new LibgdxBeginScreen(game));

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	/**
	 * Plays sounds, uses up one spin, and picks a prize from 45-degree sectors of the angle. For
	 * example, 100 degrees falls in 90 to 135 and adds 200 coins. Angles of 315 or more, and
	 * negative ones, fall to the last branch and add 100 coins. Each branch also sets where the
	 * prize image first appears.
	 */
	public void handleResult(float degrees) {
		game.playMusic(1);
		game.playerSoundClick(10010);
		isPaticle = true;
		totalPrize--;
		label.setText(Integer.toString(totalPrize));
		if (degrees >= 0 && degrees < 45) {
			jiangpin = new Image(huojian);
			jiangpin.x = 180;
			jiangpin.y = 450;
			hj_num++;
		} else if (degrees >= 45 && degrees < 90) {
			jiangpin = new Image(xiji);
			jiangpin.x = 100;
			jiangpin.y = 380;
			xj_num++;
		} else if (degrees >= 90 && degrees < 135) {
			jiangpin = new Image(jinbi);
			jiangpin.x = 100;
			jiangpin.y = 300;
			jb_num = jb_num + 200;
		} else if (degrees >= 135 && degrees < 180) {
			jiangpin = new Image(hudun);
			jiangpin.x = 170;
			jiangpin.y = 250;
			dp_num++;
		} else if (degrees >= 180 && degrees < 225) {
			jiangpin = new Image(jinbi);
			jiangpin.x = 250;
			jiangpin.y = 260;
			jb_num = jb_num + 600;
		} else if (degrees >= 225 && degrees < 270) {
			jiangpin = new Image(fuhuo);
			jiangpin.x = 300;
			jiangpin.y = 300;
			fh_num++;
		} else if (degrees >= 270 && degrees < 315) {
			jiangpin = new Image(jiangluos);
			jiangpin.x = 310;
			jiangpin.y = 390;
			jls_num++;
		} else {
			jiangpin = new Image(jinbi);
			jiangpin.x = 260;
			jiangpin.y = 460;
			jb_num = jb_num + 100;
		}
		// The prize is saved at once, so leaving or closing before the last spin loses nothing.
		GameMain.instense.getSharedPreferences().edit()
				.putInt("coin", jb_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("jiangluos", jls_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("dunpai", dp_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("xjin", xj_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("huojian", hj_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("fuhuo", fh_num).commit();

		// The particle starts 5 px left of and 5 px above the prize image's corner.
		paticle_x = jiangpin.x - 5;
		paticle_y = jiangpin.y + 5;
		TPActor.setPosition(paticle_x, paticle_y);
		stage.addActor(jiangpin);
		stage.addActor(TPActor);

		// The first to fifth spins send their prize to the first to fifth bottom slot.
		countIndex++;
		float x = 0;
		if (countIndex == 1) {
			x = zdk1.x + 5;
		} else if (countIndex == 2) {
			x = zdk2.x + 5;
		} else if (countIndex == 3) {
			x = zdk3.x + 5;
		} else if (countIndex == 4) {
			x = zdk4.x + 5;
		} else if (countIndex == 5) {
			x = zdk5.x + 5;
		}
		float y = zdk1.y + 8;
		// The prize grows to 2.5x over 1.5 s, snaps back to normal size in 0.1 s, then slides into
		// its slot over 0.5 s, 2.1 s in all.
		jiangpin.action(Sequence.$(ScaleTo.$(2.5f, 2.5f, 1.5f),
				ScaleTo.$(1f, 1f, 0.1f), MoveTo.$(x, y, 0.5f)));
	}
}
