/*
 * Sets up the game's assets and first screen, and plays its sounds and music. create() builds four
 * AssetManagers (gameplay, menu, audio and background), queues every file path into one of them
 * and starts loading. It then shows the prize screen, unless the month and day stored in shared
 * preferences match today's, in which case it shows the begin screen. Screens and stages reach the
 * managers through the public fields or accessors and fetch assets by the same paths queued here.
 * playerSoundClick and playMusic map integer codes to loaded audio and respect the sound and music
 * switches held by GameMain.instense.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LibgdxCatGame extends Game implements GameState {

	/**
	 * Set only on the branch of create() that skips the prize screen; otherwise it stays null.
	 */
	public LibgdxBeginScreen beginscreen;

	/**
	 * Created only when isPrize() returns true.
	 */
	private PrizeScreen prizescreen;

	/**
	 * Gameplay and prize-screen textures queued by playerload() and pirzeload(); the only manager
	 * that dispose() clears before disposing.
	 */
	public AssetManager asset;
	/**
	 * Holds both Sound and Music assets; playerSoundClick and playMusic fetch only from this
	 * manager.
	 */
	public AssetManager asset_music;
	public AssetManager asset_background;
	public AssetManager asset_menu;

	/**
	 * Last sound chosen by playerSoundClick and kept between calls, so a code with no case plays
	 * this one again.
	 */
	public Sound sound;
	/**
	 * Track chosen by the last playMusic call with a known code; null until then, which is why
	 * stopMusic and playMusic check it before stopping.
	 */
	public Music music;

	/**
	 * Month and day last read from shared preferences by isPrize(), 0 when none is stored; time
	 * holds today's date formatted as yyyy-MM-dd.
	 */
	private int month;
	private int day;
	private String time;

	@Override
	public void create() {
		// Loading must come first: load() creates the managers, and a screen built with this game
		// looks up its assets through them.
		load();
		/* 每天抽奖吧 */
		if (isPrize()) {
			prizescreen = new PrizeScreen(this);
			setScreen(prizescreen);
		}
		else {
			beginscreen = new LibgdxBeginScreen(this);
			setScreen(beginscreen);
		}

	}

	/**
	 * @return 判断现在是否可以抽奖
	 */
	private boolean isPrize() {
		// Both default to 0 when nothing is stored; a parsed month is always 1 to 12, so the
		// comparison below then returns true.
		month = GameMain.instense.getSharedPreferences().getInt("month", 0);
		day = GameMain.instense.getSharedPreferences().getInt("day", 0);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		time = dateFormat.format(curDate);
		// In a yyyy-MM-dd string the month sits at characters 5 and 6 and the day at 8 and 9;
		// parseInt turns "07" into 7, so it compares equal to a stored int 7.
		int mm = Integer.parseInt(time.substring(5, 7));
		int dd = Integer.parseInt(time.substring(8, 10));
		if (month == mm && day == dd) {
			return false;
		} else {
			return true;
		}
	}

	private void load() {
		// All four managers are created before any helper below queues paths into them.
		asset = new AssetManager();
		/* 加在菜单资源 */
		asset_menu = new AssetManager();
		/* 加在声音资源 */
		asset_music = new AssetManager();
		/* 加在背景资源 */
		asset_background = new AssetManager();

		// Each helper only queues paths; nothing is read until update() runs.
		musicload();
		menu();
		playerload();
		pirzeload();
		backload();

		// Each update() call advances a manager's queue by one step and reports whether it has
		// finished; this single call starts loading but does not wait for it to complete.
		asset.update();
		asset_menu.update();
		asset_music.update();
		asset_background.update();

	}

	public void screenset() {
	}

	/**
	 * These accessors return the same objects as the public fields and neither create nor load
	 * anything.
	 */
	public Music music() {
		return music;
	}

	public Sound sound() {
		return sound;
	}

	public AssetManager asset() {

		return asset;
	}

	public AssetManager asset_music() {
		return asset_music;
	}

	public AssetManager asset_background() {
		return asset_background;
	}

	public AssetManager asset_menu() {
		return asset_menu;
	}

	/**
	 * Replacing the gameplay manager through this setter leaves the old one as it is; only the new
	 * one is cleared and disposed in dispose().
	 */
	public void setasset(AssetManager asset) {
		this.asset = asset;
	}

	/**
	 * 点击声音
	 */
	public void playerSoundClick(int what) {
		// When sound is off, nothing is fetched or played, and the sound field keeps its previous
		// value.
		if (GameMain.instense.isSound()) {
			// Code 1 is the button click used by the menu stages; codes 10001 to 10011 select the
			// other sounds queued by musicload(). Codes with no case, such as 10003 or 10006,
			// leave sound unchanged.
			switch (what) {
			case 1:
				// get() throws unless the path was queued as Sound.class in musicload() and has
				// finished loading.
				sound = asset_music.get("music/button_sound.mp3", Sound.class);
				break;
			case 10001:
				sound = asset_music.get("music/supercat.mp3", Sound.class);
				break;

			case 10002:
				sound = asset_music.get("music/jump.mp3", Sound.class);
				break;

			case 10004:
				sound = asset_music.get("music/drop.mp3", Sound.class);
				break;

			case 10005:
				sound = asset_music.get("music/laser.mp3", Sound.class);
				break;

			case 10007:
				sound = asset_music.get("music/dead_sound.mp3", Sound.class);
				break;

			case 10008:
				sound = asset_music.get("music/star_3.ogg", Sound.class);
				break;

			case 10009:
				sound = asset_music.get("music/huo_w.ogg", Sound.class);
				break;

			case 10010:
				sound = asset_music.get("music/jiangpin.mp3", Sound.class);
				break;

			case 10011:
				sound = asset_music.get("music/zhuangji1.mp3", Sound.class);
				break;
			}
			// Each call starts a new playback of the chosen sound, so rapid calls can overlap.
			sound.play();
		}

	}

	/**
	 * 暂停音乐
	 */
	public void stopMusic() {
		// Stops only a track that is playing; if no track has been chosen yet, the call does
		// nothing.
		if (music != null && music.isPlaying()) {
			music.stop();
		}
	}

	/**
	 * 开始播放音乐
	 */
	public void playMusic(int what) {
		// The old track is stopped before the field is replaced; once reassigned, this method no
		// longer holds a reference to it.
		if (music != null && music.isPlaying()) {
			music.stop();
		}
		switch (what) {
		// Codes 1 and 2 both select the background track; calling with 1 while it plays stops it
		// and starts it again from the beginning.
		case 1:
			music = asset_music.get("music/background.ogg", Music.class);
			break;

		case 2:
			music = asset_music.get("music/background.ogg", Music.class);
			break;

		case 3:
			// prize.mp3 was queued as Music.class, so it is streamed rather than held in memory as
			// a Sound.
			music = asset_music.get("music/prize.mp3", Music.class);
			break;

		default:
			music.stop();
			break;
		}
		// The track is chosen even when music is off, so a later stopMusic or playMusic still sees
		// it; it plays, looping, only when music is on. Turning music off in the pause menu relies
		// on this: the track is stopped above and play is skipped here.
		if (GameMain.instense.isMusic()) {
			music.setLooping(true);
			music.play();
		}
	}

	@Override
	public void dispose() {
		// The gameplay manager is cleared before the screen hides; all four managers, with their
		// textures, sounds and loader threads, are disposed after it.
		asset.clear();
		super.dispose();
		asset.dispose();
		asset_menu.dispose();
		asset_music.dispose();
		asset_background.dispose();
	}

	/**
	 * 菜单资源的初始加在
	 */
	private void menu() {
		/* 新菜单图片 */
		asset_menu.load("xinmenu/dun.png", Texture.class);
		// Paths queued here are the keys later passed to asset_menu().get();
		// xinmenu/newGift_bg.png, for example, is fetched by the gift stage and must be queued in
		// this manager under the same string.
		asset_menu.load("xinmenu/huidi.png", Texture.class);
		asset_menu.load("xinmenu/huojian.png", Texture.class);
		asset_menu.load("xinmenu/jia.png", Texture.class);
		asset_menu.load("xinmenu/jiangluosan.png", Texture.class);
		asset_menu.load("xinmenu/shop_icon.png", Texture.class);
		asset_menu.load("xinmenu/jinbi.png", Texture.class);
		asset_menu.load("xinmenu/km.png", Texture.class);
		asset_menu.load("xinmenu/lvdi.png", Texture.class);
		asset_menu.load("xinmenu/suozhu.png", Texture.class);
		asset_menu.load("xinmenu/xjin.png", Texture.class);
		asset_menu.load("xinmenu/yes.png", Texture.class);
		asset_menu.load("xinmenu/yaoping.png", Texture.class);
		asset_menu.load("xinmenu/again.png", Texture.class);
		asset_menu.load("xinmenu/back.png", Texture.class);
		asset_menu.load("xinmenu/big_shan.png", Texture.class);
		asset_menu.load("xinmenu/fail.png", Texture.class);
		asset_menu.load("xinmenu/fuhuo.png", Texture.class);
		asset_menu.load("xinmenu/fuhuodekuang.png", Texture.class);
		asset_menu.load("xinmenu/quxiao.png", Texture.class);
		asset_menu.load("xinmenu/win.png", Texture.class);
		asset_menu.load("xinmenu/contentus.png", Texture.class);
		asset_menu.load("xinmenu/emil.png", Texture.class);
		asset_menu.load("xinmenu/off.png", Texture.class);
		asset_menu.load("xinmenu/on.png", Texture.class);
		asset_menu.load("xinmenu/sit_top.png", Texture.class);
		asset_menu.load("xinmenu/ditu.png", Texture.class);
		asset_menu.load("xinmenu/button_help.png", Texture.class);
		asset_menu.load("xinmenu/about_bg.png", Texture.class);
		asset_menu.load("xinmenu/help_x.png", Texture.class);
		asset_menu.load("xinmenu/paihanganniu.png", Texture.class);
		asset_menu.load("xinmenu/zhuhe.png", Texture.class);
		asset_menu.load("xinmenu/newGift_bg.png", Texture.class);
		asset_menu.load("xinmenu/sure_nomal.png", Texture.class);
		asset_menu.load("xinmenu/sure_select.png", Texture.class);

		// 商店
		/* 新商店 ，新设计 */
		asset_menu.load("shop/bag_x.png", Texture.class);
		asset_menu.load("shop/buy_xx.png", Texture.class);
		asset_menu.load("shop/cha.png", Texture.class);
		asset_menu.load("shop/dianx.png", Texture.class);
		asset_menu.load("shop/dianxx.png", Texture.class);
		asset_menu.load("shop/dianxxx.png", Texture.class);
		asset_menu.load("shop/dunpai_tiao.png", Texture.class);
		asset_menu.load("shop/fuhuo_tiao.png", Texture.class);
		asset_menu.load("shop/huojian_tiao.png", Texture.class);
		asset_menu.load("shop/jiangluosan_tiao.png", Texture.class);
		asset_menu.load("shop/jinsb.png", Texture.class);
		asset_menu.load("shop/jinbll.png", Texture.class);
		asset_menu.load("shop/jinyell.png", Texture.class);
		asset_menu.load("shop/jinylll.png", Texture.class);
		asset_menu.load("shop/jinebll.png", Texture.class);
		asset_menu.load("shop/libao_tiao.png", Texture.class);
		asset_menu.load("shop/mony_x.png", Texture.class);
		asset_menu.load("shop/shopping_dikuang.png", Texture.class);
		asset_menu.load("shop/top_di_x.png", Texture.class);
		asset_menu.load("shop/top_di_xxx.png", Texture.class);
		asset_menu.load("shop/xijin_tiao.png", Texture.class);
		asset_menu.load("shop/sorry_daoju.png", Texture.class);
		asset_menu.load("shop/sorry_jinbi.png", Texture.class);
		asset_menu.load("shop/xijinwenzi.png", Texture.class);
		asset_menu.load("shop/tcdkx.png", Texture.class);
		asset_menu.load("shop/baoguo_ditu.png", Texture.class);
		asset_menu.load("shop/dunpaiwenzi.png", Texture.class);
		asset_menu.load("shop/fuhuoyaowenzi.png", Texture.class);
		asset_menu.load("shop/jiangluosan_wenzi.png", Texture.class);
		asset_menu.load("shop/jiasuhuojianwenzi.png", Texture.class);

		asset_menu.load("shop/chongzhi_dikuang.png", Texture.class);
		asset_menu.load("shop/chongzhi_next.png", Texture.class);
		asset_menu.load("shop/chongzhi_pre.png", Texture.class);

		// Ten gold images and ten money images follow, each numbered 0 to 8 plus max.
		asset_menu.load("shop/chongzhi_gold_0.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_1.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_2.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_3.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_4.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_5.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_6.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_7.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_8.png", Texture.class);
		asset_menu.load("shop/chongzhi_gold_max.png", Texture.class);

		asset_menu.load("shop/chongzhi_money_0.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_1.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_2.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_3.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_4.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_5.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_6.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_7.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_8.png", Texture.class);
		asset_menu.load("shop/chongzhi_money_max.png", Texture.class);

		// 暂停菜单和工具
		asset_menu.load("menu/back_wulijian.png", Texture.class);
		asset_menu.load("menu/opof_yinxiao.png", Texture.class);
		asset_menu.load("menu/opof_yinyue.png", Texture.class);
		asset_menu.load("menu/goonthegame.png", Texture.class);
		asset_menu.load("menu/gamehelp.png", Texture.class);
		asset_menu.load("menu/backhmoe.png", Texture.class);
		asset_menu.load("menu/sleep1_150.png", Texture.class);
		asset_menu.load("menu/power_btn.png", Texture.class);
		asset_menu.load("menu/power_line.png", Texture.class);
		asset_menu.load("menu/level01_button.png", Texture.class);
		asset_menu.load("menu/level02_button.png", Texture.class);
		asset_menu.load("menu/level03_button.png", Texture.class);

		// 字体
		asset_menu.load("fnt/fn.fnt", BitmapFont.class);
		// Fonts go through the same manager as BitmapFont.class; the pause menu takes
		// fnt/score.fnt from here for its check boxes.
		asset_menu.load("fnt/score.fnt", BitmapFont.class);
		asset_menu.load("fnt/xinbest.fnt", BitmapFont.class);
	}

	/**
	 * 声音资源的初始加载
	 */
	private void musicload() {
		// The type given here must match the class passed to get() later: background.ogg and
		// prize.mp3 are fetched as Music in playMusic, and the others as Sound in
		// playerSoundClick.
		asset_music.load("music/background.ogg", Music.class);
		asset_music.load("music/button_sound.mp3", Sound.class);
		// player
		asset_music.load("music/supercat.mp3", Sound.class);
		asset_music.load("music/jump.mp3", Sound.class);
		asset_music.load("music/laser.mp3", Sound.class);
		asset_music.load("music/drop.mp3", Sound.class);
		asset_music.load("music/dead_sound.mp3", Sound.class);
		asset_music.load("music/star_3.ogg", Sound.class);
		asset_music.load("music/huo_w.ogg", Sound.class);

		// prize
		asset_music.load("music/prize.mp3", Music.class);
		// jiangpin and zhuangji1 are short Sounds played by codes 10010 and 10011.
		asset_music.load("music/jiangpin.mp3", Sound.class);
		asset_music.load("music/zhuangji1.mp3", Sound.class);

	}

	/**
	 * 背景图片load
	 */
	private void backload() {
		asset_background.load("background/background.png", Texture.class);
		asset_background.load("background/ce_yuncai.png", Texture.class);
		asset_background.load("background/ce_yunshi.png", Texture.class);
		asset_background.load("background/backgroud_4.jpg", Texture.class);

		asset_background.load("background/touch_shart.png",
				Texture.class);

		asset_background.load("background/zhujiemiandi.jpg", Texture.class);
		asset_background.load("background/shop_lian.png",
				Texture.class);
		asset_background.load("background/starplay_lian.png",
				Texture.class);
		asset_background.load("background/moreGame_lian.png",
				Texture.class);

		// This image lives in the shop folder but is queued in asset_background, so code fetching
		// it must use that manager and not asset_menu.
		asset_background.load("shop/newPlayerGift.png",
				Texture.class);

		asset_background.load("background/set.png", Texture.class);
		asset_background.load("background/jiangbei.png", Texture.class);
		asset_background.load("background/hand.png", Texture.class);
		asset_background.load("background/logo.png", Texture.class);
		asset_background.load("background/tishixx.png", Texture.class);
		asset_background.load("background/tishix.png", Texture.class);
		asset_background.load("background/help_1.jpg", Texture.class);
		asset_background.load("background/help_2.jpg", Texture.class);
		asset_background.load("background/help_3.jpg", Texture.class);
		asset_background.load("background/hp_n.png", Texture.class);
		asset_background.load("background/hp_y.png", Texture.class);
		asset_background.load("background/buttomtouch.png", Texture.class);
	}

	/**
	 * 游戏场景图片
	 */
	private void playerload() {
		// Gameplay images, including the gold/ images, go into the general manager asset, the one
		// dispose() clears first.
		asset.load("player/bar_blue.png", Texture.class);
		asset.load("player/bar_yellow.png", Texture.class);
		asset.load("player/bar_red.png", Texture.class);
		asset.load("player/power.png", Texture.class);
		asset.load("player/huoqiu.png", Texture.class);
		asset.load("gold/staroll.png", Texture.class);
		asset.load("gold/starshan.png", Texture.class);
		asset.load("player/baozha.png", Texture.class);
		asset.load("player/top_jinggao.png", Texture.class);
		asset.load("player/jianggao_zhuyi.png", Texture.class);
		asset.load("player/jinghao_right.png", Texture.class);
		asset.load("player/jinghao_left.png", Texture.class);
		asset.load("player/dianwx.png", Texture.class);

		asset.load("xinplayer/cat_jiangluosantexiao.png", Texture.class);
		asset.load("xinplayer/cat_up_texiaoditu.png", Texture.class);
		asset.load("xinplayer/cat_shan_fail.png", Texture.class);
		asset.load("xinplayer/dunpai_texiao.png", Texture.class);
		asset.load("xinplayer/up_texiao.png", Texture.class);
		asset.load("xinplayer/xijin.png", Texture.class);
		asset.load("xinplayer/yunshi.png", Texture.class);
		asset.load("xinplayer/cat.png", Texture.class);
		asset.load("xinplayer/yudaode.png", Texture.class);
		asset.load("xinplayer/niao.png", Texture.class);
		asset.load("xinplayer/yjnshi.png", Texture.class);
		asset.load("xinplayer/arrived.png", Texture.class);
		asset.load("xinplayer/ufo.png", Texture.class);

	}

	/**
	 * 奖励关界面的图片
	 */
	private void pirzeload() {
		// Prize-screen images share the gameplay manager with playerload().
		asset.load("prize/daitifenxiang.png", Texture.class);
		asset.load("prize/fanhui.png", Texture.class);
		asset.load("prize/fenxiangd.png", Texture.class);
		asset.load("prize/fenxiangu.png", Texture.class);
		asset.load("prize/jiangbeijin.png", Texture.class);
		asset.load("prize/jiangbeitong.png", Texture.class);
		asset.load("prize/jiangbeiying.png", Texture.class);
		asset.load("prize/paighangkuang_tiao.png", Texture.class);
		asset.load("prize/paihang_kuang.png", Texture.class);
		asset.load("prize/paihang_mao.png", Texture.class);
		asset.load("prize/paihangtiao_dangqian.png", Texture.class);
		asset.load("prize/paihangtiao_kong.png", Texture.class);
		asset.load("prize/paihangditu.png", Texture.class);
		asset.load("prize/shanguang.png", Texture.class);
		asset.load("prize/choujiang_dejinbi.png", Texture.class);

	}

	/**
	 * Game forwards pause and resume to the current screen, if one is set; these overrides add
	 * nothing to that.
	 */
	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

}
