/*
 * Shows a side warning: an exclamation mark at (s_x, s_y) with the blinking notice beside it, for
 * 1.5 s after setPosition(x, y) receives a positive x. s_x carries both position and side. The
 * value 1 picks the right-facing mark with the notice to its right. Any other positive value picks
 * the left-facing mark with the notice to its left. When the time runs out, draw resets s_x to 0
 * and shows nothing until the next call.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class WarnActorH extends Actor {
	public float stime =0;	

	public float s_x =0,s_y =0;
	private Animation<TextureRegion> tanhao_right;// 叹号动画
	private Animation<TextureRegion> tanhao_left;// 叹号动画

	public float t_w,t_h,z_w,z_h;
	
	private Animation<TextureRegion> zhuyi;// 注意动画
	private Sprite sprite,sprite1;
	private LibgdxCatGame game;
	public WarnActorH(LibgdxCatGame game) {
		this.game = game;

		TextureRegion[] fram_t = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram_t[i] = new TextureRegion(this.game.asset().get(
					"player/jinghao_right.png", Texture.class), i * 27,
					0, 27, 33);
		}
		t_w = fram_t[0].getRegionWidth();
		t_h = fram_t[0].getRegionHeight();
		tanhao_right = new Animation(0.1f, fram_t);
		
		TextureRegion[] fram_tt = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram_tt[i] = new TextureRegion(this.game.asset().get(
					"player/jinghao_left.png", Texture.class), i * 27,
					0, 27, 33);
		}
		tanhao_left = new Animation(0.1f, fram_tt);
		sprite = new Sprite(fram_t[0]);
		
		TextureRegion[] fram_t1 = new TextureRegion[2];
		for (int i = 0; i < 2; i++) {
			fram_t1[i] = new TextureRegion(this.game.asset().get(
					"player/jianggao_zhuyi.png", Texture.class), i * 97, 0,
					97, 96);
		}
		z_w = fram_t1[0].getRegionWidth();
		z_h = fram_t1[0].getRegionHeight();
		zhuyi = new Animation(0.1f, fram_t1);
		sprite1 = new Sprite(fram_t1[0]);
		
	}
	@Override
	public Actor hit(float touchX, float touchY) {
		return null;
	}
	
	public void setPosition(float x, float y) {
		this.s_x = x;
		this.s_y = y;
		
	}
	
	public void setPosition(float y) {
		this.s_y = y;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// stime grows here on every frame, but the else branch zeroes it while hidden, so it only
		// counts while the warning shows.
		stime += Gdx.graphics.getDeltaTime();
     
		if(s_x>0){
			if(s_x == 1){
				sprite.setRegion(tanhao_right.getKeyFrame(stime,true));
				sprite1.setRegion(zhuyi.getKeyFrame(stime,true));
				// With t_w = 27 the notice starts at x = 28; the y offset (33 - 96) / 2 = -31.5
				// centres the taller notice on the mark.
				sprite1.setPosition(s_x + t_w,s_y + (t_h - z_h)/2);
			}else{
				sprite.setRegion(tanhao_left.getKeyFrame(stime,true));
				sprite1.setRegion(zhuyi.getKeyFrame(stime,true));
				// The notice's right edge meets the mark: for s_x = 300 it starts at 300 - 97 =
				// 203.
				sprite1.setPosition(s_x - z_w,s_y + (t_h - z_h)/2);
			}
			sprite.setPosition(s_x,s_y);
			
			sprite.draw(batch);
			sprite1.draw(batch);
			if(stime>=1.5f){
				s_x = 0;
				stime = 0;
			}
		}else{
			stime = 0;
		}
		
	}
}
