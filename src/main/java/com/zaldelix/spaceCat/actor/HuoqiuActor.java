/*
 * Draws a looping four-frame animation at the fixed position given to the constructor. The sprite
 * is drawn only while display is false, so setDisplay(true) hides it and setDisplay(false) shows
 * it again. The position is never changed after construction.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class HuoqiuActor extends Actor implements GameState {

	/**
	 * 能量精灵
	 */
	private Sprite sprite;
	/**
	 * 能量动画
	 */
	private Animation<TextureRegion> power;
	/**
	 * 记录能量动画的播放时间
	 */
	private float stime = 0;
	/**
	 * 是否显示
	 */
	private boolean display = false;
	/**
	 * 游戏主入口类
	 */
	LibgdxCatGame game;
	
	/**
	 * 能量球的Y坐标
	 */
	private float powerY;
	/**
	 * 能量球的X坐标
	 */
	private float powerX;
	public HuoqiuActor(float x, float y, LibgdxCatGame game) {
		this.game = game;
		init();
		sprite.setPosition(x, y);
		powerX = x;
		powerY = y;
	}

	/*
	 * 帧绘制
	 */
	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		// The animation clock keeps running while hidden, so a shown sprite resumes mid-loop.
		if (!display) {
			sprite.setRegion(power.getKeyFrame(stime, true));
			sprite.draw(spriteBatch);
		}
	}

	// 按角色自身的x、y字段判断，不使用传入坐标
	@Override
	public Actor hit(float hitX, float hitY) {
		// Returns this only when x lies strictly between 0 and width and y strictly between 0 and
		// height; otherwise null.
		return (x > 0 && y > 0 && height > y && width > x) ? this : null;
	}

	private void init() {
		TextureRegion[] fram = new TextureRegion[4];
		for (int i = 0; i < 4; i++) {
			// Four 90 by 90 frames side by side, shown 0.1 seconds each.
			fram[i] = new TextureRegion(game.asset.get("player/huoqiu.png", Texture.class), i* 90, 0, 90, 90);
		}
		power = new Animation(0.1f, fram);
		sprite = new Sprite(fram[0]);
	}

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public float getRatePowerY(){
		// Divides the constructor's y by 40.
		return this.powerY/40f;
	}
}
