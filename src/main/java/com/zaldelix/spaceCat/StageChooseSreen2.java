/*
 * Scene-selection screen whose scene images are laid out one 480-wide page apart. A next and a
 * previous button page through them by shifting their x positions. The start button leads to
 * PagerScreen or CAT_GameScreen1 depending on starttimes. Nothing is drawn until all three asset
 * managers finish loading. The screen also sits behind the stage in an input multiplexer, so the
 * Android back key returns to LibgdxBeginScreen.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class StageChooseSreen2 implements InputProcessor,Screen,GameState {
      private SpriteBatch batch;
      
      private Stage stage;
      private Button up_btn,next_btn;
      private Button sencebtn1;
      private Image background,select_font,sence1,sence2,sence3;
      /**
       * A value of zero or less sends the start button to PagerScreen; any larger value sends it
       * to CAT_GameScreen1.
       */
      private int starttimes = 0;
      LibgdxCatGame game;
      AssetManager asset;
      public StageChooseSreen2(LibgdxCatGame game){
    	  this.game = game;
    	  asset = game.asset;
      }
      
 
	@Override
	public void dispose() {
		stage.dispose();

		
	}

	@Override
	public void hide() {
		batch.dispose();
		
	}

	@Override
	public void pause() {

		
	}

	@Override
	public void render(float delta) {
		batch.getProjectionMatrix().setToOrtho2D(0, 0,
				Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Because && short-circuits, game.asset_menu is updated only after asset reports done, and
		// asset_music only after both. Until all three report done, the cleared frame stays empty.
		if(asset.update()&&game.asset_menu.update()&&game.asset_music.update()){
		
			 stage.act(Gdx.graphics.getDeltaTime());
	           stage.draw();
	         
	}

	}
	@Override
	public void resize(int width, int height) {

		
	}

	@Override
	public void resume() {

		
	}

	@Override
	public void show(){
		
	 
		 batch = new SpriteBatch();
		stage = new Stage(480, 800, true);
		// This setting is replaced at the end of show by the multiplexer.
		Gdx.input.setInputProcessor(stage);
		background = new Image(game.asset_menu.get("menu/bg_selected.png", Texture.class));
		select_font = new Image(game.asset_menu.get("menu/scene_selected.png", Texture.class));
		select_font.x = 120;
		select_font.y = 700;
		sence1 = new Image(new TextureRegion(game.asset_menu.get("menu/scene1.png", Texture.class)));
		// The x positions 50, 530 and 1010 differ by exactly one view width, so each page shows
		// one scene.
		sence1.x = 50;
		sence1.y = 95;
		sence2 = new Image(new TextureRegion(game.asset_menu.get("menu/scene2.png", Texture.class)));
		sence2.x = 530;
		sence2.y = 95;
		sence3 = new Image(new TextureRegion(game.asset_menu.get("menu/scene2.png", Texture.class)));
		sence3.x = 1010;
		sence3.y = 95;
		// Like the images above, these two textures come from the menu asset manager, which owns
		// and frees them.
		sencebtn1 = new Button(
				new TextureRegion(game.asset_menu.get("menu/start1.png", Texture.class)),
				new TextureRegion(game.asset_menu.get("menu/start2.png", Texture.class)));
		// Centres the start button horizontally; it is later shifted together with scene1 when
		// pages change.
		sencebtn1.x = 240 - sencebtn1.width/2;
		sencebtn1.y = 125;
		next_btn = new Button(new TextureRegion(game.asset_menu.get("menu/next_button.png", Texture.class)));
		up_btn = new Button(new TextureRegion(game.asset_menu.get("menu/up_button.png", Texture.class)));
		next_btn.x = 480-next_btn.width;
		next_btn.y = 400-next_btn.height/2;
		up_btn.y = 400-up_btn.height/2;
		
		stage.addActor(background);
		stage.addActor(select_font);
		stage.addActor(next_btn);
		stage.addActor(up_btn);
		stage.addActor(sence1);
		stage.addActor(sence2);
		stage.addActor(sence3);
		stage.addActor(sencebtn1);
		sencebtn1.setClickListener(new ClickListener(){

			@Override
			public void click(Actor actor, float x, float y) {
				if(starttimes<=0){
				game.setScreen(new PagerScreen(game));
				game.playerSoundClick(1);}
				else{
					game.setScreen(new CAT_GameScreen1(game,false));
					game.playerSoundClick(1);
				}
			
				
			}
			
		});
		next_btn.setClickListener(new ClickListener(){

			@Override
			public void click(Actor actor, float x, float y) {
				// Each click moves one page on from the page shown, up to the third scene: scene1
				// goes from 50 to -430, then to -910.
				int i = (int) (50 - sence1.x) / 480 + 1;
				if (i < 3) {
					
					
					// Every position is recomputed from the page index rather than offset from its
					// current value, so only the exact values 50, -430 and -910 ever occur.
					sence1.x = 50-i*480;
					sencebtn1.x = 240 - sencebtn1.width/2-i*480;
					sence2.x = 530-i*480;
					sence3.x = 1010-i*480;
					
					
				}
				
				
				
			}
			
		});
		up_btn.setClickListener(new ClickListener(){

			@Override
			public void click(Actor actor, float x, float y) {
				// Exact float comparison works here because the next button only ever assigns
				// those three values.
				if(sence1.x!=50){
					if(sence1.x==-430){
						sence1.x = 50;
						sencebtn1.x = 240 - sencebtn1.width/2;
						sence2.x = 530;
						sence3.x = 1010;
					}else if(sence1.x==-910){
						sence1.x = -430;
						sence2.x = 50;
						sence3.x = 530;
					}
					
				}
			
				
			}
			
		});
		stage.getCamera().viewportWidth = 480;
		stage.getCamera().viewportHeight = 800;
		stage.getCamera().position.set(480 / 2, 800 / 2, 0);
	 
	 
		

		// Catching the back and menu keys keeps the system from handling them, so keyDown receives
		// BACK.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		// The stage is added first so it handles touches on its buttons; this screen gets the
		// events the stage does not consume.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
		
	}


	@Override
	public boolean keyDown(int keycode) {
		if (keycode==Keys.BACK) {
			game.setScreen(new LibgdxBeginScreen(game));
		}
		// Returns false even after switching screens, so the event is reported as unhandled.
		return false;
	}


	@Override
	public boolean keyTyped(char character) {
		return false;
	}


	@Override
	public boolean keyUp(int keycode) {
		return false;
	}



 

			 
		

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}


	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}


	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}


	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}


	@Override
	public boolean touchCancelled(int x, int y, int pointer, int button) {
		return false;
	}


	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

}
