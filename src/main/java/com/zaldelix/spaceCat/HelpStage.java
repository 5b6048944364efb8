/*
 * Shows a three-page help overlay as a scene2d stage on a 480×800 camera, with a full-screen page
 * image, three page markers near the bottom and a close button in the top-right corner. A
 * horizontal swipe is measured between touchDown and touchUp and moves between pages, and nextpage
 * redraws the image and markers for the current page. The stage is built for either the menu
 * screen or the game screen, and closing calls setHelpDisappear on whichever of the two was passed
 * in.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HelpStage extends Stage implements GameState{
	/**
	 * Current page index, 0 to 2; nextpage indexes tiao with it, so any other value throws.
	 */
	private int page=0;
	/**
	 * Screen x of the last touchDown, compared in touchUp to detect a swipe.
	 */
	private int bx;
	private LibgdxCatGame game;
	private Button close;
	private Image imv;
	private Image[] tiao;
	private Texture[] help;
	private CAT_GameScreen1 catScreen;
	private LibgdxBeginScreen screen;

	public HelpStage(float width, float height, boolean stretch,LibgdxCatGame game,CAT_GameScreen1 screen) 
	{
		super(width, height, stretch);
		this.game=game;
		// The screen field stays null here, and the close paths test that field to decide which
		// screen to notify.
		this.catScreen=screen;
		getCamera().viewportWidth=480;
		getCamera().viewportHeight=800;
		getCamera().position.set(240,400,0);
		inition();
	}
	
	public HelpStage(float width, float height, boolean stretch,LibgdxCatGame game,LibgdxBeginScreen screen) 
	{
		super(width, height, stretch);
		this.game=game;
		this.screen=screen;
		getCamera().viewportWidth=480;
		getCamera().viewportHeight=800;
		getCamera().position.set(240,400,0);
		inition();
	}
	private void inition(){
		imv=new Image(new TextureRegion(game.asset_background.get("background/help_1.jpg",Texture.class)));
		this.addActor(imv);
		help=new Texture[3];
		tiao=new Image[3];
		for(int i=0;i<3;i++){
			String file="background/help_"+(i+1)+".jpg";
			help[i]=game.asset_background.get(file,Texture.class);
			tiao[i]=new Image(new TextureRegion(game.asset_background.get("background/hp_n.png",Texture.class)));
			if(i==0){
				// Markers are placed from the first marker's width w, with left edges at 240-2w,
				// 240-w/2 and 240+w, so the middle one is centred on 240 and each gap is w/2; with
				// w=20 they start at 200, 230 and 260.
				tiao[i].x=240-tiao[0].width*2;
			}
			else if(i==1){
				tiao[i].x=240-tiao[0].width/2;
			}
			else{
				tiao[i].x=240+tiao[0].width/2+tiao[0].width/2;
			}
			tiao[i].y=60;
			this.addActor(tiao[i]);
		}
		// The first marker starts highlighted, matching the help_1 image added above.
		tiao[0].setRegion(new TextureRegion(game.asset_background.get("background/hp_y.png",Texture.class)));
		close=new Button(new TextureRegion(game.asset_menu().get("xinmenu/help_x.png", Texture.class)), 
				new TextureRegion(game.asset_menu().get("shop/cha.png",Texture.class)));
		this.addActor(close);
		close.x=470-close.width;
		close.y=790-close.height;
		close.setClickListener(new ClickListener() {
			
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if(screen!=null)
					screen.setHelpDisappear();
				else 
					catScreen.setHelpDisappear();
			}
		});
	}
	/**
	 * page must be 0 to 2.
	 */
	public void setSee(int page) {
		this.page=page;
		nextpage();
	}
	public boolean touchDown(int x,int y,int pointer,int button){
		bx=x;
		return super.touchDown(x, y, pointer, button);
		
	}
	public boolean touchUp(int x,int y,int pointer,int button){
		// A leftward drag of more than 40 screen pixels advances a page, or closes help on the
		// last page; drags of 40 pixels or less change nothing.
		if(x-bx<-40){
			if(page<2){
				page++;
				nextpage();
			}
			else if(page==2){
				if(screen!=null)
					screen.setHelpDisappear();
				else 
					catScreen.setHelpDisappear();
			}
			game.playerSoundClick(1);
		}
		else if(x-bx>40){
			if(page>0){
				page--;
			}
			else if(page==0){
				page=2;
			}
			nextpage();
			game.playerSoundClick(1);
		}
		return super.touchUp(x, y, pointer, button);
		
	}
	public void nextpage(){
		// Every marker is reset first so only the current page's marker stays highlighted.
		tiaoinit();
		tiao[page].setRegion(new TextureRegion(game.asset_background.get("background/hp_y.png",Texture.class)));
		switch(page){
			case 0:
				imv.setRegion(new TextureRegion(game.asset_background.get("background/help_1.jpg",Texture.class)));
				break;
			case 1:
				imv.setRegion(new TextureRegion(game.asset_background.get("background/help_2.jpg",Texture.class)));
				break;
			case 2:
				imv.setRegion(new TextureRegion(game.asset_background.get("background/help_3.jpg",Texture.class)));
				break;
				
		}
			
		}
	
	public void tiaoinit(){
		for(int i=0;i<3;i++)
			tiao[i].setRegion(new TextureRegion(game.asset_background.get("background/hp_n.png",Texture.class)));
		
	
	}
}
