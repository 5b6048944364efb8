/*
 * Runs an in-game shop screen whose coin balance, distance and five item counters are read from
 * shared preferences in the constructor, changed in fields while the screen is open, and written
 * back when the close button is clicked. show() must run before render() or hide(), since it
 * builds the main stage, every image and label, and the popup stage. Three tab images (buy, bag,
 * money) switch which actors are on the stage, and buying an item moves coins into counters and
 * plays a fly-to-bag animation that render() finishes. The money tab pages between two tables of
 * recharge tiles that place orders; gainGold credits the purchased coins afterwards.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.zaldelix.spaceCat.actor.TanPaticleActor;

/**
 * Extends Group only so draw() can render the recharge pane; the visible screen is the shop Stage,
 * and the popup stage is drawn over it while isPop is true.
 */
public class ShoppingScreen extends Group implements Screen,GameState{

	/**
	 * Set to the most recently constructed instance, giving code outside this class a way to reach
	 * the live screen, for example to call gainGold.
	 */
	public static ShoppingScreen shoppingScreen;
	private LibgdxCatGame game;
	
	private Stage shop;
	
	/**
	 * Popup stage shown when a purchase lacks coins; it holds a reference back to this screen so
	 * it can call toMoney or closePop.
	 */
	private ShoppingStage pop;
	
	/**
	 * Chooses the destination of the close button: 1 goes to LibgdxBeginScreen, any other value
	 * goes to CAT_GameScreen1.
	 */
	private int screenIndex;
	
	private Image coin;
	private Image coinjia;
	private Image distance;
	
	private Image dikuang;
	private Button cha;
	
	private Image buy;
	private Image bag;
	private Image money;
	
	private TextureRegion buyup;
	private TextureRegion buydown;
	private TextureRegion bagup;
	private TextureRegion bagdown;
	private TextureRegion moneyup;
	private TextureRegion moneydown;
	
	private Label coinLabel;
	private Label label;

	private Image ditu1 ;
	private Image ditu2 ;
	
	private Image top_di1;
	private Image top_di2;
	private Image top_di3;
	
	private BitmapFont font_point;
	private Label.LabelStyle labelstyle;
	
	private Image xinji;
	private Image duanpai;
	private Image fuhuo;
	private Image huojian;
	private Image jiangluos;
	private Image libao;
	private TextureRegion koudai_xiji;
	private TextureRegion koudai_hudun;
	private TextureRegion koudai_fuhuo;
	private TextureRegion koudai_jiangluos;
	private TextureRegion koudai_huojian;
	private TextureRegion koudai_libao;
	private Image koudai_jiangpin;
	private Image point;	
	private Image baoguo_ditu1;
	private Image baoguo_ditu2;
	private Image baoguo_ditu3;
	private Image baoguo_ditu4;
	private Image baoguo_ditu5;

	
	private Image bhuojian;
	private Image bjialuosan;
	private Image bfuhuo;
	private Image bxjin;
	
	private Image wz1;
	private Image wz2;
	private Image wz3;
	private Image wz4;
	private Image wz5;
	
	private Image bdun;
	
	private Label koudai1;
	private Label koudai2;
	private Label koudai3;
	private Label koudai4;
	private Label koudai5;
	
	private ScrollPane pane;
	private Image maijinbi;
	
	private Table table1;
	private Table table2;

	/**
	 * While true, render() also updates and draws the popup stage, and input has been routed to it
	 * by popMessage.
	 */
	private boolean isPop = false;
	private boolean isPaticle = false;//粒子开关
	/**
	 * ptime counts seconds of the current particle burst and pindex counts its frames; both are
	 * only advanced while isPaticle is true.
	 */
	private float ptime = 0;
	private float pindex = 0;
	private float ctime = 0;//计数器
	/**
	 * Counts down each frame in render(); recharge clicks only place an order when it is exactly
	 * 0, then set it to 1.
	 */
	private float payTime = 0;//支付间隔
	
	private int socreNum=0;
	/**
	 * Coin amounts credited by gainGold, indexed directly by its payType argument; indexes 0 to 9
	 * are valid.
	 */
	public static int[] gainGoldArray = new int[]{1000,600,2000,4200,5700,7200,8700,10950,13200,14700};
	private TanPaticleActor TPActor;
	private float paticle_x;
	private float paticle_y;
	
	/**
	 * Working copies of the saved values; the five counters map to the preference keys jiangluos,
	 * dunpai, xjin, huojian and fuhuo in that order.
	 */
	private int goldNum;
	private int koudai1_num;
	private int koudai2_num;
	private int koudai3_num;
	private int koudai4_num;
	private int koudai5_num;
	/**
	 * Only loads saved values and records the instance; no stage or texture is built until show().
	 */
	public ShoppingScreen(LibgdxCatGame game,int screenIndex) {
		this.game = game;
		this.screenIndex = screenIndex;
		TPActor = new TanPaticleActor();
		goldNum =GameMain.instense.getSharedPreferences().getInt("coin", 0);
		socreNum =GameMain.instense.getSharedPreferences().getInt("distance0", 0);
		koudai1_num=GameMain.instense.getSharedPreferences().getInt("jiangluos", 0);
		koudai2_num=GameMain.instense.getSharedPreferences().getInt("dunpai", 0);
		koudai3_num=GameMain.instense.getSharedPreferences().getInt("xjin", 0);
		koudai4_num=GameMain.instense.getSharedPreferences().getInt("huojian", 0);
		koudai5_num=GameMain.instense.getSharedPreferences().getInt("fuhuo", 0);
		shoppingScreen = this;
	}
	
	@Override
	public void show() {
		
		// Both stages use a fixed 480x800 virtual size, which all the hard-coded positions below
		// assume.
		shop=new Stage(480,800,false);
		pop=new ShoppingStage(480,800,false,game,this);

		
		ditu1=new Image(game.asset_menu.get("xinmenu/ditu.png",Texture.class));
		ditu2=new Image(game.asset.get("prize/paihangditu.png",Texture.class));
		shop.addActor(ditu2);
		shop.addActor(ditu1);
		
		font_point =game.asset_menu.get("fnt/xinbest.fnt",BitmapFont.class);
		
		labelstyle = new Label.LabelStyle(font_point,Color.WHITE);
		
		distance=new Image(new TextureRegion(game.asset_menu.get("xinmenu/km.png",Texture.class)));
		// HUD is pinned 10 units inside the top corners: distance at top right, coin at top left,
		// with each label vertically centred on its icon.
		distance.x=480-distance.width-10;
		distance.y=800-distance.height-10;
		label=new Label(socreNum+"",labelstyle);
		label.x=distance.x+50;
		label.y=distance.y+((distance.height-label.height)/2);
		
		coin=new Image(new TextureRegion(game.asset_menu.get("xinmenu/jinbi.png",Texture.class)));
		coin.x=10;
		coin.y=800-coin.height-10;
		coinjia=new Image(new TextureRegion(game.asset_menu.get("xinmenu/jia.png",Texture.class)));
		coinjia.x=coin.x+coin.width-coinjia.width-1;
		coinjia.y=coin.y;
		coinLabel=new Label(Integer.toString(goldNum),labelstyle);
		coinLabel.x=coin.x+coinjia.width+5;
		coinLabel.y=coin.y+(coin.height-coinLabel.height)/2;
		shop.addActor(coin);
		shop.addActor(coinLabel);
		shop.addActor(distance);
		shop.addActor(label);
		
		dikuang=new Image(game.asset_menu.get("shop/shopping_dikuang.png",Texture.class));
		dikuang.x=(480-dikuang.width)/2;
		dikuang.y=40;
		
		cha=new Button( new TextureRegion(game.asset_menu.get("xinmenu/help_x.png",Texture.class)) , new TextureRegion(game.asset_menu.get("shop/cha.png",Texture.class)) );
		// Places the close button near the panel's right edge, mirroring the panel's left margin
		// and pulling in by one and a half button widths minus 10.
		cha.x=480-dikuang.x-cha.width-cha.width/2+10;
		cha.y=dikuang.y+dikuang.height-cha.height-10;
		
		shop.addActor(dikuang);
		shop.addActor(cha);
		
		
		
		xinji=new Image(game.asset_menu.get("shop/xijin_tiao.png",Texture.class));
		duanpai=new Image(game.asset_menu.get("shop/dunpai_tiao.png",Texture.class));
		fuhuo=new Image(game.asset_menu.get("shop/fuhuo_tiao.png",Texture.class));
		huojian=new Image(game.asset_menu.get("shop/huojian_tiao.png",Texture.class));
		jiangluos=new Image(game.asset_menu.get("shop/jiangluosan_tiao.png",Texture.class));
		libao=new Image(game.asset_menu.get("shop/libao_tiao.png",Texture.class));
		
		// The six shop bars share one x and are stacked upward from libao using libao's height
		// plus 5 as the step; with dikuang.y of 40, libao.y is 73.333333.
		xinji.x=duanpai.x=fuhuo.x=huojian.x=jiangluos.x=libao.x=dikuang.x+34.285714f;
		libao.y=dikuang.y+33.333333f;
		jiangluos.y=libao.y+libao.height+5;
		fuhuo.y=jiangluos.y+libao.height+5;
		duanpai.y=fuhuo.y+libao.height+5;
		huojian.y=duanpai.y+libao.height+5;
		xinji.y=huojian.y+libao.height+5;
		
		
		// Each tab texture is split into two side-by-side halves: the region at x 0 is used as the
		// pressed state and the region at the offset as the released state.
		bagup=new TextureRegion(game.asset_menu.get("shop/bag_x.png",Texture.class),96,0,96,40);
		bagdown=new TextureRegion(game.asset_menu.get("shop/bag_x.png",Texture.class),0,0,96,40);
		moneyup=new TextureRegion(game.asset_menu.get("shop/mony_x.png",Texture.class),96,0,96,40);
		moneydown=new TextureRegion(game.asset_menu.get("shop/mony_x.png",Texture.class),0,0,96,40);
		buyup=new TextureRegion(game.asset_menu.get("shop/buy_xx.png",Texture.class),126,0,126,40);
		buydown=new TextureRegion(game.asset_menu.get("shop/buy_xx.png",Texture.class),0,0,126,40);
		
		top_di1=new Image(game.asset_menu.get("shop/top_di_x.png",Texture.class));
		top_di2=new Image(game.asset_menu.get("shop/top_di_xxx.png",Texture.class));
		top_di3=new Image(game.asset_menu.get("shop/top_di_xxx.png",Texture.class));
		
		// The screen opens on the buy tab, so buy starts pressed and the others released, matching
		// buyContent.
		buy=new Image(buydown);
		bag=new Image(bagup);
		money=new Image(moneyup);
		
		top_di1.x=xinji.x+5;
		top_di1.y=xinji.y+xinji.height+5;
		buy.x=top_di1.x+(top_di1.width-buy.width)/2;
		buy.y=top_di1.y+(top_di1.height-buy.height)/2;
		top_di2.x=buy.x+buy.width;
		top_di2.y=top_di1.y;
		bag.x=buy.x+buy.width+5;
		bag.y=buy.y;
		top_di3.x=bag.x+bag.width;
		top_di3.y=top_di1.y;
		money.x=bag.x+bag.width+5;
		money.y=buy.y;
		
		shop.addActor(libao);
		shop.addActor(jiangluos);
		shop.addActor(fuhuo);
		shop.addActor(duanpai);
		shop.addActor(huojian);
		shop.addActor(xinji);
		shop.addActor(top_di1);
		shop.addActor(top_di2);
		shop.addActor(top_di3);
		shop.addActor(buy);
		shop.addActor(bag);
		shop.addActor(money);
		

		
		
		baoguo_ditu1=new Image(game.asset_menu.get("shop/baoguo_ditu.png",Texture.class));
		baoguo_ditu2=new Image(game.asset_menu.get("shop/baoguo_ditu.png",Texture.class));
		baoguo_ditu3=new Image(game.asset_menu.get("shop/baoguo_ditu.png",Texture.class));
		baoguo_ditu4=new Image(game.asset_menu.get("shop/baoguo_ditu.png",Texture.class));
		baoguo_ditu5=new Image(game.asset_menu.get("shop/baoguo_ditu.png",Texture.class));
		
		
		
		wz1=new Image(game.asset_menu.get("shop/jiangluosan_wenzi.png",Texture.class));
		wz2=new Image(game.asset_menu.get("shop/dunpaiwenzi.png",Texture.class));
		wz3=new Image(game.asset_menu.get("shop/xijinwenzi.png",Texture.class));
		wz4=new Image(game.asset_menu.get("shop/jiasuhuojianwenzi.png",Texture.class));
		wz5=new Image(game.asset_menu.get("shop/fuhuoyaowenzi.png",Texture.class));
		
		// Bag slots form a two-column grid: slots 1, 3 and 5 on the left, 2 and 4 one width plus
		// 10 to the right, rows rising from slot 5 at libao.y plus 5.
		baoguo_ditu1.x=baoguo_ditu3.x=baoguo_ditu5.x=xinji.x+5;
		baoguo_ditu2.x=baoguo_ditu4.x=baoguo_ditu1.x+baoguo_ditu1.width+10;
		
		baoguo_ditu5.y=libao.y+5;
		baoguo_ditu4.y=baoguo_ditu3.y=baoguo_ditu5.y+baoguo_ditu5.height+10;
		baoguo_ditu2.y=baoguo_ditu1.y=baoguo_ditu3.y+baoguo_ditu3.height+10;
		
		bdun=new Image(new TextureRegion(game.asset_menu.get("xinmenu/dun.png",Texture.class)));
		bhuojian=new Image(new TextureRegion(game.asset_menu.get("xinmenu/huojian.png",Texture.class)));
		bjialuosan=new Image(new TextureRegion(game.asset_menu.get("xinmenu/jiangluosan.png",Texture.class)));
		bfuhuo=new Image(new TextureRegion(game.asset_menu.get("xinmenu/yaoping.png",Texture.class)));
		bxjin=new Image(new TextureRegion(game.asset_menu.get("xinmenu/xjin.png",Texture.class)));
		bjialuosan.x=baoguo_ditu1.x+(baoguo_ditu1.width-bjialuosan.width)/2;
		bjialuosan.y=baoguo_ditu1.y+baoguo_ditu1.height/2;
		bdun.x=baoguo_ditu2.x+(baoguo_ditu2.width-bdun.width)/2;
		bdun.y=baoguo_ditu2.y+baoguo_ditu2.height/2;
		bxjin.x=baoguo_ditu3.x+(baoguo_ditu3.width-bxjin.width)/2;
		bxjin.y=baoguo_ditu3.y+baoguo_ditu3.height/2;
		bhuojian.x=baoguo_ditu4.x+(baoguo_ditu4.width-bhuojian.width)/2;
		bhuojian.y=baoguo_ditu4.y+baoguo_ditu4.height/2;
		bfuhuo.x=baoguo_ditu5.x+(baoguo_ditu5.width-bfuhuo.width)/2;
		bfuhuo.y=baoguo_ditu5.y+baoguo_ditu5.height/2;
		
		wz1.x=baoguo_ditu1.x+(baoguo_ditu1.width-wz1.width)/2;
		wz1.y=bjialuosan.y-wz1.height-5;
		wz2.x=baoguo_ditu2.x+(baoguo_ditu2.width-wz2.width)/2;
		wz2.y=bdun.y-wz2.height-5;
		wz3.x=baoguo_ditu3.x+(baoguo_ditu3.width-wz3.width)/2;
		wz3.y=bxjin.y-wz3.height-5;
		wz4.x=baoguo_ditu4.x+(baoguo_ditu4.width-wz4.width)/2;
		wz4.y=bhuojian.y-wz4.height-5;
		wz5.x=baoguo_ditu5.x+(baoguo_ditu5.width-wz5.width)/2;
		wz5.y=bfuhuo.y-wz5.height-5;
		
		koudai_huojian=new TextureRegion(game.asset_menu.get("xinmenu/huojian.png",Texture.class));
		koudai_xiji=new TextureRegion(game.asset_menu.get("xinmenu/xjin.png",Texture.class));
		koudai_hudun=new TextureRegion(game.asset_menu.get("xinmenu/dun.png",Texture.class));
		koudai_fuhuo=new TextureRegion(game.asset_menu.get("xinmenu/yaoping.png",Texture.class));
		koudai_jiangluos=new TextureRegion(game.asset_menu.get("xinmenu/jiangluosan.png",Texture.class));
		koudai_libao=new TextureRegion(game.asset_menu.get("xinmenu/shop_icon.png",Texture.class));
		// Reusable flying icon; it is parked at -100,-100 off screen until decreaseCoin retextures
		// it and starts its move.
		koudai_jiangpin=new Image(koudai_huojian);
		koudai_jiangpin.x=-100;
		koudai_jiangpin.y=-100;
		shop.addActor(koudai_jiangpin);
		
		// Marker shown over the bag tab after an item lands there; bagContent parks it off screen
		// again.
		point=new Image(game.asset_menu.get("shop/dianx.png",Texture.class));
		point.x=-100;
		point.y=-100;
		shop.addActor(point);
		
		
		
		koudai1=new Label(Integer.toString(koudai1_num),labelstyle);
		koudai2=new Label(Integer.toString(koudai2_num),labelstyle);
		koudai3=new Label(Integer.toString(koudai3_num),labelstyle);
		koudai4=new Label(Integer.toString(koudai4_num),labelstyle);
		koudai5=new Label(Integer.toString(koudai5_num),labelstyle);
		// Count labels sit a little left of each slot's centre and 13 units above the slot's
		// bottom.
		koudai1.x=koudai3.x=koudai5.x=baoguo_ditu1.x+(baoguo_ditu1.width/2)-10;
		koudai2.x=koudai4.x=baoguo_ditu2.x+(baoguo_ditu2.width/2)-10;
		koudai1.y=koudai2.y=baoguo_ditu1.y+13;
		koudai3.y=koudai4.y=baoguo_ditu3.y+13;
		koudai5.y=baoguo_ditu5.y+13;
		
		table1=new Table();
		table2=new Table();
		
		// Builds the two recharge pages: setParameters maps rows 0 to 2 of table1 to items 0, 2, 4
		// and rows 3 to 5 of table2 to items 5, 7, 9.
		for (int i = 0; i <3; i++) {
			table1.row();
			moneyItem item=new moneyItem();
			item.setParameters(i);
			table1.add(item);
			table1.columnDefaults(0);
		}
		for (int i =3; i < 6; i++) {
			table2.row();
			moneyItem item=new moneyItem();
			item.setParameters(i);
			table2.add(item);
			table2.columnDefaults(0);
		}
		
		// Scrolling is disabled on both axes, so pages change only by swapping the pane's widget
		// between table1 and table2.
		pane=new ScrollPane(new Skin(Gdx.files.internal("uiskin.json")));
		pane.layout();
		pane.setScrollingDisabled(true, true);

		pane.width=370;
		pane.height=520;
		pane.x=libao.x-7;
		pane.y=libao.y;
		pane.setWidget(table1);
		pane.setScrollPercentY(100);

		// Coin image animated by gainGold; it is parked off screen at -100 and only joins the
		// stage when the money tab is opened.
		maijinbi=new Image(game.asset.get("prize/choujiang_dejinbi.png",Texture.class));
		maijinbi.x=-100;
		maijinbi.y=-100;
		
		setClick();

		// The camera is centred on 240,400 so the 480x800 virtual area fills the viewport from its
		// origin.
		Gdx.input.setInputProcessor(shop);
		shop.getCamera().viewportWidth = 480;
		shop.getCamera().viewportHeight = 800;
		shop.getCamera().position.set(240, 400, 0);

	}

	
	
	@Override
	public void dispose() {
		
	}
	
	/**
	 * Releases both stages and the particle actor; show() must run again before this screen can
	 * render after being hidden.
	 */
	@Override
	public void hide() {
		shop.removeActor(TPActor);
		shop.dispose();
		pop.dispose();
		TPActor.dispose();
		
	}

	@Override
	public void pause() {
		
	}

	/**
	 * Each shop bar has a fixed price and adds 3 to its counter; if the balance is short,
	 * popMessage opens the popup instead and nothing changes.
	 */
	private void setClick() {
		buy.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {								
					game.playerSoundClick(1);
					buyContent();		
			}
		});
		
		bag.setClickListener(new ClickListener() {		
			@Override
			public void click(Actor actor, float x, float y) {								
					game.playerSoundClick(1);
					bagContent();			
			}
		});
		
		money.setClickListener(new ClickListener() {			
			@Override
			public void click(Actor actor, float x, float y) {	
				game.playerSoundClick(1);
				moneyContent();				
			}
		});
		cha.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				
				// These writes on close are where the shown code saves coins and counters, so
				// purchases and gainGold credits made while the screen is open are stored here.
				GameMain.instense.getSharedPreferences().edit().putInt("coin", goldNum).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("jiangluos", koudai1_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("dunpai",koudai2_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("xjin", koudai3_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("huojian", koudai4_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("fuhuo", koudai5_num).commit();
				if(screenIndex==1){
					GameMain.screenName = "LibgdxBeginScreen";
					game.setScreen(new LibgdxBeginScreen(game));
				}else{
					game.setScreen(new CAT_GameScreen1(game,true));
				}
				
			}
		});
		
		libao.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				// The bundle costs 5000 and adds 3 to every counter; a balance of 5200 leaves 200,
				// while 4999 opens the popup.
				if(goldNum>=5000){
					koudai1_num=koudai1_num+3;
					koudai2_num=koudai2_num+3;
					koudai3_num=koudai3_num+3;
					koudai4_num=koudai4_num+3;
					koudai5_num=koudai5_num+3;
					goldNum=goldNum-5000;
					decreaseCoin(koudai_libao,libao);
				}else{
					popMessage();
				}
			}
		});
		jiangluos.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if(goldNum>=800){
					koudai1_num=koudai1_num+3;
					goldNum=goldNum-800;
					decreaseCoin(koudai_jiangluos, jiangluos);
				}else{
					popMessage();
				}
				
			}
		});
		fuhuo.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if(goldNum>=2800){
					koudai5_num=koudai5_num+3;
					goldNum=goldNum-2800;
					decreaseCoin(koudai_fuhuo, fuhuo);
				}else{
					popMessage();
				}
			
			}
		});
		duanpai.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if(goldNum>=800){
					koudai2_num=koudai2_num+3;
					goldNum=goldNum-800;
					decreaseCoin(koudai_hudun, duanpai);
				}else{
					popMessage();
				}
			
			}
		});
		huojian.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if(goldNum>=1600){
					koudai4_num=koudai4_num+3;
					goldNum=goldNum-1600;
					decreaseCoin(koudai_huojian, huojian);
				}else{
					popMessage();
				}
			
			}
		});
		xinji.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if(goldNum>=1200){
					koudai3_num=koudai3_num+3;
					goldNum=goldNum-1200;
					decreaseCoin(koudai_xiji, xinji);
				}else{
					popMessage();
				}
			
			}
		});
		
	}
	/**
	 * Used when this Group is itself drawn; it renders only the recharge pane.
	 */
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		pane.draw(batch, parentAlpha);
	}
	
	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Actor updates are capped at 1/60 s per frame so a long frame cannot jump animations
		// ahead.
		shop.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 60f));
		// Once payTime drops to or below 0 it is reset to exactly 0 on the next frame, which the
		// recharge clicks' == 0 check depends on; from 1 at 60 frames per second this takes about
		// 61 frames.
		if(payTime > 0)payTime -= Gdx.graphics.getDeltaTime();
		else payTime = 0;
		shop.draw();
		// During a 1.5 s burst the particle actor is moved back to the saved spot every tenth
		// frame.
		if(isPaticle){
			ptime+=Gdx.graphics.getDeltaTime();
			pindex++;
			if(pindex%10==0){
				pindex=0;
				TPActor.setPosition(paticle_x, paticle_y);
			}
			if(ptime>=1.5f){
				ptime=0f;
				isPaticle=false;
			}
		}
		// The coin image reaching coin.x, the target of gainGold's MoveTo, ends the animation:
		// particles jump to the coin icon, the image is parked and only now is the balance label
		// refreshed.
		if(maijinbi.x==coin.x){
			TPActor.setPosition(coin.x+50, coin.y+18);
			maijinbi.x=-100;
			coinLabel.setText(Integer.toString(goldNum));
		}
		// The flying item icon reaching bag.x, the target of decreaseCoin's MoveTo, parks it and
		// shows the marker near the top of the bag tab.
		if(koudai_jiangpin.x==bag.x){
			TPActor.setPosition(bag.x+bag.width/2, bag.y+bag.height/2);
			koudai_jiangpin.x=-100;
			point.x=bag.x+(bag.width-point.width)/2;
			point.y=bag.y+(bag.height-10);
			
		}
		
		// The popup is drawn after the shop stage so it appears on top of it.
		if(isPop){
			pop.act(Gdx.graphics.getDeltaTime());
			pop.draw();	
		}

	}

	@Override
	public void resize(int width, int height) {
		
		
	}


	@Override
	public void resume() {
		
		
	}
	
	/**
	 * Refreshes the balance at once, then grows the item icon to 1.4 scale over 0.5 s and moves it
	 * to the bag tab over 0.6 s; callers must have already changed goldNum and the counter.
	 */
	private void decreaseCoin(TextureRegion tex,Image image){
		TPActor.setPosition(coin.x+50, coin.y+18);
		shop.addActor(TPActor);
		coinLabel.setText(Integer.toString(goldNum));
		koudai_jiangpin.setRegion(tex);
		koudai_jiangpin.x=image.x+10;
		koudai_jiangpin.y=image.y+5;
		koudai_jiangpin.action(Sequence.$(ScaleTo.$(1.4f, 1.4f, 0.5f),MoveTo.$(bag.x, bag.y, 0.6f)));
		game.playerSoundClick(10010);
	}
	//弹框管理
	public void popMessage(){
		isPop=true;
		Gdx.input.setInputProcessor(pop);
	}
	/**
	 * Hides the popup and opens the money tab; unlike closePop it keeps the same popup stage.
	 */
	public void toMoney(){
		isPop=false;
		moneyContent();
		Gdx.input.setInputProcessor(shop);
	}
	/**
	 * A fresh stage is built, so the next popup starts from its initial state; the old one is
	 * disposed.
	 */
	public void closePop(){
		isPop=false;
		pop.dispose();
		pop = new ShoppingStage(480,800,false,game,this);
		Gdx.input.setInputProcessor(shop);
	}
	
	
	/**
	 * Removes every buy and bag actor and adds the recharge pane and the coin image.
	 */
	private void moneyContent() {
		buy.setRegion(buyup);
		bag.setRegion(bagup);
		money.setRegion(moneydown);
		
		shop.removeActor(libao);
		shop.removeActor(jiangluos);
		shop.removeActor(fuhuo);
		shop.removeActor(duanpai);
		shop.removeActor(huojian);
		shop.removeActor(xinji);
		shop.removeActor(koudai_jiangpin);
		
		shop.removeActor(baoguo_ditu1);
		shop.removeActor(baoguo_ditu2);
		shop.removeActor(baoguo_ditu3);
		shop.removeActor(baoguo_ditu4);
		shop.removeActor(baoguo_ditu5);
		
		shop.removeActor(bdun);
		shop.removeActor(bhuojian);
		shop.removeActor(bjialuosan);
		shop.removeActor(bfuhuo);
		shop.removeActor(bxjin);

		
		shop.removeActor(wz1);
		shop.removeActor(wz2);
		shop.removeActor(wz3);
		shop.removeActor(wz4);
		shop.removeActor(wz5);

		shop.removeActor(koudai1);
		shop.removeActor(koudai2);
		shop.removeActor(koudai3);
		shop.removeActor(koudai4);
		shop.removeActor(koudai5);

		Gdx.input.setInputProcessor(shop);
		shop.addActor(pane);
		Gdx.input.setInputProcessor(shop);
		shop.addActor(maijinbi);
	}

	/**
	 * Restores the six shop bars and the flying icon and removes everything added by the bag and
	 * money tabs.
	 */
	private void buyContent() {
		buy.setRegion(buydown);
		bag.setRegion(bagup);
		money.setRegion(moneyup);
		
		shop.addActor(libao);
		shop.addActor(jiangluos);
		shop.addActor(fuhuo);
		shop.addActor(duanpai);
		shop.addActor(huojian);
		shop.addActor(xinji);
		shop.addActor(koudai_jiangpin);	
		
		shop.removeActor(baoguo_ditu1);
		shop.removeActor(baoguo_ditu2);
		shop.removeActor(baoguo_ditu3);
		shop.removeActor(baoguo_ditu4);
		shop.removeActor(baoguo_ditu5);
		
		shop.removeActor(bdun);
		shop.removeActor(bhuojian);
		shop.removeActor(bjialuosan);
		shop.removeActor(bfuhuo);
		shop.removeActor(bxjin);
		
		shop.removeActor(wz1);
		shop.removeActor(wz2);
		shop.removeActor(wz3);
		shop.removeActor(wz4);
		shop.removeActor(wz5);
		
		shop.removeActor(koudai1);
		shop.removeActor(koudai2);
		shop.removeActor(koudai3);
		shop.removeActor(koudai4);
		shop.removeActor(koudai5);
		shop.removeActor(pane);
		shop.removeActor(maijinbi);
		
		
	}
	
	/**
	 * Before the bag slots are shown, their labels are refreshed from the counters, so purchases
	 * made on the buy tab appear here.
	 */
	private void bagContent() {
		buy.setRegion(buyup);
		bag.setRegion(bagdown);	
		money.setRegion(moneyup);
		shop.removeActor(libao);
		shop.removeActor(jiangluos);
		shop.removeActor(fuhuo);
		shop.removeActor(duanpai);
		shop.removeActor(huojian);
		shop.removeActor(xinji);
		shop.removeActor(koudai_jiangpin);
		point.x=-100;
		point.y=-100;
		shop.addActor(baoguo_ditu1);
		shop.addActor(baoguo_ditu2);
		shop.addActor(baoguo_ditu3);
		shop.addActor(baoguo_ditu4);
		shop.addActor(baoguo_ditu5);
		
		shop.addActor(bdun);
		shop.addActor(bhuojian);
		shop.addActor(bjialuosan);
		shop.addActor(bfuhuo);
		shop.addActor(bxjin);
		
		shop.addActor(wz1);
		shop.addActor(wz2);
		shop.addActor(wz3);
		shop.addActor(wz4);
		shop.addActor(wz5);
		
		shop.addActor(koudai1);
		shop.addActor(koudai2);
		shop.addActor(koudai3);
		shop.addActor(koudai4);
		shop.addActor(koudai5);

		koudai1.setText(Integer.toString(koudai1_num)); 
		koudai2.setText(Integer.toString(koudai2_num)); 
		koudai3.setText(Integer.toString(koudai3_num)); 
		koudai4.setText(Integer.toString(koudai4_num)); 
		koudai5.setText(Integer.toString(koudai5_num));
		
		shop.removeActor(pane);
		shop.removeActor(maijinbi);
	}

	
	//内部类控件简易实现
	class moneyItem extends Group{	
		private int item=0;//代表充值档的编号
		private Image czdk1;
		private Image czdk2;
		private Image cz1;
		private Image cz2;
		private Image bcz1;
		private Image bcz2;
		
		public moneyItem(){
			
			width=350;
			height=170;
			y=0;
			x=0;
			czdk1=null;		
			czdk2=null;
			cz1=null;
			cz2=null;
			bcz1=null;
			bcz2=null;
		}
		
		/**
		 * Maps row index to tile number: 0 to 0, 1 to 2, 2 to 4, 3 to 6 then 5, 4 to 8 then 7, 5
		 * to 10 then 9.
		 */
		public void setParameters(int itemSet){
			item=itemSet*2;
			if(item>5)item=item-1;
			initButton();
		}
		public void initButton(){
			/////初始化元素
			if(item==9){
				czdk1=new Image(game.asset_menu.get("shop/chongzhi_pre.png",Texture.class));
			}else{
				czdk1=new Image(game.asset_menu.get("shop/chongzhi_dikuang.png",Texture.class));
				if(item+1==5){
					czdk2=new Image(game.asset_menu.get("shop/chongzhi_next.png",Texture.class));	
				}else{
					czdk2=new Image(game.asset_menu.get("shop/chongzhi_dikuang.png",Texture.class));	
				}
				cz1=new Image(game.asset_menu.get("shop/chongzhi_gold_"+item+".png",Texture.class));			
				if(item+1==5){
					cz2=null;
				}else{
					cz2=new Image(game.asset_menu.get("shop/chongzhi_gold_"+(item+1)+".png",Texture.class));	
				}
				
				bcz1=new Image(new TextureRegion(game.asset_menu.get("shop/chongzhi_money_"+item+".png",Texture.class)));			
				if(item+1==5){
					bcz2=null;
				}else{
					bcz2=new Image(new TextureRegion(game.asset_menu.get("shop/chongzhi_money_"+(item+1)+".png",Texture.class)));
				}
			}
			//初始化位置
			czdk1.x=5;
			czdk1.y=5;
			if(item==9){
				//上一页
			}else{
				czdk2.x=czdk1.width+10;
				czdk2.y=5;			
				cz1.x=czdk1.x+(czdk1.width-cz1.width)/2;
				cz1.y=czdk1.y+(czdk1.height/2)-cz1.height;
				bcz1.x=czdk1.x+(czdk1.width-bcz1.width)/2;
				bcz1.y=czdk1.y+10;

				if(item+1!=5){
					cz2.x=czdk2.x+(czdk2.width-cz2.width)/2;
					cz2.y=czdk2.y+(czdk2.height/2)-cz2.height;
					bcz2.x=czdk2.x+(czdk2.width-bcz2.width)/2;
					bcz2.y=czdk2.y+10;	
					
				}			
				
			}
			//addActor
			addActor(czdk1);	
			if(item==9){
				//上一页
			}else{
				addActor(cz1);	
				addActor(bcz1);
				addActor(czdk2);
				if(item+1!=5){
					addActor(cz2);	
					addActor(bcz2);
				}
			}
			setClick();
		}

		
		/**
		 * Order numbers are the tile number plus 1 and plus 2: tile 0 sends 1 and 2, tile 2 sends
		 * 3 and 4, tile 4 sends 5, tile 5 sends 6 and 7, tile 7 sends 8 and 9.
		 */
		private void setClick() {
			// For tile 4 the second frame acts as the next-page button, swapping the pane's widget
			// to table2.
			if(item+1==5){	
				bcz1.setClickListener(new ClickListener() {
					@Override
					public void click(Actor actor, float x, float y) {
						// Setting payTime to 1 blocks further orders from any tile until render()
						// counts it back down to 0.
						if(payTime == 0){
							GameMain.getInstance().order(item + 1);
							payTime = 1;
						}
					}
				});
				czdk2.setClickListener(new ClickListener() {
					@Override
					public void click(Actor actor, float x, float y) {
						pane.setWidget(table2);
					}
				});
			}
			// Tile 9's only frame switches the pane back to table1.
			if(item==9){
				/////上一页
				czdk1.setClickListener(new ClickListener() {
					@Override
					public void click(Actor actor, float x, float y) {
						pane.setWidget(table1);
					}
				});
			}
			if(item+1!=5 && item !=9){//排除翻页项
				bcz2.setClickListener(new ClickListener() {
					@Override
					public void click(Actor actor, float x, float y) {
						if(payTime == 0){
							GameMain.getInstance().order(item + 2);
							payTime = 1;
						}
					}
				});
				bcz1.setClickListener(new ClickListener() {
					@Override
					public void click(Actor actor, float x, float y) {
						if(payTime == 0){
							GameMain.getInstance().order(item + 1);	
							payTime = 1;
						}
					}
				});				
			}			
			
		}
		@Override
		public void draw(SpriteBatch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
		}
	}
	
	

	
	/**
	 * Adds gainGoldArray[payType] to the balance; for payType 3 that is 4200 coins, but the label
	 * only updates once the coin animation reaches the coin icon.
	 */
	public void gainGold(int payType){//充值成功奖励商店的金币
		goldNum += gainGoldArray[payType];
		ptime = 0;
		isPaticle = true;
		// The animation and the particle burst both start from the money tab's position.
		paticle_x = maijinbi.x = money.x;
		paticle_y = maijinbi.y = money.y;
		TPActor.setPosition(paticle_x, paticle_y);
		shop.addActor(TPActor);
		// Shrinks the image almost instantly, grows it to 1.2 scale over 1 s, then moves it to the
		// coin icon over 0.6 s, where render() detects its arrival.
		maijinbi.action(Sequence.$(ScaleTo.$(0.1f,0.1f,0.01f),ScaleTo.$(1.2f,1.2f,1),MoveTo.$(coin.x, coin.y,0.6f)));
		game.playerSoundClick(10010);
	}

}
