/*
 * Draws a looping UFO animation on a physics body that moves back and forth along a line. setMove
 * sets a per-frame step and a frame count; each draw adds the step to the body, centres the sprite
 * on it, and reverses the step once the count is reached. Before setMove the step is zero, so the
 * body stays still.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class GuaiwuActor extends Actor implements GameState{

	/**
	 *游戏主类 
	 */
	private LibgdxCatGame game;
	/**
	 * 怪物对象
	 */
	private Sprite sprite;
	/**
	 * 动画
	 */
	private Animation<TextureRegion> ufo;
	/**
	 * 精灵图
	 */
	private TextureRegion[] fram;
	/**
	 * 记录时间
	 */
	float stime = 0;
	
	private boolean dispose = false;
	
	private Body body;
	
	float v_x,v_y,tt;
	
	float guaiwuX,guaiwuY;
	
	float tcount = 0;
	
	public GuaiwuActor(float x, float y,LibgdxCatGame game,Body body){
		this.game = game;
		this.body = body;
		fram = new TextureRegion[2];
		//ufo帧
		for (int i = 0; i < 2; i++) {
			// Two 99 by 53 frames stacked vertically in the image.
			fram[i] = new TextureRegion(game.asset.get("xinplayer/ufo.png", Texture.class), 0, i* 53, 99, 53);
		}
		ufo = new Animation(0.1f, fram);
		
		sprite = new Sprite(fram[0]);
		sprite.setPosition(x, y);
		guaiwuX=x;
		guaiwuY=y;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		
		tcount++;
		// Dividing by 40 turns the pixel step into body units; motion is per draw call, so it
		// tracks the frame rate.
		body.setTransform(body.getPosition().x + v_x/40f, body.getPosition().y + v_y/40f, body.getAngle());
		
		// Body position times 40, offset by 240 and 400, is the sprite centre.
		sprite.setPosition(body.getPosition().x * 40f - sprite.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite.getHeight() / 2f + 400f);
		
		if(tcount>=tt){
			tcount=0;
			v_x=-v_x;
			v_y=-v_y;
		}
		
		sprite.setRegion(ufo.getKeyFrame(stime, true));
		sprite.draw(batch);
	}
	
	@Override
	public Actor hit(float x, float y) {
		return null;
	}
	
	public void setMove(float startX, float endX, float startY, float endY,float time){
		float sx=endX-startX;
		float sy=endY-startY;
		
		// Example: time 1.1 gives tt 50 frames; endY - startY of 100 gives v_y 2 per frame, so
		// each leg covers 100 pixels.
		tt = (float) (time/0.022);
		v_x = sx/tt;
		v_y = sy/tt;
	}
	
	public void Dispose(){
		dispose=true;
	}
	
	public boolean isDispose(){
		return dispose;
	}
	
	public float getRateGuaiwuY(){
		// Scales the constructor's y by the same factor of 40.
		return this.guaiwuY/40f;
	}
	
}
