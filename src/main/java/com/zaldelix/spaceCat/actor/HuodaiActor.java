/*
 * Draws a looping five-frame animation on a physics body that spins in place. Each draw turns the
 * body by a fixed step, copies its angle to the sprite and centres the sprite on the body, so the
 * body is the only source of position and rotation. The flag set by Dispose is only stored and
 * read back.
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

public class HuodaiActor extends Actor implements GameState {

	//带电
	private Animation<TextureRegion> huodai;
	private Sprite sprite;
	
	private float stime = 0;
	
	private boolean dispose = false;
	/**
	 * 游戏主类
	 */
	private LibgdxCatGame game;
	
	private Body body;
	
	private float HuodaiX;
	private float HuodaiY;
	
	public HuodaiActor(float x,float y,LibgdxCatGame game,Body body){
		this.game = game;
		this.body=body;
		// flash creates the sprite, so it must run before the sprite is positioned.
		flash();
		sprite.setPosition(x, y);
		HuodaiX=x;
		HuodaiY=y;
	}
	
	@Override
	public Actor hit(float x, float y) {
		return null;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		sprite.setRegion(huodai.getKeyFrame(stime, true));
		// Adds 3 degrees per frame, so one full turn takes 120 frames.
		body.setTransform(body.getPosition(), (float) (body.getAngle() + Math.PI * 3 / 180));
		// The body angle is in radians and the sprite rotation in degrees, so the angle is
		// converted with 180 over pi.
		sprite.setRotation((float) (body.getAngle() * 180 / Math.PI));
		// This overrides the constructor position each frame with the body position times 40,
		// shifted by 240 and 400.
		sprite.setPosition(body.getPosition().x * 40f - sprite.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite.getHeight() / 2f + 400f);
		sprite.draw(batch);
	}
	
	/**
	 * 火带
	 */
	private void flash(){
		TextureRegion[] fram = new TextureRegion[5];
		for (int i = 0; i < 5; i++) {
			// Five 173 by 49 frames stacked vertically, shown 0.1 seconds each.
			fram[i] = new TextureRegion(game.asset.get("player/dianwx.png", Texture.class), 0, i* 49, 173, 49);
		}
		huodai = new Animation(0.1f, fram);
		sprite = new Sprite(fram[0]);
	}
	
	public void Dispose(){
		dispose=true;
	}
	
	public boolean isDispose(){
		return dispose;
	}
	
	public float getRateHuodaiY(){
		// Scales the constructor's y, not the body's current position.
		return this.HuodaiY/40f;
	}
}
