/*
 * Shows arrival banners as a physics body rises. Each of four 480-by-44 strips from one sheet is
 * drawn at (0, s_y) once the body passes 1000, 2000, 3000 or 4000 units while moving upward. Four
 * flags record which banners are finished. draw checks them in order, so an unfinished lower stage
 * takes precedence over higher ones. setPositionY supplies the banner's screen height; until it is
 * called the banner sits at y = 0.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class WenzhiActor extends Actor implements GameState {

	private Sprite sprite_wenzi;// 文字文字
	private TextureRegion[] fram_wenzi;
	private LibgdxCatGame game;
	private Body body;
	private boolean stage1Shown,stage2Shown,stage3Shown,stage4Shown;
	private float s_y;

	public WenzhiActor(LibgdxCatGame game, Body body) {
		this.game = game;
		this.body = body;
		stage1Shown = stage2Shown = stage3Shown = stage4Shown = false;

		init();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {

		// Nothing shows while the body falls or sits at or below 1000, and a flag set during an
		// earlier climb stays set.
		if (body.getPosition().y > 1000
				&& body.getLinearVelocity().y > 0) {
			// A banner shows on every frame while the body climbs through the 20 units above its
			// mark, and its flag is set once the body has passed them, so it never shows again.
			if(!stage1Shown && body.getPosition().y > 1000){
				// If the body leaps from 990 to 2010 in one frame, this branch shows banner 0 once
				// and sets its flag, and banner 1 follows on the next frame.
				stage1Shown = body.getPosition().y >= 1020;
				sprite_wenzi.setRegion(fram_wenzi[0]);
				sprite_wenzi.setPosition(0, s_y);
				sprite_wenzi.draw(batch);
			}else if(!stage2Shown && body.getPosition().y > 2000){
				stage2Shown = body.getPosition().y >= 2020;
				sprite_wenzi.setRegion(fram_wenzi[1]);
				sprite_wenzi.setPosition(0, s_y);
				sprite_wenzi.draw(batch);
			}else if(!stage3Shown && body.getPosition().y > 3000){
				stage3Shown = body.getPosition().y >= 3020;
				sprite_wenzi.setRegion(fram_wenzi[2]);
				sprite_wenzi.setPosition(0, s_y);
				sprite_wenzi.draw(batch);
			}else if(!stage4Shown && body.getPosition().y > 4000){
				stage4Shown = body.getPosition().y >= 4020;
				sprite_wenzi.setRegion(fram_wenzi[3]);
				sprite_wenzi.setPosition(0, s_y);
				sprite_wenzi.draw(batch);
			}
		}
		
	}
	
	

	public void setPositionY(float y) {
		this.s_y = y;
		
	}
	private void init() {
		fram_wenzi = new TextureRegion[4];
		// Strips are stacked vertically in the sheet at y = 0, 44, 88 and 132.
		for (int i = 0; i < 4; i++) {
			fram_wenzi[i] = new TextureRegion(this.game.asset().get(
					"xinplayer/arrived.png", Texture.class), 0, i * 44,
					480, 44);
		}
		sprite_wenzi = new Sprite(fram_wenzi[0]);
	}
	@Override
	public Actor hit(float touchX, float touchY) {
		return null;
	}

}
