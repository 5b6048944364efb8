/*
 * Draws a bird that flies back and forth along a straight line by shifting its physics body once
 * per draw. setMove turns a distance and a duration into a per-frame step and a frame count; draw
 * applies the step, places the sprite from the body, and flips the step after each leg. Until
 * setMove is called the step is zero and the bird stays put.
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

public class FeiniaoActor extends Actor implements GameState{

	/**
	 *游戏主类 
	 */
	private LibgdxCatGame game;
	/**
	 * 鸟对象
	 */
	private Sprite sprite;
	/**
	 * 动画
	 */
	private Animation<TextureRegion> bird;
	/**
	 * 反向飞行动画
	 */
	private Animation<TextureRegion> birdfan;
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
	
	float feiniaoX,feiniaoY;
	
	
	float tcount = 0;
	
	public FeiniaoActor(float x, float y,LibgdxCatGame game,Body body){
		this.game = game;
		this.body = body;
		fram = new TextureRegion[4];
		//反向飞行帧
		for (int i = 0; i < 4; i++) {
			// Frames 0 to 3 of the 90 by 98 strip make the reverse-facing flight.
			fram[i] = new TextureRegion(game.asset.get("xinplayer/niao.png", Texture.class), i* 90, 0, 90, 98);
		}
		birdfan = new Animation(0.08f, fram);
		//正向飞行帧
		fram = new TextureRegion[4];
		for (int i = 0; i < 4; i++) {
			// Frames 4 to 7, from x 360, face forward; fram now holds these, so the sprite starts
			// on the first forward frame.
			fram[i] = new TextureRegion(game.asset.get("xinplayer/niao.png", Texture.class), i* 90 + 4 * 90, 0, 90, 98);
		}
		bird = new Animation(0.08f, fram);
		
		sprite = new Sprite(fram[0]);
		sprite.setPosition(x, y);
		feiniaoX=x;
		feiniaoY=y;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		
		tcount++;
		// Steps count draw calls, not elapsed time, so the speed follows the frame rate; dividing
		// by 40 turns pixels into body units.
		body.setTransform(body.getPosition().x + v_x/40f, body.getPosition().y + v_y/40f, body.getAngle());
		
		sprite.setPosition(body.getPosition().x * 40f - sprite.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite.getHeight() / 2f + 400f);
		
		if(tcount>=tt){
			tcount=0;
			v_x=-v_x;
			v_y=-v_y;
		}
		
		// A zero step also falls to the reverse animation.
		if(v_x>0){
			sprite.setRegion(bird.getKeyFrame(stime, true));
		}else{
			sprite.setRegion(birdfan.getKeyFrame(stime, true));
		}
		sprite.draw(batch);
	}
	
	@Override
	public Actor hit(float x, float y) {
		return null;
	}
	
	public void setMove(float startX, float endX, float startY, float endY,float time){
		float sx=endX-startX;
		float sy=endY-startY;
		
		// Example: time 2.2 gives tt 100 frames; with endX - startX of 400, v_x is 4 per frame,
		// moving the body 0.1 units per frame and 10 units per leg.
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
	
	public float getRateFeiniaoY(){
		// Scales the constructor's y, not the body's current position.
		return this.feiniaoY/40f;
	}
	
}
