package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.PrizeScreen;

import java.util.Random;

/**
 * Prize wheel: sprite is the pointer, sprite1 the rim drawn over it, spun together for a random
 * time once rotation starts. The prizes sit on the dial under them, which does not turn.
 */
public class PrizeArrowActor extends Actor implements GameState {
	
	private boolean isRotate = false;
	private float x,y;
	private Sprite sprite,sprite1;
	private PrizeScreen screen;
	private int count = 0;
	private float stime;
	private float time;
	
	//创建初始化
	public PrizeArrowActor(float x1,float y1,float x2,float y2,PrizeScreen screen){
		this.x = x1;
		this.y = y1;
		this.screen = screen;
		sprite = new Sprite(new Texture(Gdx.files.internal("prize/choujiang_zhizhen.png")));
		sprite.setPosition(x1,y1);
		
		sprite1 = new Sprite(new Texture(Gdx.files.internal("prize/choujiang.png")));
		sprite1.setPosition(x2,y2);
	}
	
	//设置旋转
	public void setRotate(boolean b){
		this.isRotate = b;
		// Spin time is a whole number of seconds, 2 to 4.
		time = new Random().nextInt(3)+2;
	}
	
	//是否旋转
	public boolean isRotate(){
		return isRotate;
	}
	

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		//绘制旋转动画
		if (isRotate) {
			stime += Gdx.graphics.getDeltaTime();
			// Integer division: 360/32 is 11, so the pointer turns 11 degrees per frame.
			sprite.rotate(360 / 32);
			count++;
			if (count % 20 == 0) {
				count = 0;
				// The wheel turns 22.5 degrees once every 20 frames.
				sprite1.rotate(360 / 16f);
			}
			if (stime >= time) {
				// Reports the pointer angle reduced to below 360 and stops the spin.
				screen.handleResult(sprite.getRotation() % 360);
				isRotate = false;
				time = 0;
				stime = 0;
			}
		}
		sprite.draw(spriteBatch);
		sprite1.draw(spriteBatch);
	}
	
	/**
	 * Frees the pointer and rim textures; the prize screen calls it when it hides.
	 */
	public void dispose() {
		sprite.getTexture().dispose();
		sprite1.getTexture().dispose();
	}

	@Override
	public Actor hit(float touchX, float touchY) {
		return null; //如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}
	
}
