/*
 * Runs the game's main menu: show builds a loading stage, and render draws it until all four asset
 * managers report that loading is done. On the first frame after that, render calls init once to
 * build the menu stage and start music, then acts and draws that stage each frame, plus the
 * new-player gift stage while it is open. Buttons switch to the game, shop, settings and ranking
 * screens or open more games through the payment SDK. The gift overlay takes input while open;
 * buyGift, closeGift and the set...Disappear methods hand input back to the menu stage.
 */
package com.zaldelix.spaceCat;

import cn.egame.terminal.paysdk.EgamePay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zaldelix.spaceCat.actor.ArrowActor;
import com.zaldelix.spaceCat.actor.OtherTypeActor;

public class LibgdxBeginScreen implements Screen, GameState
{
	private LibgdxCatGame game;
	private Image back_image;
	private Image gift;
	private Texture selectbackground;
	private Texture Load;
	public Button shop = null;
	private ArrowActor arrow;
	private Button[] but;
	private OtherTypeActor logo;
	private int count = 0;
	private boolean isToolShow = false;
	private boolean isHelpShow = false;
	private Button helpx;
	private boolean isFirst = false;
	private boolean isPlayMusic = false;
	
	private final int INTERVAL = 10;
	private Image setting;
	private Image paihang;
	private float step = 0;
	private int clic = 0;
	private boolean fin = false;
	private boolean isPrizeShow = false;
	private boolean isNew=false;
	private boolean isShowGift=false;
	private Stage loadingStage;
	private Button start;
	private Button moreGame;
	private GameMainStage stage;
	private HelpStage helpStage;
	private LibgdxCatGameStage newPlayer=null;
	private int goldNum;
	/**
	 * Set by the constructor so other classes can reach the live menu screen.
	 */
	public static LibgdxBeginScreen libgdxBeginScreen;
	
	public LibgdxBeginScreen(LibgdxCatGame game)
	{
		this.game=game;
		GameMain.screenName="LibgdxBeginScreen";
		// The coin count is read once here and later raised by gainGift.
		goldNum=GameMain.instense.getSharedPreferences().getInt("coin", 0);
		if(GameMain.instense.getSharedPreferences().getBoolean("firstenter", true)){
			isFirst=true;
		}
		
		libgdxBeginScreen = this;
	}

	@Override
	public void dispose()
	{
	
	}

	@Override
	public void hide()
	{
		// Both stages, the gift stage and the loading textures are freed here, so this screen
		// cannot be shown again after hide; stage exists only after loading finishes.
		if(stage!=null)
			stage.dispose();
		if(newPlayer!=null)
			newPlayer.dispose();
		loadingStage.dispose();
		Load.dispose();
		arrow.dispose();
	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void render(float delta)
	{
		//清屏
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The && chain short-circuits, so each manager is updated only after the ones before it
		// return true, and the menu is drawn only once all four have finished.
		if(game.asset.update() && game.asset_background.update() && game.asset_music.update() && game.asset_menu.update()) {
			// isPlayMusic also serves as a once-only guard, so init and the music start run on the
			// first loaded frame only.
			if(!isPlayMusic) {
				isPlayMusic = true;
				//播放
				init();
				game.playMusic(1);
			} 
			stage.act(Gdx.graphics.getDeltaTime());
			stage.draw();
			if(isShowGift){
				newPlayer.act(Gdx.graphics.getDeltaTime());
				newPlayer.draw();
			}
		} else {
			loadingStage.act(Gdx.graphics.getDeltaTime());
			loadingStage.draw();
		}
	}

	@Override
	public void resize(int width, int height)
	{
		
	}

	@Override
	public void resume()
	{
		
	}

	private void init()
	{
		// The menu stage works in a 480×800 virtual space, and the camera lines below centre it at
		// 240,400.
		stage=new GameMainStage(480, 800, true);
		selectbackground = game.asset_background().get("background/zhujiemiandi.jpg", Texture.class);
		back_image = new Image(selectbackground);
		
		// Each button takes two 184×60 regions from one strip, at x 0 and x 184, as its two
		// images.
		start=new Button(new TextureRegion(game.asset_background().get("background/starplay_lian.png", Texture.class),0,0,184,60), 
				new TextureRegion(game.asset_background().get("background/starplay_lian.png", Texture.class),184,0,184,60));
		start.x=240-start.width/2;
		start.y=400-start.height;
		
		shop=new Button(new TextureRegion(game.asset_background().get("background/shop_lian.png", Texture.class),0,0,184,60), 
				new TextureRegion(game.asset_background().get("background/shop_lian.png", Texture.class),184,0,184,60));
		shop.x=240-shop.width/2;
		// With 60-pixel-tall buttons, start sits at y 340, shop 90 lower at 250 and moreGame 180
		// lower at 160.
		shop.y=start.y-3*shop.height/2;
		
		moreGame=new Button(new TextureRegion(game.asset_background().get("background/moreGame_lian.png", Texture.class),0,0,184,60), 
				new TextureRegion(game.asset_background().get("background/moreGame_lian.png", Texture.class),184,0,184,60));
		moreGame.x=240-moreGame.width/2;
		moreGame.y=start.y-6*moreGame.height/2;
		
		logo=new OtherTypeActor(game,2, 0);
		stage.addActor(back_image);
		stage.addActor(logo);
		stage.addActor(start);
		stage.addActor(shop);
		stage.addActor(moreGame);
		stage.getCamera().viewportWidth=480;
		stage.getCamera().viewportHeight=800;
		stage.getCamera().position.set(240,400,0);
		start.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				game.setScreen(new CAT_GameScreen1(game, false));
			}
		});
		
		shop.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				GameMain.screenName="ShoppingScreen";
				game.setScreen(new ShoppingScreen(game, 1));
			}
		});
		moreGame.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				EgamePay.moreGame(GameMain.thisActivity);
			}
		});
		setting=new Image(new TextureRegion(game.asset_background().get("background/set.png", Texture.class)));
		setting.x=10;
		setting.y=10;
		paihang=new Image(new TextureRegion(game.asset_background().get("background/jiangbei.png", Texture.class)));
		paihang.x=480-paihang.width-10;
		paihang.y=10;
		// The gift icon appears only while the isNewPlayer preference is unset or true; gainGift
		// writes it false.
		isNew=GameMain.instense.getSharedPreferences().getBoolean("isNewPlayer", true);
		if(isNew){
			gift=new Image(new TextureRegion(game.asset_background().get("shop/newPlayerGift.png", Texture.class)));
			gift.x=380;
			gift.y=200;
			// The icon is hidden at once, faded back in after 0.4 s, then pulses forever, scaling
			// up to 1.15 over 0.5 s and back to 1.0 over 1.0 s.
			gift.action(Sequence.$(FadeOut.$(0.01f),
				     Delay.$(FadeIn.$(0.01f), 0.4f),
				     Forever.$(Sequence.$(ScaleTo.$(1.15f, 1.15f, 0.5f), ScaleTo.$(1.0f, 1.0f, 1.0f)))));
			stage.addActor(gift);
			gift.setClickListener(new ClickListener() {
				
				@Override
				public void click(Actor actor, float x, float y) {
					game.playerSoundClick(1);
					// Any earlier gift stage is disposed before a new one replaces it, and input
					// moves to the new stage, so the menu underneath gets no touches until buyGift
					// or closeGift.
					if(newPlayer!=null)
						newPlayer.dispose();
					newPlayer=new LibgdxCatGameStage(480, 800, false,game,LibgdxBeginScreen.this);
					Gdx.input.setInputProcessor(newPlayer);
					isShowGift=true;
				}
			});
		}
		setting.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				game.setScreen(new SettingScreen(game));
			}
		});
		paihang.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				game.setScreen(new PaihangScreen(game));
			}
		});
		stage.addActor(setting);
		stage.addActor(paihang);
		
		// Input goes to the menu stage only once that stage exists.
		Gdx.input.setInputProcessor(stage);
	}
	
	public void buyGift(){
		isShowGift=false;
		// Hides the gift stage and places order 0 through GameMain; no coins are added here.
		GameMain.getInstance().order(0);
		Gdx.input.setInputProcessor(stage);
	}
	public void closeGift(){
		isShowGift=false;
		Gdx.input.setInputProcessor(stage);
	}
	public void gainGift(){
		stage.removeActor(gift);
		// Adds 1000 to the count read in the constructor, so 250 becomes 1250, and saves both
		// preferences with separate commits.
		goldNum=goldNum+1000;
		GameMain.instense.getSharedPreferences().edit().putInt("coin", goldNum).commit();
		GameMain.instense.getSharedPreferences().edit().putBoolean("isNewPlayer", false).commit(); 
	}
	@Override
	public void show()
	{
		loading();
	}
	
	/**
	 * Slides the three buttons in but for about half a second once fin is set, up when clic is 1
	 * and down when clic is 2. Button i moves at ((i+1)(h+5)+5)·2 units per second, so with h=60
	 * the totals come to about 70, 135 and 200. After that, step, fin and clic reset; but must
	 * hold three buttons before fin is set.
	 */
	private void action() {
		if(fin) {
			if(step <= 0.5) {
				if(clic == 1) {
					for(int i = 0; i < 3; i++) {
						but[i].y = but[i].y+((i+1)*(but[i].height+5)+5)*Gdx.graphics.getDeltaTime()*2;
					}
				} else if(clic == 2) {
					for(int i = 0; i < 3; i++) {
						but[i].y = but[i].y-((i+1)*(but[i].height+5)+5)*Gdx.graphics.getDeltaTime()*2;
					}
				}
				step += Gdx.graphics.getDeltaTime();
			} else {
				step = 0;
				fin = false;
				clic = 0;
			}
		}
	}
	
	private void loading() {
		// The stage is sized to the real screen, but its camera is set to 480×800 to match the
		// menu's coordinates.
		loadingStage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		loadingStage.getCamera().viewportWidth=480;
		loadingStage.getCamera().viewportHeight=800;
		loadingStage.getCamera().position.set(240,400,0);
		// This texture is loaded directly rather than through an asset manager, since the managers
		// are still loading; hide disposes it.
		Load = new Texture(Gdx.files.internal("background/loading.png"));
		Image img1 = new Image(Load);
		arrow = new ArrowActor(40, 340, game);
		loadingStage.addActor(img1);
		loadingStage.addActor(arrow);
	}
	
	public boolean isToolShow() {
		return isToolShow;
	}

	public void setToolShow() {
		isToolShow = true;
	}
	/**
	 * Each ...Disappear method hands input back to the menu stage, since an overlay took it while
	 * shown.
	 */
	public void setToolDisappear(){
		isToolShow = false;
		Gdx.input.setInputProcessor(stage);
	}

	public boolean isHelpShow() {
		return isHelpShow;
	}

	public void setHelpShow() {
		isHelpShow = true;
	}
	public void setHelpDisappear(){
		isHelpShow = false;
		Gdx.input.setInputProcessor(stage);
	}
	public boolean isPrizeShow() {
		return isPrizeShow;
	}

	public void setPrizeShow() {
		this.isPrizeShow = true;
	}
	public void setPrizeDisappear(){
		this.isPrizeShow = false;
		Gdx.input.setInputProcessor(stage);
	}	
}
