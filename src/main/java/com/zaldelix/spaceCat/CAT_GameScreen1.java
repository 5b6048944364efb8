/*
 * Runs one gameplay session of a vertical climbing game. A Box2D world with gravity (0, -20) holds
 * the cat body, three static boundary bodies, player-drawn boards and spawned coins, tools and
 * hazards, and each body points back to its scene2d actor through user data. Each frame, unless
 * the menu or restart overlay is up, mylogic moves both cameras, spawns content at height
 * multiples chosen once per screen, recycles finished or far-below bodies and ticks the timed
 * effect flags, and then the world steps. beginContact flips those flags, counts coins or ends the
 * run through cat.setLive, after which destroyLogic opens the restart stage. Coin and tool counts
 * are read from shared preferences in the constructor and written back by the store methods.
 */
package com.zaldelix.spaceCat;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.zaldelix.spaceCat.actor.ActorState;
import com.zaldelix.spaceCat.actor.CatActor;
import com.zaldelix.spaceCat.actor.CoinActor;
import com.zaldelix.spaceCat.actor.CoinXY;
import com.zaldelix.spaceCat.actor.FeiniaoActor;
import com.zaldelix.spaceCat.actor.GuaiwuActor;
import com.zaldelix.spaceCat.actor.HuodaiActor;
import com.zaldelix.spaceCat.actor.HuojianActor;
import com.zaldelix.spaceCat.actor.HuoqiuActor;
import com.zaldelix.spaceCat.actor.LaserActor;
import com.zaldelix.spaceCat.actor.PaticleActor;
import com.zaldelix.spaceCat.actor.TanActor;
import com.zaldelix.spaceCat.actor.TanPaticleActor;
import com.zaldelix.spaceCat.actor.ToolActor;
import com.zaldelix.spaceCat.actor.WarnActor;
import com.zaldelix.spaceCat.actor.WarnActorH;
import com.zaldelix.spaceCat.actor.WenzhiActor;

import java.util.HashMap;
import java.util.Random;

/**
 * Serves as the Screen, the world's contact listener and a QueryCallback at once. Its
 * reportFixture returns false, which in Box2D ends a query at the first fixture reported.
 */
public class CAT_GameScreen1 implements Screen, ContactListener, QueryCallback, GameState {
	
	private LibgdxCatGame game;
	private SpriteBatch mBatch;
	private OrthographicCamera camera;
	private WarnActor warnActor;
	private WarnActorH warnActorH;
	private WenzhiActor wenziActor;
	private PaticleActor paticleActor;
	private TanPaticleActor TPActor;
	private TanActor lineban;
	private MainStage stage;
	private LibgdxMenuStage menu;
	public LibgdxRestartStage restart;
	private HelpStage helpStage;
	/**
	 * These three flags drive render. The first two stop mylogic and the physics step. All three
	 * choose which extra stage is acted and drawn over the main one.
	 */
	private boolean isMenuShow = false;
	private boolean isRestart = false;
	private boolean isHelpShow = false;
	Random ran = new Random();
	/**
	 * Running total loaded from the "coin" preference and saved only by storeCoin. goldAdd counts
	 * just this run's pickups and feeds the every-third-coin sound and restart.setValue.
	 */
	private int goldNum = 0; // 金币数
	private int goldAdd = 0;// 添加金币数
	/**
	 * Highest truncated body y in meters seen by creatMap. The 500-unit recycle checks, the revive
	 * climb speed and storeScores all read it. On the shop path show() seeds it from
	 * "preDistance".
	 */
	private int maxHeight = 0;
	/**
	 * Set by gameran and read by gamestar. Setting it true also wakes the cat body.
	 */
	private boolean gameStare = false;
	// 技能持续时间
	private float supertime = 0;// 超级武器时间。
	private float huajiatime = 0;// 盾牌装备时间
	private float slowtime = 0;// 减落伞时间
	private float xijintime = 0;// 吸金时间
	/**
	 * While wudi is on, the tool buttons and most tool pickups are refused, and rocket, meteor,
	 * UFO, laser, bird and monster spawning is skipped. supercat then drives the cat upward, and
	 * only supercat turns the flag off.
	 */
	private boolean wudi = false;// 超级武器状态
	private boolean hujia = false;// 盾牌状态
	/**
	 * setReheart sets this together with wudi. supercat then lifts the cat at a speed chosen from
	 * maxHeight until it passes maxHeight. The laser, fireball, huodai and guaiwu contact checks
	 * treat it as protection.
	 */
	private boolean fuhuo_wudi = false;// 复活后无敌状态
	private boolean slow = false;// 降落伞状态
	private boolean xijin = false;// 吸金状态
	private boolean win = false;// 游戏通关

	/**
	 * banBody always holds the most recently created drawn-board body. Earlier ones stay reachable
	 * only through bodies.
	 */
	private Body catBody, banBody;
	private World world;
	private Body groud_bottom;// 底部边界刚体
	private Body groud_left;// 左侧墙壁刚体
	private Body groud_right;// 右侧墙壁刚体

	ActorState actorState;// 对象状态类
	private CoinXY coinXY;
	private CatActor cat;
	/**
	 * Collects every spawned coin, tool, hazard and board body for recycleResource and GameRash to
	 * scan. The cat and the three boundary bodies are never added.
	 */
	private Array<Body> bodies;// 创建刚体数组
	private CreatBody bodycreat;
	// 下次刷新的各个对象位置
	private float initCoinP, coinP, daojvP, huojianP, yunshiP, ufoP,
			laserP, huodP, huoqP, feinP, guaiwuP;
	/**
	 * Heights already claimed for each spawn kind. isPoint appends to these lists, so a spawn
	 * check runs at most once per integer height even though the cat sits on that height for many
	 * frames.
	 */
	private Array<Integer> coinplist, daojvplist, huojianplist, yunshiplist,
			ufoplist, laserplist, huodaiplist, huoqiuplist, feiniaoplist,
			guaiwuplist;
	// 生产地图的三个层级
	private Image bk_tree, bk_tree2, bk_hill;
	// 测方
	private Image coin, coinjia, distance;
	private Label coinLabel, label;
	// 工具栏
	private Image[] toolbk;
	/**
	 * hand and line are created by HandAction and removed by startGame or by the shop path in
	 * show().
	 */
	private Image toolbkl, toolbkh, dun, jiasu, jialuosan, suozhu, xjin,hand,line;
	/**
	 * Four badges, each placed 4 px left of and 3 px below the count label of one of the first
	 * four tool slots.
	 */
	private Image[] hongdian;
	private Label dun_label, jiasu_label, jiangluosan_label, xjin_label;
	// 提示
	private Image tishi1, tishi2;
	/**
	 * When true, show() skips the start prompt, restores maxHeight from "preDistance" and calls
	 * cat.setLive(false,1) at once. setReheart then leaves lineban alone.
	 */
	private boolean isShoping=false;

	AssetManager asset;

	/**
	 * Loads the tool and revive counts, builds the world with sleeping allowed, registers this
	 * object for contacts and draws the spawn steps. The actors, stages and cameras do not exist
	 * until show() runs.
	 */
	public CAT_GameScreen1(LibgdxCatGame game,boolean isShoping) {
		GameMain.screenName="CAT_GameScreen1";
		this.game = game;
		asset = game.asset;
		this.goldNum = GameMain.instense.getSharedPreferences().getInt("coin",
				0);// 得到金币数
		this.jiangluosan_num = GameMain.instense.getSharedPreferences()
				.getInt("jiangluos", 0);
		this.dun_num = GameMain.instense.getSharedPreferences().getInt(
				"dunpai", 0);
		this.xjin_num = GameMain.instense.getSharedPreferences().getInt("xjin",
				0);
		this.jiasu_num = GameMain.instense.getSharedPreferences().getInt(
				"huojian", 0);
		this.fuhuo_num = GameMain.instense.getSharedPreferences().getInt(
				"fuhuo", 0);
		// Stage pixels map to meters as pixel = meters * 40 + 400. moveCamera and every spawn y in
		// creatMap rely on this mapping.
		world = new World(new Vector2(0, -20), true); 		
		world.setContactListener(this);
		bodycreat = new CreatBody(world);
		coinXY = new CoinXY();
		initPosition();
		this.isShoping=isShoping;
	}

	/**
	 * Only logs. Native and stage resources are released in hide instead.
	 */
	@Override
	public void dispose() {
		Log.i("box2d", "cat_gamescreen dispose");
	}

	/**
	 * Frees the particle actors, world, batch and all four stages, then empties every tracking
	 * list. render dereferences world and mBatch, so it cannot run on this instance after hide.
	 */
	@Override
	public void hide() {
		stage.removeActor(paticleActor);
		paticleActor.dispose();
		stage.removeActor(TPActor);
		TPActor.dispose();
		// Disposing the world destroys all its bodies, which leaves the entries in bodies dangling
		// until the clear below.
		world.dispose();
		mBatch.dispose();
		world = null;
		mBatch = null;
		stage.dispose();
		menu.dispose();
		restart.dispose();
		helpStage.dispose();
		bodies.clear();
		coinplist.clear();
		daojvplist.clear();
		huojianplist.clear();
		yunshiplist.clear();
		ufoplist.clear();
		laserplist.clear();
		huodaiplist.clear();
		huoqiuplist.clear();
		feiniaoplist.clear();
		guaiwuplist.clear();
	}

	@Override
	public void pause() {
		Log.i("box2d", "cat_gamescreen pause");
	}

	@Override
	public void render(float delta) {
		// While an overlay is up, game logic and physics freeze, but the main stage still acts and
		// draws, so the scene stays visible underneath.
		if (!isMenuShow() && !isRestartShow()) {
			mylogic();
				// 更新舞台
				world.step(1f / 60f, 10, 10);
				world.clearForces();
		}
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// 清背景
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The world camera spans 12 by 20 meters against the stage's 480 by 800 pixels, which
		// gives the 40 pixels per meter used throughout.
		camera.update();
		mBatch.setProjectionMatrix(camera.combined);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		// The batch is begun and ended with nothing drawn in between.
		mBatch.begin();
		mBatch.end();
		// Overlays are drawn after the main stage so they appear on top. The help stage is checked
		// last, so it can sit over the menu or the restart stage.
		if(isMenuShow()){
			menu.act(Gdx.graphics.getDeltaTime());
			menu.draw();
		}
		if(isRestartShow()){
			restart.act(Gdx.graphics.getDeltaTime());
			restart.draw();
		}
		if(isHelpShow()){
			helpStage.act(Gdx.graphics.getDeltaTime());
			helpStage.draw();
		}
	}

	/**
	 * 主要逻辑
	 */
	private void mylogic() {

		// The camera follows only while the cat is flying or rising at 1 m/s or more. A cat
		// falling at -5 m/s with isfly false leaves both cameras where they are.
		if (cat.isIsfly() || (!(catBody.getLinearVelocity().y < 1))) {
			// 移动相机
			moveCamera(cat.y);
		}

		// Negative heights show as 0. Other heights are truncated, so a body at 12.8 m shows "12".
		if (catBody.getPosition().y < 0) {
			label.setText("0");
		} else
			label.setText(((int) catBody.getPosition().y) + "");

		// The restart check comes before spawning and recycling. Once it opens the restart stage,
		// render stops calling mylogic, so the check fires once per death.
		destroyLogic();
		creatMap();// 生成现有场景
		recycleResource();// 回收现有资源

		// 添加画出的弹板
		if (stage.addBan() != null) {
			// Each pending map supplies x, y, w and angle for one static board body of fixed 0.075
			// thickness. The previous TanActor is disposed before lineban is replaced, so only the
			// newest board keeps an actor referenced here.
			for (int i = 0; i < stage.addBan().size(); i++) {
				HashMap<String, Float> map = stage.addBan().get(i);
				banBody = bodycreat.CreatShenBody(map.get("x").floatValue(),
						map.get("y").floatValue(), map.get("w").floatValue(),
						0.075f, 0.0f, BodyDef.BodyType.StaticBody,
						map.get("angle").floatValue());
				if (lineban != null) {
					lineban.dispose();
				}
				lineban = new TanActor("ban" + i, map.get("x").floatValue(),
						map.get("y").floatValue(), map.get("w").floatValue(),
						map.get("angle").floatValue(), game, catBody);
				lineban.setBody(banBody);
				banBody.setUserData(lineban);
				bodies.add(banBody);
				stage.addActor(lineban);
				// Removing the entry consumes it, so the same board is not built again on the next
				// frame.
				stage.addBan().remove(i);
			}
		}
		// supercat runs first. Any start of wudi has already called clearStatus, so the three
		// timers that follow see their flags cleared.
		supercat();
		sheildCat();
		slowCat();
		xijinCat();
		tishiLogic();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	/**
	 * Builds the scene in a fixed order. MainStage needs mBatch, camera, world and menu, and
	 * ActorState needs the stage and bodycreat, so both come after those. Input ends on the main
	 * stage unless help is shown on first entry.
	 */
	@Override
	public void show() {
		mBatch = new SpriteBatch();
		// 设置相机大小
		camera = new OrthographicCamera(12, 20);
		// 创建舞台
		menu = new LibgdxMenuStage(480,800,false,game,this);
		stage = new MainStage(480,800,true,mBatch, camera, world, this,menu);
		restart = new LibgdxRestartStage(480,800,false,game,this);
		helpStage = new HelpStage(480,800,false, game,this);
		actorState = new ActorState(stage, game, bodycreat);

		// 创建刚体数组
		bodies = new Array<Body>();
		coinplist = new Array<Integer>();
		daojvplist = new Array<Integer>();
		huojianplist = new Array<Integer>();
		yunshiplist = new Array<Integer>();
		ufoplist = new Array<Integer>();
		laserplist = new Array<Integer>();
		huodaiplist = new Array<Integer>();
		huoqiuplist = new Array<Integer>();
		feiniaoplist = new Array<Integer>();
		guaiwuplist = new Array<Integer>();

		// 添加背景
		bk_hill = new Image(game.asset_background.get(
				"background/backgroud_4.jpg", Texture.class));
		bk_tree = new Image(game.asset_background.get(
				"background/background.png", Texture.class));
		bk_tree2 = new Image(game.asset_background.get(
				"background/background.png", Texture.class));
		// The two tree images are stacked vertically, and creatMap leapfrogs them so one always
		// covers the view.
		bk_tree2.y = bk_tree.y + bk_tree.height;
		bk_hill.scaleX = 1.0f;
		bk_tree.setFillParent(true);
		bk_tree2.setFillParent(true);

		// These regions are swapped onto both tree images by ceFangLogic as the height crosses
		// each 500-meter band.
		tree = new TextureRegion(game.asset_background.get(
				"background/background.png", Texture.class));
		cloud = new TextureRegion(game.asset_background.get(
				"background/ce_yuncai.png", Texture.class));
		shitou = new TextureRegion(game.asset_background.get(
				"background/ce_yunshi.png", Texture.class));
		// Actors draw in the order they are added, so the backgrounds go first and everything else
		// lands over them.
		stage.addActor(bk_hill);
		stage.addActor(bk_tree);
		stage.addActor(bk_tree2);
		
		tishi1 = new Image(game.asset_background.get(
				"background/tishix.png", Texture.class));
		// Both hint images are centered horizontally in 480 px and vertically in the upper half of
		// the view. An image 200 wide gets x = 140.
		tishi1.x=(480-tishi1.width)/2;
		tishi1.y=400+(400-tishi1.height)/2;
		tishi2 = new Image(game.asset_background.get(
				"background/tishixx.png", Texture.class));
		tishi2.x=(480-tishi2.width)/2;
		tishi2.y=400+(400-tishi2.height)/2;

		// 底部地面刚体
		groud_bottom = bodycreat.CreatPloyBody(0.0f, -10.0f, 24.0f, 0.025f,
				0f, BodyDef.BodyType.StaticBody, 0.0f);
		// 右侧墙壁刚体
		groud_right = bodycreat.CreatPloyBody(5.75f, 0.0f, 0.025f, 20f, 0f,
				BodyDef.BodyType.StaticBody, 0.0f);
		// 左侧墙壁刚体
		groud_left = bodycreat.CreatPloyBody(-5.75f, 0.0f, 0.025f, 20f, 0f,
				BodyDef.BodyType.StaticBody, 0.0f);
		// The floor sits 10 m below the start, and the walls at x = ±5.75 sit just inside the
		// camera's -6 to 6 m span. Box2D mixes restitution by taking the larger value, so the cat
		// keeps at least 60% of its normal speed off a wall.
		groud_right.getFixtureList().get(0).setRestitution(0.6f);
		groud_left.getFixtureList().get(0).setRestitution(0.6f);
		// 角色
		cat = new CatActor("cat",game);
		// 创建喵喵刚体
		catBody = bodycreat.CreatCatBody(0, 0.0f);
		cat.setBody(catBody);
		cat.setIsfly(true);
		catBody.setUserData(cat);
		// A near-zero gravity scale keeps the cat hovering before play. startGame sets the scale
		// back to 1.
		catBody.setGravityScale(0.00000001f);
		stage.addActor(cat);

		// 字体对象
		font_fn = game.asset_menu.get("fnt/fn.fnt", BitmapFont.class);
		// Black tool-count labels use fn.fnt. The white coin and height labels use xinbest.fnt.
		labelNumStyle = new Label.LabelStyle(font_fn, Color.BLACK);
		font_point = game.asset_menu.get("fnt/xinbest.fnt", BitmapFont.class);
		labelstyle = new Label.LabelStyle(font_point, Color.WHITE);
		// 工具栏
		toolbk = new Image[5];
		toolbkl = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/lvdi.png", Texture.class)));
		toolbkh = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/huidi.png", Texture.class)));
		dun = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/dun.png", Texture.class)));
		jialuosan = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/jiangluosan.png", Texture.class)));
		jiasu = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/huojian.png", Texture.class)));
		xjin = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/xjin.png", Texture.class)));
		suozhu = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/suozhu.png", Texture.class)));
		// Spreads five slots with six equal gaps across 480 px. If a slot is 80 wide, the gap is
		// 13.33, slot 0 starts at 13.33 and slot 4 at 386.67, which leaves a final gap of 13.33.
		float interval = (480 - 5 * toolbkl.width) / 6;
		for (int i = 0; i < 5; i++) {
			// The fifth slot uses the huidi background and holds suozhu, which has no count label
			// or badge.
			if (i == 4)
				toolbk[i] = new Image(new TextureRegion(
						game.asset_menu.get("xinmenu/huidi.png",
								Texture.class)));
			else
				toolbk[i] = new Image(new TextureRegion(
						game.asset_menu.get("xinmenu/lvdi.png",
								Texture.class)));
			toolbk[i].x = (i + 1) * interval + i * toolbkl.width;
			toolbk[i].y = 5;
			stage.addActor(toolbk[i]);
		}
		// Each icon is centered inside its slot, horizontally and vertically.
		jiasu.x = toolbk[0].x + (toolbkl.width - jiasu.width) / 2;
		jiasu.y = 5 + (toolbkl.height - jiasu.height) / 2;
		jialuosan.x = toolbk[1].x + (toolbkl.width - jialuosan.width) / 2;
		jialuosan.y = 5 + (toolbkl.height - jialuosan.height) / 2;
		dun.x = toolbk[2].x + (toolbkl.width - dun.width) / 2;
		dun.y = 5 + (toolbkl.height - dun.height) / 2;
		xjin.x = toolbk[3].x + (toolbkl.width - xjin.width) / 2;
		xjin.y = 5 + (toolbkl.height - xjin.height) / 2;
		suozhu.x = toolbk[4].x + (toolbkl.width - suozhu.width) / 2;
		suozhu.y = 5 + (toolbkl.height - suozhu.height) / 2;

		hongdian = new Image[4];
		for (int i = 0; i < 4; i++) {
			hongdian[i] = new Image(game.asset_menu.get(
					"shop/dianxx.png", Texture.class));
		}
		// 添加文本显示
		
		jiasu_label = new Label(jiasu_num + "", labelNumStyle);
		// Single-digit counts start 6 px into the slot, larger counts 1 px in. The offset is fixed
		// here and not updated when a count changes.
		if(jiasu_num<10)
			jiasu_label.x = toolbk[0].x + 6;
		else
			jiasu_label.x = toolbk[0].x + 1;
		// Puts the label's vertical middle on the icon's top edge.
		jiasu_label.y = jiasu.y + jiasu.height - jiasu_label.height / 2;
		jiangluosan_label = new Label(jiangluosan_num + "", labelNumStyle);
		if(jiangluosan_num<10)
			jiangluosan_label.x = toolbk[1].x + 6;
		else
			jiangluosan_label.x = toolbk[1].x + 1;
		jiangluosan_label.y = jialuosan.y + jialuosan.height - jiasu_label.height
				/ 2;
		dun_label = new Label(dun_num + "", labelNumStyle);
		if(dun_num<10)
			dun_label.x = toolbk[2].x + 6;
		else
			dun_label.x = toolbk[2].x + 1;
		dun_label.y = dun.y + dun.height - dun_label.height / 2;
		xjin_label = new Label(xjin_num+"", labelNumStyle);
		if(xjin_num<10)
			xjin_label.x = toolbk[3].x + 6;
		else
			xjin_label.x = toolbk[3].x + 1;
		xjin_label.y = xjin.y + xjin.height - xjin_label.height / 2;
		hongdian[0].x = toolbk[0].x - 4;
		hongdian[0].y = jiasu_label.y - 3;
		hongdian[1].x = toolbk[1].x - 4;
		hongdian[1].y = jiangluosan_label.y - 3;
		hongdian[2].x = toolbk[2].x - 4;
		hongdian[2].y = dun_label.y - 3;
		hongdian[3].x = toolbk[3].x - 4;
		hongdian[3].y = xjin_label.y - 3;
	
		//添加点击事件
		jiasu.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// A tap spends one count only when the count is positive, the cat is alive and
				// wudi is off. jiasu then turns on wudi and clearStatus cancels shield, parachute
				// and magnet. A refused tap plays sound 1.
				if (jiasu_num > 0 && !wudi && cat.isLive()) {
					// Pulses the icon to 1.3 scale over 0.3 s and back over another 0.3 s.
					jiasu.action(Sequence.$(ScaleTo.$(1.3f, 1.3f, 0.3f)
							,ScaleTo.$(1.0f, 1.0f, 0.3f)));
					// The lowered count reaches preferences only when storeTools runs on restart
					// or replay.
					jiasu_num -= 1;
					jiasu_label.setText(Integer.toString(jiasu_num));
					wudi = true;
					clearStatus();
					game.playerSoundClick(10001);
				}else {
					game.playerSoundClick(1);
				}
			}
		});
		jialuosan.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// Also refused while the parachute is already running, so a second tap neither
				// stacks nor restarts its 13-second timer.
				if (jiangluosan_num > 0 && !wudi && !slow && cat.isLive()) {
					jialuosan.action(Sequence.$(ScaleTo.$(1.3f, 1.3f, 0.3f)
							,ScaleTo.$(1.0f, 1.0f, 0.3f)));
					jiangluosan_num -= 1;
					jiangluosan_label.setText(Integer
							.toString(jiangluosan_num));
					slow = true;
				}else {
					game.playerSoundClick(1);
				}
			}
		});
		dun.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// Refused while the shield is already running, for the same reason.
				if (dun_num > 0 && !wudi && !hujia && cat.isLive()) {
					dun.action(Sequence.$(ScaleTo.$(1.3f, 1.3f, 0.3f),ScaleTo.$(1.0f, 1.0f, 0.3f)));
					dun_num -= 1;
					dun_label.setText(Integer.toString(dun_num));
					hujia = true;
					game.playerSoundClick(10001);
				}else {
					game.playerSoundClick(1);
				}
			}
		});
		xjin.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// Refused while the magnet is already running, so its 18-second timer is never
				// reset by a tap.
				if (xjin_num > 0 && !wudi && !xijin && cat.isLive()) {
					xjin.action(Sequence.$(ScaleTo.$(1.3f, 1.3f, 0.3f)
							,ScaleTo.$(1.0f, 1.0f, 0.3f)));
					xjin_num -= 1;
					xjin_label.setText(Integer.toString(xjin_num));
					xijin = true;
				}else {
					game.playerSoundClick(1);
				}
			}
		});
		suozhu.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				// This slot always answers a tap with sound 1 and changes no state.
				game.playerSoundClick(1);
			}
		});
		stage.addActor(dun);
		stage.addActor(jiasu);
		stage.addActor(jialuosan);
		stage.addActor(suozhu);
		stage.addActor(xjin);
		for (int i = 0; i < 4; i++) {
			stage.addActor(hongdian[i]);
		}
		stage.addActor(jiasu_label);
		stage.addActor(jiangluosan_label);
		stage.addActor(dun_label);
		stage.addActor(xjin_label);

		// 设置游戏开始标志
		btn_gamestart2 = new Image(new TextureRegion(
				game.asset_background
						.get("background/touch_shart.png", Texture.class)));		
		// Centers the prompt in the upper half of the view.
		btn_gamestart2.x = (480 - btn_gamestart2.width) / 2;
		btn_gamestart2.y = 400+(400 - btn_gamestart2.height) / 2;
		// Squashes the prompt's height to 0.9 over 0.5 s and back over 0.5 s, repeating every
		// second.
		btn_gamestart2.action(Forever.$(Sequence.$(ScaleTo.$(1.0f, 0.9f, 0.5f),ScaleTo.$(1.0f, 1.0f, 0.5f))));
		btn_gamestart3 = new Image(new TextureRegion(game.asset_background.get(
				"background/buttomtouch.png", Texture.class)));
		btn_gamestart3.setClickListener(new ClickListener() {			
			@Override
			public void click(Actor actor, float x, float y) {
			}
		});
		stage.addActor(btn_gamestart2);
		stage.addActor(btn_gamestart3);
		// Adds the looping swipe demo, which startGame clears and removes.
		HandAction();
		
		// 米字
		distance = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/km.png", Texture.class)));
		// The distance badge sits 10 px in from the top-right corner, with the height label 50 px
		// right of its left edge.
		distance.x = 480 - distance.width - 10;
		distance.y = 800 - distance.height - 10;
		// 计算高度
		label = new Label(((int) catBody.getPosition().y) + "", labelstyle);
		label.x = distance.x + 50;
		label.y = distance.y + (distance.height - label.height) / 2;
		// 添加coin
		coin = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/jinbi.png", Texture.class)));
		coin.x = 10;
		coin.y = 800 - coin.height - 10;
		coinjia = new Image(new TextureRegion(game.asset_menu.get(
				"xinmenu/jia.png", Texture.class)));
		coinjia.x = coin.x + coin.width - coinjia.width - 1;
		coinjia.y = coin.y;
		coinLabel = new Label(Integer.toString(goldNum), labelstyle);
		// The coin count starts right after the width of coinjia.
		coinLabel.x = coin.x + coinjia.width+5;
		coinLabel.y = coin.y + (coin.height - coinLabel.height) / 2;
		stage.addActor(coin);
		stage.addActor(coinLabel);
		stage.addActor(distance);
		stage.addActor(label);

		// The warning, text and particle actors are added after the HUD so they draw over it.
		warnActor = new WarnActor(game);
		warnActorH = new WarnActorH(game);
		wenziActor = new WenzhiActor(game,catBody);
		paticleActor = new PaticleActor();// 碰撞时候的粒子效果		
		TPActor = new TanPaticleActor();// 碰撞时候的粒子效果
		stage.addActor(warnActor);
		stage.addActor(warnActorH);
		stage.addActor(paticleActor);
		stage.addActor(wenziActor);
		stage.addActor(TPActor);
		stage.setActor(TPActor);
		// The main stage takes touches until an overlay routes input elsewhere.
		Gdx.input.setInputProcessor(stage);
		// The stage camera works in 480 by 800 pixel units. It starts centered at y = 240, and the
		// first moveCamera call raises it to at least 400.
		stage.getCamera().viewportWidth=480;
		stage.getCamera().viewportHeight=800;
		stage.getCamera().position.set(240, 240, 0);
		// "firstenter" defaults to true, so help opens on the first entry only. The flag is then
		// committed as false.
		if(GameMain.instense.getSharedPreferences().getBoolean("firstenter", true)){
			setHelpShow();
			GameMain.instense.getSharedPreferences().edit().putBoolean("firstenter", false).commit();
		}
		// The shop path drops the start prompt and swipe demo, cancels active effects and begins
		// with the run already ended, showing the saved preDistance as maxHeight.
		if(isShoping){
			maxHeight=GameMain.instense.getSharedPreferences().getInt("preDistance", 0);
			stage.removeActor(btn_gamestart2);
			stage.removeActor(btn_gamestart3);
			line.clearActions();
			hand.clearActions();
			stage.removeActor(line);
			stage.removeActor(hand);
			cat.setLive(false,1);
			clearStatus();
		}
	}

	/* be contact */
	@Override
	public void beginContact(Contact contact) {
		// Each check acts only when fixture A's body is the ground, hazard or pickup and fixture
		// B's body is the cat. This runs inside world.step, so it destroys no body itself; removal
		// happens later in recycleResource. The second argument to setLive differs by cause: 1 for
		// the floor, 2 for a rocket, 3 for a laser, huodai or guaiwu, and 4 for a fireball.
		if (contact.getFixtureA().getBody() == groud_bottom) {
			if(contact.getFixtureB().getBody() == catBody){
			cat.setLive(false,1);
			clearStatus();
			game.playerSoundClick(10007);
			}
		} else if (contact.getFixtureA().getBody().getUserData() instanceof LaserActor) {

			if (contact.getFixtureB().getBody() == catBody) {
				// The laser is ignored while wudi, hujia or fuhuo_wudi is on.
				if (!wudi && !hujia && !fuhuo_wudi) {
					game.playerSoundClick(10005);
					cat.setLive(false,3);
					clearStatus();
				}
			}
		} else if (contact.getFixtureA().getBody().getUserData() instanceof ToolActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				ToolActor big = (ToolActor) contact.getFixtureA().getBody().getUserData();
				// Tool types 0 to 3 match the ran.nextInt(4) used when spawning. A tool picked up
				// while its effect is already running, or while wudi is on, is still consumed but
				// has no effect.
				if (big.getType() == 0) {
					// 减速
					if (!wudi && !slow)
						slow = true;
				} else if (big.getType() == 1) {
					// 超级武器
					if (!wudi) {
						wudi = true;
						clearStatus();
					}
				} else if (big.getType() == 2) {
					// 吸金
					if (!wudi && !xijin)
						xijin = true;
				} else if (big.getType() == 3) {
					// 加盾
					if (!wudi && !hujia)
						hujia = true;
				}
				// The isDipose guard plays the pickup sound only once, even if the tool touches
				// the cat again before recycleResource removes it.
				if (!big.isDipose()) {
					big.setDipose(true);
					game.playerSoundClick(10010);
				}
			}
		} else if (contact.getFixtureA().getBody().getUserData() instanceof HuoqiuActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				HuoqiuActor huoqiu = (HuoqiuActor) contact.getFixtureA().getBody().getUserData();
				// When not protected, the fireball is flagged with setDisplay(true), and
				// recycleResource removes it on the next pass.
				if (!wudi && !hujia && !fuhuo_wudi) {
					huoqiu.setDisplay(true);
					cat.setLive(false,4);
					clearStatus();	
					game.playerSoundClick(10005);
				}
			}
		}
		// Any contact with a drawn board clears isfly. The board is a static solid, so the cat
		// also bounces off it physically.
		if (contact.getFixtureA().getBody().getUserData() instanceof TanActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				Log.i("box2d","cat.setIsfly(false);");
				game.playerSoundClick(10002);
				cat.setIsfly(false);
			}
		}
		if (contact.getFixtureA().getBody().getUserData() instanceof CoinActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				// goldNum grows the saved total, while goldAdd counts this run only.
				goldNum += 1;
				goldAdd += 1;
				coinLabel.setText(Integer.toString(goldNum));
				CoinActor dis = (CoinActor) contact.getFixtureA().getBody().getUserData();
				dis.coinShan();
				// The sound plays on every third coin of the run: goldAdd 3, 6, 9 and so on.
				if (goldAdd % 3 == 0) {
					game.playerSoundClick(10008);//金币
				}

			}
		}
		if (contact.getFixtureA().getBody().getUserData() instanceof HuojianActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				HuojianActor huojian = (HuojianActor) contact.getFixtureA().getBody().getUserData();
				// With hujia or wudi on, the rocket is disposed and the cat survives. fuhuo_wudi
				// is not checked here, but setReheart turns on wudi together with it.
				if (!hujia && !wudi) {
					huojian.destroy();
					cat.setLive(false,2);
					clearStatus();
					game.playerSoundClick(10007);
				} else {
					huojian.dispose();
				}
			}
		}
		if (contact.getFixtureA().getBody().getUserData() instanceof HuodaiActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				HuodaiActor huodai = (HuodaiActor) contact.getFixtureA().getBody().getUserData();
				if (!wudi && !hujia && !fuhuo_wudi) {
					huodai.Dispose();
					cat.setLive(false,3);
					clearStatus();
					game.playerSoundClick(10007);
				}
			}
		}
		if (contact.getFixtureA().getBody().getUserData() instanceof FeiniaoActor) {
			if (contact.getFixtureB().getBody() == catBody) {
				// Birds only play a sound and never end the run.
				game.playerSoundClick(10011);
			}
		}
		if (contact.getFixtureA().getBody().getUserData() instanceof GuaiwuActor) {
			if (contact.getFixtureB().getBody() == catBody) {				
				// wudi alone does not protect against this hazard, but creatMap never spawns it
				// while wudi is on.
				if (!hujia  && !fuhuo_wudi) {
					GuaiwuActor guaiwu = (GuaiwuActor) contact.getFixtureA().getBody().getUserData();
					guaiwu.Dispose();
					cat.setLive(false,3);
					clearStatus();
					game.playerSoundClick(10007);
				}
			}
		}
	}

	/* not contact */
	@Override
	public void endContact(Contact contact) {
		if (catBody != null) {
			if (contact.getFixtureA().getBody() == catBody) {
			} else if (contact.getFixtureB().getBody() == catBody) {

			}
		}
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

	/**
	 * Disabling a contact in preSolve removes the collision response for that step only. Tools and
	 * fireballs therefore pass through the cat and other bodies, while beginContact still reports
	 * their touches.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		if (contact.getFixtureA().getBody().getUserData() instanceof ToolActor) 
			contact.setEnabled(false);
		else if (contact.getFixtureB().getBody().getUserData() instanceof ToolActor) 
			contact.setEnabled(false);
		if (contact.getFixtureA().getBody().getUserData() instanceof HuoqiuActor) 
			contact.setEnabled(false);
		else if (contact.getFixtureB().getBody().getUserData() instanceof HuoqiuActor) 
			contact.setEnabled(false);
		if (catBody != null) {
			if (contact.getFixtureA().getBody() == catBody) {

			} else if (contact.getFixtureB().getBody() == catBody) {

			}
		}
	}

	@Override
	public boolean reportFixture(Fixture fixture) {
		return false;
	}

	// 移动摄像机
	public void moveCamera(float y) {
		// y is the cat's stage-pixel height. At or above 400, the stage camera centers on y and
		// the world camera on (y - 400) / 40 m; for example, y = 1200 gives 20 m. Below 400, both
		// cameras stay pinned at their start so the floor stays in view.
		if (y >= 400) {
			stage.getCamera().position.set(stage.getCamera().position.x, y,
					stage.getCamera().position.z);
			camera.position.set(0, (y - 400) / 40f, 0);
			buttonAndback(y);
			// The walls are moved to the cat's body height on every call, so they stay beside the
			// cat however high it climbs.
			groud_left.setTransform(groud_left.getPosition().x,
					catBody.getPosition().y, 0);
			groud_right.setTransform(groud_right.getPosition().x,
					catBody.getPosition().y, 0);
		} else if (y < 400) {
			stage.getCamera().position.set(stage.getCamera().position.x, 400,
					stage.getCamera().position.z);
			camera.position.set(0, 0, 0);
			buttonAndback(400);
			groud_left.setTransform(groud_left.getPosition().x,
					catBody.getPosition().y, 0);
			groud_right.setTransform(groud_right.getPosition().x,
					catBody.getPosition().y, 0);
		}
	}

	/**
	 * Returns a uniform int in [min, max), with max excluded. For example, (27, 36) yields 27
	 * through 35. It throws when min >= max and builds a new Random on each call.
	 */
	private int getRandomPosition(int min, int max) {
		Random random = new Random();
		if (min >= max) {
			throw new IllegalArgumentException();
		}
		return random.nextInt(max - min) + min;
	}

	// 初始化各对象的刷新位置
	private void initPosition() {
		// initCoinP falls in 2 to 5, so the opening coin layout appears within the first few
		// meters. The hazard steps are all above 70.
		initCoinP = getRandomPosition(2, 6);
		coinP = getRandomPosition(27, 36);
		daojvP = getRandomPosition(182, 238);
		huojianP = getRandomPosition(72, 84);
		yunshiP = getRandomPosition(98, 130);
		ufoP = getRandomPosition(128, 147);
		laserP = getRandomPosition(157, 177);
		huodP = getRandomPosition(141, 163);
		huoqP = getRandomPosition(117, 133);
		feinP = getRandomPosition(102, 123);
		guaiwuP = getRandomPosition(193, 214);
	}

	/**
	 * The first block leapfrogs the two tree images. When one image's top is at or below the
	 * view's top (camera y + 400), the other is moved above it, and when the camera descends, the
	 * image above is moved below. Spawning then runs only while the cat is rising.
	 */
	public void creatMap() {
		if (bk_tree.y + bk_tree.height <= stage.getCamera().position.y + 400 && bk_tree2.y < bk_tree.y) {
			bk_tree2.y = bk_tree.y + bk_tree.height;
		} else if (bk_tree.y >= stage.getCamera().position.y - 400 && bk_tree2.y > bk_tree.y) {
			// 地图向下移动
			bk_tree2.y = bk_tree.y - bk_tree2.height;
		} else if (bk_tree2.y >= stage.getCamera().position.y - 400 && bk_tree.y > bk_tree2.y) {
			// 地图向上移动
			bk_tree.y = bk_tree2.y - bk_tree.height;
		}
		if (bk_tree2.y + bk_tree2.height <= stage.getCamera().position.y	+ 400 && bk_tree.y < bk_tree2.y) {
			bk_tree.y = bk_tree2.y + bk_tree2.height;
		}
		
		// point is the truncated body height in meters and is used for the background band,
		// maxHeight and every spawn test.
		int point = (int) catBody.getPosition().y;
		ceFangLogic(point);
		maxHeight = ((maxHeight >= point) ? maxHeight : point);
		// win is set only when the truncated height is exactly 2000 on a frame where creatMap
		// runs.
		if (point  == 2000) {
			win = true;
		}
		// Each spawn kind calls isPoint before its modulus test, so a height is claimed for that
		// kind even when the test then fails, and it is never tested again.
		if (catBody.getLinearVelocity().y > 0) {
			// 添加金币
			if (isPoint(point, coinplist)) {
				if (point  == initCoinP)
					initCoin(point);
				// With coinP = 30, coin blocks appear at 30, 60, 90 and so on. initCoin and
				// addCoin share the claim on coinplist.
				if (point > 0 && point % coinP == 0) {
					addCoin(point);
				}
			}
			// 添加工具
			if (isElementShow(point, 1000)) {
				if (isPoint(point, daojvplist)) {
					if (point > 0 && point % daojvP == 0) {
						// Tools appear 20 m above the cat: at point 100, y = 120 * 40 + 400 = 5200
						// px. x falls in 0 to 405, and the type in 0 to 3.
						bodies.add(actorState.allTools(ran.nextInt(406),
								(point + 20) * 40f + 400, ran
										.nextInt(4)));
					}
				}
			}
			// 火箭
			if (isElementShow(point, 1001)) {
				if (isPoint(point, huojianplist)) {
					if (point > 0 && point % huojianP == 0 && !wudi) {
						int temp_x = ran.nextInt(383);
						// The warning goes 30 px below the view's top, since cat.y + 400 is the
						// top edge when the camera follows the cat. It is shifted 1 px right of
						// the rocket's x, which falls in 0 to 382, and the rocket starts 60 m
						// above.
						warnActor
								.setPosition(temp_x + 1, cat.y
										+ 400 - 30);
						game.playerSoundClick(10009);
						bodies.add(actorState.Huojian(temp_x,
								(point + 60) * 40f + 400, 0, -20,
								100, 0));
					}
				}
			}
			// 流星
			if (isElementShow(point, 1002)) {
				if (isPoint(point, yunshiplist)) {
					// Meteors need a height above 100 and start at the current height from x =
					// -440. One argument is the cat's vertical speed divided by 6. The warning
					// sits at the left edge.
					if (point > 100 && point % yunshiP == 0 && !wudi) {
						game.playerSoundClick(10009);
						warnActorH.setPosition(1,
								cat.y);
						bodies.add(actorState.Huojian(-440, point
								* 40f + 400, 9,
								catBody.getLinearVelocity().y / 6, 101, 1));
					}
				}
			}
			// UFO
			if (isElementShow(point, 1003)) {
				if (isPoint(point, ufoplist)) {
					// UFOs start from x = 960 at the current height, with a warning at x = 452.
					// One argument is the cat's vertical speed divided by 5.
					if (point > 0 && point % ufoP == 0 && !wudi) {
						game.playerSoundClick(10009);
						warnActorH.setPosition(452, cat.y);
						bodies.add(actorState.Huojian(960, point
								* 40f + 400, -11, catBody
								.getLinearVelocity().y / 5, 102, 2));
					}
				}
			}
			// 激光
			if (isElementShow(point, 1004)) {
				if (isPoint(point, laserplist)) {
					// Lasers need a height above 200. The angle argument 90 - nextInt(180) falls
					// between -89 and 90, and the y uses a 360 offset instead of 400.
					if (point > 200 && point % laserP == 0 && !wudi) {
						bodies
								.add(actorState.laser(ran.nextInt(340),
										(point + 20) * 40f + 360,
										90 - ran.nextInt(180)));
					}
				}
			}
			// 火球
			if (isElementShow(point, 1005)) {
				if (isPoint(point, huoqiuplist)) {
					// Fireballs need a height above 100 and, unlike rockets, still spawn while
					// wudi is on. They appear 35 m above.
					if (point > 100 && point % huoqP == 0) {
						int width = ran.nextInt(380);
						bodies.add(actorState.Huoqiu(width,
								(point + 35) * 40f + 400));
					}
				}
			}
			// 伙袋
			if (isElementShow(point, 1006)) {
				if (isPoint(point, huodaiplist)) {
					// Huodai appear 15 m above at x 0 to 299 and also ignore wudi.
					if (point > 0 && point % huodP == 0) {
						int width = ran.nextInt(300);
						bodies.add(actorState.Huodai(width,
								(point + 15) * 40f + 400));
					}
				}
			}
			// 飞鸟
			if (isPoint(point, feiniaoplist) && !wudi) {
				if (point > 0 && point % feinP == 0) {
					int index = ran.nextInt(2);
					if (index == 0) {
						bodies
								.add(actorState.Feiniao(
										0,
										(point + 20) * 40f + 400,
										0,
										372 + 18,
										(point + 10) * 40f + 400,
										(point + 20) * 40f + 400,
										ran.nextInt(3) + 4));
					} else
						bodies
								.add(actorState.Feiniao(
										372 + 18,
										(point + 20) * 40f + 400,
										372 + 18,
										0,
										(point + 10) * 40f + 400,
										(point + 20) * 40f + 400,
										ran.nextInt(3) + 4));

				}
			}
			// 怪物
			if (isElementShow(point, 1008) && isPoint(point, guaiwuplist) && !wudi) {
				// Monsters appear 30 m above and cross from x 0 toward 382, with y arguments 30
				// and 32 m above.
				if (point > 0 && point % guaiwuP == 0) {
					bodies
					.add(actorState.Guaiwu(
							0,
							(point + 30) * 40f + 400,
							0,
							372 + 10,
							(point + 30) * 40f + 400,
							(point + 32) * 40f + 400,
							ran.nextInt(3) + 4));

				}
			}
		}
	}

	// 回收资源
	private void recycleResource() {
		// For each tracked body, checks its actor's type. When the actor reports it is done, or
		// for most kinds when maxHeight minus the actor's reported height exceeds 500, the actor
		// leaves the stage, the body is destroyed and the entry is dropped. Boards and rockets use
		// only their done flag. This runs outside world.step, where Box2D allows destroyBody.
		for (int i = 0; i < bodies.size; i++) {
			if (bodies.get(i).getUserData() instanceof TanActor) {
				TanActor mtan = (TanActor) bodies.get(i).getUserData();
				if (mtan.getDis()) {
					stage.removeActor(mtan);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof LaserActor) {
				LaserActor mlaser = (LaserActor) bodies.get(i).getUserData();
				// A laser is also recycled once maxHeight leads its reported height by more than
				// 500.
				if (mlaser.getDis() || (maxHeight - mlaser.getRateLaserY()) > 500) {
					stage.removeActor(mlaser);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof ToolActor) {
				ToolActor big = (ToolActor) bodies.get(i).getUserData();
				if (big.isDipose() || maxHeight - big.getRateBallY() > 500) {
					stage.removeActor(big);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof HuoqiuActor) {
				HuoqiuActor pa = (HuoqiuActor) bodies.get(i).getUserData();
				if (pa.isDisplay() || maxHeight - pa.getRatePowerY() > 500) {
					stage.removeActor(pa);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof CoinActor) {
				CoinActor dis = (CoinActor) bodies.get(i).getUserData();
				if (dis.isDispose()) {
					stage.removeActor(dis);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
				// A coin that the check above has not removed yet is dropped on its height.
				else if (maxHeight - dis.getRateCoinY() > 500) {
					Log.i("box2dxx", "xxxxxxxxxxxxxxxxxxxx");
					stage.removeActor(dis);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof HuojianActor) {
				HuojianActor dis = (HuojianActor) bodies.get(i).getUserData();
				if (dis.isDispose()) {
					stage.removeActor(dis);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof HuodaiActor) {
				HuodaiActor dis = (HuodaiActor) bodies.get(i).getUserData();
				if (dis.isDispose()	|| (maxHeight - dis.getRateHuodaiY()) > 500) {
					stage.removeActor(dis);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof FeiniaoActor){
				FeiniaoActor dis = (FeiniaoActor) bodies.get(i).getUserData();
				if (dis.isDispose() || (maxHeight - dis.getRateFeiniaoY()) > 500) {
					stage.removeActor(dis);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} else if (bodies.get(i).getUserData() instanceof GuaiwuActor){
				GuaiwuActor dis = (GuaiwuActor) bodies.get(i).getUserData();
				if (dis.isDispose() || (maxHeight - dis.getRateGuaiwuY()) > 500) {
					stage.removeActor(dis);
					world.destroyBody(bodies.get(i));
					bodies.removeIndex(i);
				}
			} 
		}
	}

	// 测方切换
	private void ceFangLogic(int pointY) {
		// Picks the background by 500-meter band: tree, cloud and shitou repeat up to 4500, then
		// cloud up to 5000 and shitou above. For example, 1200 gives shitou and 2400 gives cloud.
		// Negative heights fall into the first band, and the region is reapplied every frame.
		if (pointY <= 500) {
			bk_tree.setRegion(tree);
			bk_tree2.setRegion(tree);
		} else if (pointY > 500 && pointY <= 1000) {
			bk_tree.setRegion(cloud);
			bk_tree2.setRegion(cloud);
		} else if (pointY > 1000 && pointY <= 1500) {
			bk_tree.setRegion(shitou);
			bk_tree2.setRegion(shitou);
		} else if (pointY > 1500 && pointY <= 2000) {
			bk_tree.setRegion(tree);
			bk_tree2.setRegion(tree);
		} else if (pointY > 2000 && pointY <= 2500) {
			bk_tree.setRegion(cloud);
			bk_tree2.setRegion(cloud);
		} else if (pointY > 2500 && pointY <= 3000) {
			bk_tree.setRegion(shitou);
			bk_tree2.setRegion(shitou);
		} else if (pointY > 3000 && pointY <= 3500) {
			bk_tree.setRegion(tree);
			bk_tree2.setRegion(tree);
		} else if (pointY > 3500 && pointY <= 4000) {
			bk_tree.setRegion(cloud);
			bk_tree2.setRegion(cloud);
		} else if (pointY > 4000 && pointY <= 4500) {
			bk_tree.setRegion(shitou);
			bk_tree2.setRegion(shitou);
		} else if (pointY > 4500 && pointY <= 5000) {
			bk_tree.setRegion(cloud);
			bk_tree2.setRegion(cloud);
		} else {
			bk_tree.setRegion(shitou);
			bk_tree2.setRegion(shitou);
		}

	}

	// 死亡回调
	public void destroyLogic() {
		// Once cat.isdis() is true, the HUD actors are removed and added again so they are
		// appended last and draw over everything spawned since. The restart stage then opens.
		if (cat.isdis()) {
			stage.removeActor(coin);
			stage.removeActor(coinLabel);
			stage.removeActor(distance);
			stage.removeActor(label);
			for (int i = 0; i < 5; i++) {
				stage.removeActor(toolbk[i]);
			}
			stage.removeActor(dun);
			stage.removeActor(jiasu);
			stage.removeActor(jialuosan);
			stage.removeActor(suozhu);
			stage.removeActor(xjin);
			for (int i = 0; i < 4; i++) {
				stage.removeActor(hongdian[i]);
			}
			stage.removeActor(jiasu_label);
			stage.removeActor(jiangluosan_label);
			stage.removeActor(dun_label);
			stage.removeActor(xjin_label);
			
			stage.addActor(coin);
			stage.addActor(coinLabel);
			stage.addActor(distance);
			stage.addActor(label);
			for (int i = 0; i < 5; i++) {
				stage.addActor(toolbk[i]);
			}
			stage.addActor(dun);
			stage.addActor(jiasu);
			stage.addActor(jialuosan);
			stage.addActor(suozhu);
			stage.addActor(xjin);
			for (int i = 0; i < 4; i++) {
				stage.addActor(hongdian[i]);
			}
			stage.addActor(jiasu_label);
			stage.addActor(jiangluosan_label);
			stage.addActor(dun_label);
			stage.addActor(xjin_label);
			setRestartShow();
		}
	}

	// 游戏场景重置
	public void GameRash() {
		// Flags fireballs and tools lying at or below the floor body's y so recycleResource
		// removes them, and calls dispose() on lasers there. Other kinds are left alone.
		for (int i = 0; i < bodies.size; i++) {
			if (bodies.get(i).getPosition().y <= groud_bottom.getPosition().y) {
				if (bodies.get(i).getUserData() instanceof HuoqiuActor) {
					HuoqiuActor ca = (HuoqiuActor) bodies.get(i).getUserData();
					ca.setDisplay(true);
				} else if (bodies.get(i).getUserData() instanceof LaserActor) {
					LaserActor ca = (LaserActor) bodies.get(i).getUserData();
					ca.dispose();
				} else if (bodies.get(i).getUserData() instanceof ToolActor) {
					ToolActor ca = (ToolActor) bodies.get(i).getUserData();
					ca.setDipose(true);
				} 
			}
		}

	}

	// 添加金币
	private void addCoin(int p) {
		// Every 1 cell in the grid becomes a coin. kong (0 to 3) shifts the whole block by 60 px
		// steps, columns are 30 px apart, and rows drop 30 px from a top row 10 m above. With kong
		// = 2 and p = 60, cell (0, 1) lands at x = 180, y = 3200.
		int[][] coin = coinXY.getcoin();
		int kong = ran.nextInt(4);
		for (int i = 0; i < coin.length; i++) {
			for (int j = 0; j < coin[i].length; j++) {
				if ((1 == coin[i][j])) {
					bodies
							.add(actorState
									.coin(kong * 60 + j * 30 + 30,
											(p + 10) * 40f + 400
													- i * 30, catBody, cat));
				}
			}
		}
	}

	/**
	 * Returns true and records p the first time a height is seen for this list, and false on every
	 * later call with that height. The scan is linear, and each list grows by one entry per new
	 * height.
	 */
	public boolean isPoint(int p, Array<Integer> list) {
		for (int i = 0; i < list.size; i++) {
			if (p == list.get(i)) {
				return false;
			}
		}
		list.add(p);
		return true;
	}

	// 添加初始化金币
	private void initCoin(int p) {
		// Draws the coin1 pattern twice, the second copy 8 columns (240 px) to the right, and the
		// coin7 pattern 8 m higher, shifted 100 px right.
		int[][] coin1 = coinXY.getcoin1();
		int[][] coin7 = coinXY.getcoin7();
		for (int i = 0; i < coin1.length; i++) {
			for (int j = 0; j < coin1[i].length; j++) {
				if ((1 == coin1[i][j])) {
					bodies
							.add(actorState
									.coin(j * 30,
											(p + 10) * 40f + 400
													- i * 30, catBody, cat));
					bodies
							.add(actorState
									.coin((j + 8) * 30,
											(p + 10) * 40f + 400
													- i * 30, catBody, cat));
				}
			}
		}

		for (int i = 0; i < coin7.length; i++) {
			for (int j = 0; j < coin7[i].length; j++) {
				if ((1 == coin7[i][j])) {
					bodies
							.add(actorState
									.coin(j * 30 + 100,
											(p + 18) * 40f + 400
													- i * 30, catBody, cat));
				}
			}
		}
	}

	/**
	 * The magnet lasts 18 s of frame time. cat.setXJin(true) is repeated each frame until the
	 * timer passes 18.
	 */
	private void xijinCat() {
		if (xijin) {
			xijintime += Gdx.graphics.getDeltaTime();
			if (xijintime <= 18) {
				cat.setXJin(true);
			} else {
				cat.setXJin(false);
				xijin = false;
				xijintime = 0;
			}
		}
	}

	// 降落伞效果
	private void slowCat() {

		// While on, gravity scale drops to 0.3 and any vertical speed above 50 in either direction
		// is halved with horizontal speed zeroed; -80 becomes -40. After 13 s, the gravity scale
		// returns to 1.0.
		if (slow) {
			slowtime += Gdx.graphics.getDeltaTime();
			if (slowtime <= 13) {
				// The check runs every frame, so a speed of 120 is halved to 60 and then to 30 on
				// the next frame.
				if (Math.abs(catBody.getLinearVelocity().y) > 50) {
					catBody.setLinearVelocity(0, catBody.getLinearVelocity().y / 2);
				}
				cat.setSlow(true);
				catBody.setGravityScale(0.3f);
			} else {
				cat.setSlow(false);
				catBody.setGravityScale(1.0f);
				slow = false;
				slowtime = 0;
			}
		}
	}

	// 盾牌效果
	private void sheildCat() {
		// The shield lasts 12 s, after which cat.setDunpai(false) and the flag and timer reset.
		if (hujia) {
			huajiatime += Gdx.graphics.getDeltaTime();
			if (huajiatime < 12) {
				cat.setDunpai(true);
			} else if (huajiatime >= 12) {
				cat.setDunpai(false);
				hujia = false;
				huajiatime = 0;
			}
		}
	}

	// 超级武器效果
	private void supercat() {
		// Has two modes. In revive mode the cat climbs at a speed set by maxHeight, such as 100
		// for maxHeight 850 or 50 for 150, until its body passes maxHeight. In normal mode the cat
		// rises at 30 until supertime reaches 10.
		if (wudi) {
			supertime += Gdx.graphics.getDeltaTime();
			if (fuhuo_wudi) {
				int vY;
				if(maxHeight>1000)
					vY = 120;
				else if (maxHeight > 700 && maxHeight <= 1000){
					vY = 100;
				}else if (maxHeight > 400 && maxHeight <=700){
					vY = 80;
				}else if (maxHeight > 200 && maxHeight <=400){
					vY = 60;
				}else {
					vY = 50;
				}	
				catBody.setLinearVelocity(0,vY);
				cat.setGod(true);
				if (catBody.getPosition().y > maxHeight) {
					fuhuo_wudi = false;
					// Setting supertime to 9.5 hands over to normal mode with about half a second
					// of speed 30 left.
					supertime = 9.5f;
				}
			}else {
				if (supertime < 10) {
					catBody.setLinearVelocity(0,30);
					cat.setGod(true);
				} 
				else if (supertime >= 10) {
					// On ending, vertical speed drops to a quarter, so 30 becomes 7.5.
					catBody.setLinearVelocity(0,catBody.getLinearVelocity().y/4);
					cat.setGod(false);
					wudi = false;
					supertime = 0;
				}
			}
		}
	}

	// 背景与界面元素跟随相机移动
	public void buttonAndback(float y) {
		// y is the stage camera center, so y - 400 and y + 400 are the view's bottom and top
		// edges. The hill lags by half of (body height + 5) pixels: at y = 400 with the body at 0,
		// it sits at -22.5.
		bk_hill.y = y - 400 - (catBody.getPosition().y + 5 )/ 2 - 20;
		distance.y = y + 400 - distance.height - 10;
		wenziActor.setPositionY(distance.y-50);
		tishi1.y=distance.y-60;
		tishi2.y=distance.y-60;
		label.y = distance.y + ((distance.height - label.height) / 2);
		coin.y = y + 400 - coin.height - 10;
		coinLabel.y = coin.y + ((coin.height - coinLabel.height) / 2);
		coinjia.y = coin.y;
		// The warning actors follow the view only while their stime is positive.
		if (warnActor.stime > 0) {
			warnActor.setPosition(y + 400 - 30);
		}
		if (warnActorH.stime > 0) {
			warnActorH.setPosition(y- 20);
		}
		paticleActor.setPosition(y- 400);
		for (int i = 0; i < 5; i++) {
			// The tool slots, icons, badges and labels are pinned 5 px above the view's bottom.
			// For example, y = 1000 puts the slots at 605.
			toolbk[i].y = y - 400 + 5;
		}
		jiasu.y = y - 400 + 5 + (toolbkl.height - jiasu.height) / 2;
		jialuosan.y = y - 400 + 5 + (toolbkl.height - jialuosan.height) / 2;
		dun.y = y - 400 + 5 + (toolbkl.height - dun.height) / 2;
		xjin.y = y - 400 + 5 + (toolbkl.height - xjin.height) / 2;
		suozhu.y = y - 400 + 5 + (toolbkl.height - suozhu.height) / 2;
		hongdian[0].y = y - 400 + toolbkl.height - jiasu_label.height / 2 -3;
		hongdian[1].y = y - 400 + toolbkl.height - jiasu_label.height / 2 -3;
		hongdian[2].y = y - 400 + toolbkl.height - jiasu_label.height / 2 -3;
		hongdian[3].y = y - 400 + toolbkl.height - jiasu_label.height / 2 -3;
		jiasu_label.y = y - 400 + toolbkl.height - jiasu_label.height / 2;
		jiangluosan_label.y = y - 400 + toolbkl.height - jiasu_label.height
				/ 2;
		dun_label.y = y - 400 + toolbkl.height - jiasu_label.height / 2;
		xjin_label.y = y - 400 + toolbkl.height - jiasu_label.height / 2;
	}

	/**
	 * The three regions are loaded in show() and assigned by ceFangLogic.
	 */
	private TextureRegion tree;
	private TextureRegion cloud;
	private TextureRegion shitou;
	private BitmapFont font_fn;
	private Label.LabelStyle labelNumStyle;
	private BitmapFont font_point;
	private Label.LabelStyle labelstyle;
	/**
	 * The counts are loaded in the constructor, lowered by taps or setReheart and persisted by
	 * storeTools. fuhuo_num also goes to restart.setValue.
	 */
	private int jiangluosan_num;
	private int dun_num;
	private int jiasu_num;
	private int xjin_num;
	private int fuhuo_num;
	private Image btn_gamestart2, btn_gamestart3;

	/**
	 * Passing true also wakes the cat body. Passing false changes only the flag.
	 */
	public void gameran(boolean star) {
		gameStare = star;
		if (gameStare)
			catBody.setAwake(true);
	}

	public boolean gamestar() {
		return gameStare;
	}

	// 展示元素
	private boolean isElementShow(int point, int type) {
		// Returns true only inside each kind's height windows, and every bound is exclusive: type
		// 1001 is false at 1400 and true at 1401. Type 1007 is always true, and unknown types are
		// false.
		boolean isShow = false;
		if (type == 1000) {
			// 道具
			if ((point > 200 && point <800) || (point < 1400 && point > 1000)
					|| (point > 1500 && point < 2000)
					|| (point < 3000 && point > 2600)
					|| (point > 3200 && point < 4000)
					|| (point > 4000 && point < 5000) || (point > 5100)) {
				isShow = true;
			}
		} else if (type == 1001) {
			// 火箭
			if ((point > 0 && point < 400) || (point < 1400 && point > 800)
					|| (point > 1400 && point < 1800)
					|| (point < 2700 && point > 2100)
					|| (point > 3400 && point < 3800)
					|| (point > 4000 && point < 4500) ||(point > 5100)) {
				isShow = true;
			}
		} else if (type == 1002) {
			// 流星
			if ((point > 200 && point < 700)|| (point < 1500 && point > 1000)
					|| (point > 1700 && point < 2100)|| (point < 3000 && point > 2300)
					|| (point > 3300 && point < 3900)|| (point > 4200 && point < 4900)
					 || (point > 5100)) {
				isShow = true;
			}
		} else if (type == 1003) {
			// ufo
			if ((point > 400 && point < 800) || (point < 1700 && point > 1200)
					|| (point > 1800 && point < 2400)
					|| (point < 3000 && point > 2400)
					|| (point > 3300 && point < 3900)
					|| (point > 4200 && point < 4900) ||
					 (point > 5100)) {
				isShow = true;
			}
		} else if (type == 1004) {
			// 激光
			if ((point > 300 && point < 700) || (point < 1600 && point > 900)
					|| (point > 2000 && point < 2500)
					|| (point < 3300 && point > 2600)
					|| (point > 3300 && point < 4000)
					|| (point > 4400 && point < 5100) ||
					(point > 5100)) {
				isShow = true;
			}
		} else if (type == 1005) {
			// 火球
			if ((point > 100 && point < 700) || (point < 2000 && point > 900)
					|| (point > 2000 && point < 2500)
					|| (point < 3300 && point > 2600)
					|| (point > 3300 && point < 4000)
					|| (point > 4400 && point < 5100) ||
					(point > 5100)) {
				isShow = true;
			}
		} else if (type == 1006) {
			// 货袋
			if ((point > 300 && point < 800) || (point < 1500 && point > 900)
					|| (point > 1700 && point < 2300)
					|| (point < 3100 && point > 2600)
					|| (point > 3200 && point < 3800)
					|| (point > 4000 && point < 4800) ||
					(point > 5100)) {
				isShow = true;
			}
		} else if (type == 1007) {
			// 飞鸟
			isShow = true;
			
		} else if (type == 1008) {
			// 怪物
			if ((point > 200 && point < 700) || (point < 1300 && point > 900)
					|| (point > 1500 && point < 2200)
					|| (point < 2700 && point > 2300)
					|| (point > 3200 && point < 3800)
					|| (point > 3900 && point < 4600) ||
					(point > 5200)) {
				isShow = true;
			}
		} 
		return isShow;
	}
	public boolean isMenuShow() {
		return isMenuShow;
	}
	public void setMenuShow() {
		this.isMenuShow = true;
	}
	/**
	 * Hands touches back to the main stage. setMenuShow does not change the input processor.
	 */
	public void setMenuDisappear() {
		this.isMenuShow = false;
		Gdx.input.setInputProcessor(stage);
	}
	public boolean isRestartShow() {
		return isRestart;
	}

	/**
	 * Saves the tool counts first, then passes maxHeight, goldAdd and fuhuo_num to the restart
	 * stage and gives it input.
	 */
	private void setRestartShow() {
		storeTools();
		this.isRestart = true;
		restart.setValue(maxHeight,goldAdd ,fuhuo_num);
		Gdx.input.setInputProcessor(restart);
	}

	/**
	 * Coins, scores and tools are stored before setScreen because the new screen's constructor
	 * reloads every count from preferences. maxHeight and goldAdd are zeroed before the
	 * replacement.
	 */
	public void setRestart() {
		this.isRestart = false;
		stage.removeActor(paticleActor);
		paticleActor.dispose();
		stage.removeActor(TPActor);
		TPActor.dispose();
		storeCoin();
		storeScores();
		storeTools();
		maxHeight = 0;
		goldAdd = 0;
		game.setScreen(new CAT_GameScreen1(game,false));
	}
	/**
	 * Spends one revive, which is saved only by the next storeTools. wudi and fuhuo_wudi are set
	 * so supercat carries the cat back above maxHeight, protected from most hazards.
	 */
	public void setReheart(){
		fuhuo_num--;
		if(!isShoping && lineban != null)
			lineban.dispose();	
		cat.setLive(true,0);
		cat.setdis(false);
		isRestart = false;
		fuhuo_wudi = true;
		wudi = true;
		game.playerSoundClick(10001);
		Gdx.input.setInputProcessor(stage);
	}

	public void setRestartDisappear() {
		this.isRestart = false;
		Gdx.input.setInputProcessor(stage);
	}
	
	public boolean isHelpShow() {
		return isHelpShow;
	}
	public void setHelpShow() {
		this.isHelpShow = true;
		helpStage.setSee(0);
		Gdx.input.setInputProcessor(helpStage);
	}
	/**
	 * Input returns to the menu if it is still shown, otherwise to the main stage.
	 */
	public void setHelpDisappear() {
		this.isHelpShow = false;
		if(isMenuShow)
			Gdx.input.setInputProcessor(menu);
		else
			Gdx.input.setInputProcessor(stage);
	}
	// 开始游戏
	public void startGame() {
		// Removes the prompt and swipe demo, restores full gravity and seeds tishitime with the
		// frame delta so tishiLogic, which runs only while tishitime is above 0, starts counting.
		game.playerSoundClick(1);
		stage.removeActor(btn_gamestart2);
		stage.removeActor(btn_gamestart3);
		line.clearActions();
		hand.clearActions();
		stage.removeActor(line);
		stage.removeActor(hand);
		catBody.setGravityScale(1);
		cat.endWaiting();
		tishitime=Gdx.graphics.getDeltaTime();
	}
		
	/**
	 * Cancels the shield, parachute and magnet effects and their timers. wudi and supertime are
	 * left untouched.
	 */
	private void clearStatus() {
		if (hujia) {
			cat.setDunpai(false);
			hujia = false;
			huajiatime = 0;
		}
		if (slow) {
			cat.setSlow(false);
			catBody.setGravityScale(1.0f);
			slow = false;
			slowtime = 0;
		}
		if (xijin) {
			cat.setXJin(false);
			xijin = false;
			xijintime = 0;
		}
	}
	/**
	 * tishitime counts up within the current second, while tishicount counts whole seconds since
	 * startGame.
	 */
	private float tishitime=0,tishicount=0;
	/**
	 * Each time tishitime reaches 1 it restarts at the frame delta and tishicount rises. tishi1
	 * appears at count 5 (about 5 s), and the bump to 6 stops it from being re-added. tishi2
	 * replaces it at 15 (about 14 s) and is removed at 25 (about 23 s). The timer runs only while
	 * mylogic runs.
	 */
	private void tishiLogic() {
		if(tishitime>0){
			tishitime+=Gdx.graphics.getDeltaTime();
			if(tishitime>=1){
				tishitime=Gdx.graphics.getDeltaTime();
				tishicount++;
			}	
			if(tishicount==5){
				tishicount=tishicount+1;
				stage.addActor(tishi1);	
			}
			if(tishicount==15){
				tishicount=tishicount+1;
				stage.removeActor(tishi1);
				stage.addActor(tishi2);			
			}
			if(tishicount==25){	
				stage.removeActor(tishi2);	
			}
		}
	}
	/**
	 * Shows a 70 by 15 region of bar_blue whose x scale grows from 0.2 to 4.2 over 2 s, then snaps
	 * back in 0.01 s. In step with it, the hand moves to five times its x and snaps back. A hand
	 * 80 wide starts at x = 85 and travels to 425.
	 */
	private void HandAction() {
		line=new Image(new TextureRegion(game.asset.get("player/bar_blue.png", Texture.class),0,0,70,15));
		hand=new Image(game.asset_background.get("background/hand.png", Texture.class));
		hand.x=(480-hand.width)/5+5;
		hand.y=(400-hand.height)/2-40;
		line.x=hand.x+line.width*2/5;
		line.y=hand.y+hand.height-line.height;
		line.scaleX=0.2f;
		line.action(Forever.$(Sequence.$(ScaleTo.$(4.2f, 1.0f, 2.0f)
				,ScaleTo.$(0.2f, 1.0f, 0.01f))));
		hand.action(Forever.$(Sequence.$(MoveTo.$(hand.x*5, hand.y, 2.0f)
				,MoveTo.$(hand.x, hand.y, 0.01f))));
		stage.addActor(line);
		stage.addActor(hand);
	}
	
	/**
	 * Keeps five slots, distance0 to distance4. maxHeight goes into the first slot that holds 0 or
	 * already equals it, unsorted. If all five hold other values, they are sorted descending and
	 * rewritten, and slot 4 takes maxHeight only if it is larger. Slots 50, 40, 30, 20, 10 with
	 * maxHeight 25 end as 50, 40, 30, 20, 25. "preDistance" is always written.
	 */
	public void storeScores() {
		int[] temp_h = new int[5];
		// 存储最大高度
		for (int i = 0; i < 5; i++) {
			int kk = GameMain.instense.getSharedPreferences().getInt(
					"distance" + i, 0);
			if (kk == 0 || kk == maxHeight) {
				GameMain.instense
						.getSharedPreferences()
						.edit()
						.putInt("distance" + i, maxHeight).commit();
				break;
			} else {
				temp_h[i] = kk;
				if (i == 4) {
					for (int j = 0; j < 5; j++) {
						for (int k = j; k < 4; k++) {
							if (temp_h[j] < temp_h[k + 1]) {
								int temp = temp_h[j];
								temp_h[j] = temp_h[k + 1];
								temp_h[k + 1] = temp;
							}
						}
						GameMain.instense
								.getSharedPreferences()
								.edit()
								.putInt("distance" + j, temp_h[j])
								.commit();
					}
					if (maxHeight > temp_h[4]) {
						GameMain.instense
								.getSharedPreferences()
								.edit()
								.putInt("distance" + 4, maxHeight)
								.commit();
					}
				}
			}
		}	
		GameMain.instense.getSharedPreferences().edit().putInt("preDistance", maxHeight).commit();
	}

	/**
	 * Writes the running total goldNum, not just this run's goldAdd.
	 */
	public void storeCoin() {
		// 存储金币数
		GameMain.instense.getSharedPreferences().edit()
				.putInt("coin", goldNum).commit();
	}

	/**
	 * Each count is committed in its own edit, five commits in all.
	 */
	public void storeTools() {
		// 存储道具数量
		GameMain.instense.getSharedPreferences().edit()
				.putInt("jiangluos", jiangluosan_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("dunpai", dun_num).commit();
		GameMain.instense.getSharedPreferences().edit().putInt("xjin", xjin_num)
				.commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("huojian", jiasu_num).commit();
		GameMain.instense.getSharedPreferences().edit()
				.putInt("fuhuo", fuhuo_num).commit();
	}
}
