/*
 * Static power-line image from the menu assets, drawn through one sprite that callers can read or
 * replace. draw uses whatever sprite is current, and hit claims touches inside the actor's width
 * and height.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class PowerLine extends Actor {
	private TextureRegion tex;
	private Sprite sprite;
	LibgdxCatGame game;
	public PowerLine(LibgdxCatGame game){
		this.game = game;
		tex = new TextureRegion(game.asset_menu().get("menu/power_line.png", Texture.class));
		sprite = new Sprite(tex);
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		sprite.draw(spriteBatch);
	}
	
	@Override
	public Actor hit(float touchX, float touchY) {
		// The touch point is tested against the actor's own width and height.
		if(touchX>0 && touchY > 0 && height> touchY && width>touchX )return this;
		return null; //如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}

	public Sprite getSprite() {
		return sprite;
	}

	/**
	 * A replacement sprite is drawn from the next frame on; tex still refers to the original
	 * region.
	 */
	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}
}
