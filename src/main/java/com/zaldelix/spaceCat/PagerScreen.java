/*
 * Shows a swipeable tutorial of four full-screen pages, with a row of indicator dots and a start
 * button that appears on the last page. The gesture detector's pan callback moves a shared
 * horizontal offset, position, which is clamped to the strip of pages. render draws the pages at
 * that offset and, once no finger is down, snaps it toward the nearest page. It then moves the
 * large dot and shows or hides the start button according to the offset. show builds the 480 by
 * 800 overlay stage and sets up input, and the back key returns to LibgdxBeginScreen.
 */
package com.zaldelix.spaceCat;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class  PagerScreen implements InputProcessor, Screen, GestureDetector.GestureListener,GameState{
	SpriteBatch batch;
	int i;
	float prex;
	float currentx;
	/**
	 * Horizontal offset of the page strip in screen pixels: 0 shows the first page and
	 * -(pages.length-1)*min the last.
	 */
	float position;
	float targetposition;
	/**
	 * max is the longer screen side and min the shorter, set in show. Each page is drawn min wide
	 * and max high.
	 */
	int max,min;
	TextureRegion[] pages;
	TextureAtlas pager;
	/**
	 * Keeps the batch and page textures from being reloaded when show runs again after hide.
	 */
	boolean hasini;
	private Stage stage;
	private Button start;
	private Image big_point;
	private Image small_point01; 
	private Image small_point02; 
	private Image small_point03; 
	private Image small_point04; 
	GameMain activity;
	private LibgdxCatGame game;
	public PagerScreen(LibgdxCatGame game){
		this.game=game;
	}

	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
		// Releases the overlay stage, the batch and the textures of the four pages.
		for(i=0;i<pages.length;i++){
			pages[i].getTexture().dispose();
		}
		
	}

	@Override
	public void hide() {
	
		// Returning to this screen starts again from the first page.
		position=0;
	}

	@Override
	public void pause() {
		
		
	}

	@Override
	public void render(float delta) {
		
		 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        Gdx.gl.glClearColor(0, 0, 0, 0);
	        batch.begin();
	        for(i=0;i<pages.length;i++){
	        		// Pages sit side by side, min apart, shifted by the current offset.
	        		batch.draw(pages[i], position+i*min, 0, min, max);
	        }
	        batch.end();
	        stage.draw();
	        // snap to the nearest page when the finger is lifted
	        if (!Gdx.input.isTouched()){
	        	// Truncation toward zero picks the nearest page edge. With min=480, position -300
	        	// gives (-540/480)=-1.125, which becomes -1 and a target of -480. Position -200
	        	// gives -0.92, which becomes 0 and a target of 0.
	        	targetposition=(int) ((position-0.5f*min)/min)*min;
	        	if(targetposition<position){
	        		// Moves 20/480 of a page width per frame and lands exactly on the target once
	        		// it is within one step, so the page does not overshoot.
	        		if(position-min*20/480f<targetposition){
	        			position=targetposition;
	        		}
	        		else{
	        			position-=((min*20)/480f);	
	        		}
	        	}
	        	if(targetposition>position){
	        		if(position+min*20/480f>targetposition){
	        			position=targetposition;
	        		}
	        		else{
	        			position+=((min*20)/480f);	
	        		}
	        	}
	        }
	        // Dot selection follows the position on every frame, after the pan and the snap have
	        // moved it. The limits are set for a width of 480 and scale with min; the ranges
	        // overlap, and an exact -260 matches none of them, so the dot does not change.
	        if(position<=0&&position>-260*min/480f){
	        	this.big_point.x=148;
	        }
	        else if(position<-260*min/480f&&position>-700*min/480f){
	        	this.big_point.x=194;	
	        }
	        else if(position<-520*min/480f&&position>-1200*min/480f){
	        	this.big_point.x=240;
	        	// The start button is shown only on the last page, past 2.5 page widths, and is
	        	// removed again when the user scrolls back.
	        	stage.removeActor(start);
	        }
	        else if(position<-1200*min/480f){
	        	this.big_point.x=286;
	        	stage.addActor(start);
	        }
	}

	@Override
	public void resize(int width, int height) {
		
		
	}

	@Override
	public void resume() {
		

	}

	@Override
	public void show() {
		// The overlay uses a fixed 480 by 800 virtual space, so the dots and the button keep their
		// layout on any screen.
		stage = new Stage(480, 800, true);
		max=Gdx.graphics.getHeight()>Gdx.graphics.getWidth()?Gdx.graphics.getHeight():Gdx.graphics.getWidth();
		min=Gdx.graphics.getHeight()<Gdx.graphics.getWidth()?Gdx.graphics.getHeight():Gdx.graphics.getWidth();
		small_point01 = new Image(new TextureRegion(new Texture(Gdx.files.internal("background/small_point.png"))));
		small_point02 = new Image(new TextureRegion(new Texture(Gdx.files.internal("background/small_point.png"))));
		small_point03 = new Image(new TextureRegion(new Texture(Gdx.files.internal("background/small_point.png"))));
		small_point04 = new Image(new TextureRegion(new Texture(Gdx.files.internal("background/small_point.png"))));
		big_point = new Image(new TextureRegion(new Texture(Gdx.files.internal("background/big_point.png"))));
		// The four dots sit 46 virtual pixels apart, and the large dot starts over the first one.
		big_point.x=148;
		small_point01.x=148;
		small_point02.x=194;
		small_point03.x=240;
		small_point04.x=286;
		stage.addActor(small_point01);
		stage.addActor(small_point02);
		stage.addActor(small_point03);
		stage.addActor(small_point04);
		stage.addActor(big_point);
		if(!hasini){
			batch=new SpriteBatch();
			pages=new TextureRegion[4];
			pages[0]=new TextureRegion(new Texture(Gdx.files.internal("background/operate01.png")));
	        pages[1]=new TextureRegion(new Texture(Gdx.files.internal("background/operate02.png")));
	        pages[2]=new TextureRegion(new Texture(Gdx.files.internal("background/operate03.png")));
	        pages[3]=new TextureRegion(new Texture(Gdx.files.internal("background/operate04.png")));
	        hasini=true;
		}
		start=new Button(new TextureRegion(new Texture(Gdx.files.internal("menu/start_font.png"))));
		// Centres the button on the 480 by 800 stage.
		start.x=240-start.width/2;
		start.y=400-start.height/2;
		start.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Log.i("position","================>"+position);
				// Starting replaces this screen with a new CAT_GameScreen1 built with false.
				game.setScreen(new CAT_GameScreen1(game,false));
				}
		});
        stage.getCamera().viewportWidth=480;
        stage.getCamera().viewportHeight=800;
        stage.getCamera().position.set(240,400,0);
        // The stage gets each event first, then this screen, then the gesture detector that drives
        // paging.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(this);
        multiplexer.addProcessor(new GestureDetector(this));
        Gdx.input.setInputProcessor(multiplexer);

	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		if(keycode==Keys.BACK){
			// BACK opens LibgdxBeginScreen, and false still lets later processors see the key.
			game.setScreen(new LibgdxBeginScreen(game));
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		
		// Seeds the last pan x so that the first pan step measures from where the finger went
		// down.
		currentx=x;
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
	
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// The offset moves by the change in x since the previous pan call, not by deltaX. A step
		// that would pass either end clamps to it: with min=480 and four pages, the limits are 0
		// and -1440.
		if(position<=0&&position>=(-min*(pages.length-1))){
			prex=currentx;
			currentx=x;
			if(position+currentx-prex<=0&&position+currentx-prex>=(-min*(pages.length-1)))
				position+=currentx-prex;
			else{
				if(position+currentx-prex>0)
				position=0;
				if(position+currentx-prex<(-min*(pages.length-1)))
				position=(-min*(pages.length-1));
			}
		}
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialFirstPointer,
			Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {

		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public void pinchStop() {
	}

	
}
