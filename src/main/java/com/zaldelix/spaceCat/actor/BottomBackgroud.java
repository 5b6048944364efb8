/*
 * Draws two bottom background images stretched four times vertically; once a body is set both sit
 * at its screen height, and the second pulses in opacity over a six-second cycle.
 */
package com.zaldelix.spaceCat.actor;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class BottomBackgroud extends Actor implements GameState {
	float x;
	float y;
	Body body;
	float stime;
	private boolean isSee=true;
	private LibgdxCatGame game;

	private Sprite sprite, sprite1;

	public BottomBackgroud(float x, float y, LibgdxCatGame game) {
		this.game=game;
		this.x = x - 10;
		this.y = y;
		sprite = new Sprite(game.asset_background.get("background/bottom_bk.png", Texture.class));
		sprite.setPosition(0, sprite.getHeight());
        sprite1=new Sprite(game.asset_background.get("background/bottom_bk_2.png", Texture.class));
        sprite1.setPosition(0, sprite1.getY());
        sprite.setScale(1, 4);
        sprite1.setScale(1, 4);

	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Log.i("position", "=========niNB============>");
		if (isSee) {
			Log.i("position", "=========niTMDNB============>");
			stime += Gdx.graphics.getDeltaTime();
			if (body != null) {
				// World y goes back to pixels at 40 pixels per unit around 400; e.g. body y = 1
				// places the image at 440 minus its height.
				sprite.setPosition(0, body.getPosition().y * 40F + 400 - sprite.getHeight());
				sprite1.setPosition(0, sprite.getY());
				Log.i("position","=========nibaba============>"+sprite.getY());
			}
			sprite.draw(batch);
			// Alpha runs from 1.0 at stime 0 down to 0.5 at 3 and back to 1.0 at 6, where the
			// timer restarts.
			sprite1.draw(batch, ((3-stime)*(3-stime))/18+0.5f);
			if (stime>=6) {
				stime=0;
			}
		}
	}

	@Override
	public Actor hit(float touchX, float touchY) {
		// Returning null keeps this actor from taking touches.
		return null;
	}

	public void setBody(Body body) {
		this.body = body;
	}

}
