/*
 * Displays a pickup item as a looping three-frame animation cut from one sprite sheet, at the
 * fixed position given to the constructor. The constructor builds every animation up front and
 * keeps the one matching the numeric type in temp. Each draw advances the shared clock stime and
 * shows temp's current frame. Setting dipose makes the next draw remove the actor from its stage.
 * The body field is only stored and handed back to callers.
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

public class ToolActor extends Actor implements GameState  {
	
	
	Body body;
	float type;
	private Animation<TextureRegion> fuhuo;
	private Animation<TextureRegion> huojian;
	private Animation<TextureRegion> dunpai;
	private Animation<TextureRegion> xijin;
	private Animation<TextureRegion> jiangluos;
	private TextureRegion[] fram;
	private Animation<TextureRegion> temp;
	
	
	
	LibgdxCatGame game;
	private Sprite sprite;
	float ballX;
	float ballY;
	boolean dipose = false;

	public ToolActor(float x,float y,LibgdxCatGame game,float type) {
		super();
		this.game = game;
		this.type = type;
		// Sheet cells are 74 by 74 pixels: huojian takes x = 0, 74, 148 of row y = 0, fuhuo x =
		// 222, 296, 370, and later strips reuse those columns at y = 74 and 148.
		fram = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram[i] = new TextureRegion(game.asset.get(
					"xinplayer/yudaode.png", Texture.class), i * 74, 0,
					74, 74);
		}
		huojian = new Animation(0.08f, fram);
		fram = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram[i] = new TextureRegion(game.asset.get(
					"xinplayer/yudaode.png", Texture.class), (3+i) * 74, 0,
					74, 74);
		}
		fuhuo = new Animation(0.08f, fram);
		fram = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram[i] = new TextureRegion(game.asset.get(
					"xinplayer/yudaode.png", Texture.class), i * 74, 74,
					74, 74);
		}
		dunpai = new Animation(0.08f, fram);
		fram = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram[i] = new TextureRegion(game.asset.get(
					"xinplayer/yudaode.png", Texture.class), (3+i) * 74, 74,
					74, 74);
		}
		xijin = new Animation(0.08f,fram);
		fram = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram[i] = new TextureRegion(game.asset.get(
					"xinplayer/yudaode.png", Texture.class), i * 74, 148,
					74, 74);
		}
		jiangluos = new Animation(0.08f,fram);
		// type is compared exactly with 0, 1, 2 and 3, so callers must pass one of those whole
		// values for draw to have an animation.
		if(0.0f==type){
			temp = jiangluos;
		}else if(1.0f ==type){
			temp = huojian;
		}else if(2.0f == type){
			temp = xijin;
		}else if(3.0f == type){
			temp = dunpai;
		}
		// fram still holds the last strip built, so the sprite starts on the first jiangluos frame
		// until draw sets its region.
		sprite = new Sprite(fram[0]);
		sprite.setPosition(x, y);
		ballX = x;
		ballY = y;

	}
	float stime = 0;
	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		// Once dipose is set the region stops updating, yet the sprite is still drawn on the frame
		// the actor leaves the stage.
		if(dipose){
			if(stage != null){
				stage.removeActor(this);
			}
		}else{
			sprite.setRegion(temp.getKeyFrame(stime,true));
		}
		sprite.draw(spriteBatch);

	}

	public Body getBody() {
		return body;
	}

	@Override
	public Actor hit(float touchX, float touchY) {
		if (x > 0 && y > 0 && height > y && width > x ) {
			return this;
		}
		return null;
	}

	public void setBody(Body body) {
		this.body = body;

	}
	public boolean isDipose() {
		return dipose;
	}

	public float getType() {
		return type;
	}

	public void setDipose(boolean dipose) {
		this.dipose = dipose;
		stime = 0;
	}

	/**
	 * Scales the constructor's y by 1/40; a start y of 400 gives 10.
	 */
	public float getRateBallY() {
		return ballY/40;
	}

}
