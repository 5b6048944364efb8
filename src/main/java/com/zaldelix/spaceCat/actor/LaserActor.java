/*
 * Animated laser sprite. The constructor cuts five stacked 140x49 frames from the power texture,
 * then places and rotates one sprite. draw cycles those frames at 0.2 seconds each, using time
 * summed from frame deltas. dispose flags the actor and restarts its clock; once it is flagged and
 * has a body, draw keeps the current region instead of advancing.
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

public class LaserActor extends Actor implements GameState {
	
	LibgdxCatGame game;
	Animation<TextureRegion> laseranimation;								//动画对象
	Sprite sprite;
	Body body;
	boolean dipose = false;							//死亡标记
	/**
	 * Seconds summed by draw to pick the looping key frame; dispose sets it back to 0.
	 */
	float stime = 0;
	private float laserX,laserY;						
	//xy坐标
	
	public LaserActor(float x,float y,LibgdxCatGame game,float degrees) {
		this.game = game;
		//初始化创建动画
		TextureRegion []	fram = new TextureRegion[5];
		// Frame i starts at y = i*49, so the five frames sit one above another in a single column.
		for(int i = 0;i<5;i++){
			fram[i] = new TextureRegion(
						game.asset().get("player/power.png", Texture.class), 
						0,i*49,140, 49);
		}
		laseranimation = new Animation(0.2f,fram);
		sprite = new Sprite(fram[0]);
		sprite.setRotation(degrees);
		sprite.setPosition(x, y);
		laserX = x;
		laserY = y;
	}

	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		//计算时间间隔
		stime += Gdx.graphics.getDeltaTime();
		
		if(!dipose || this.body == null){
			//1、使用时间获得对应帧图片
			sprite.setRegion(laseranimation.getKeyFrame(stime, true));
		}
		
		//2、绘制对应帧图片到第一个参数投射矩阵
		sprite.draw(batch);
	}
	
	@Override
	public Actor hit(float touchX, float touchY) {
		if(x>0 && y > 0 && height> y && width>x )return this;
		return null; //如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}

	public void dispose(){
		this.dipose = true;
		this.stime = 0;
	}
	
	public boolean getDis(){
		return this.dipose;
	}

	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}
	
	/**
	 * Returns the starting y divided by 40, so a laser created at y = 200 gives 5.
	 */
	public float getRateLaserY(){
		return laserY/40;
	}
}
