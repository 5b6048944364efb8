/*
 * Flashes a warning notice with a banner image centred above it. The warning only shows while s_x
 * is positive, and each draw then advances stime and alternates the two notice frames every 0.1 s.
 * After 2 s of display, draw sets s_x back to 0, hiding the warning until setPosition(x, y) gives
 * a positive x again. setPosition(y) alone only moves it vertically.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class WarnActor extends Actor {
	public float stime =0;	
	private Image top ;
	public float s_x =0,s_y =0;
	public float t_w,t_h,z_w,z_h; 
	private Animation<TextureRegion> tanhao;// 叹号动画
	private Animation<TextureRegion> zhuyi;// 注意动画
	private Sprite sprite,sprite1;
	private LibgdxCatGame game;
	public WarnActor(LibgdxCatGame game) {
		this.game = game;
		TextureRegion[] fram_t = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			fram_t[i] = new TextureRegion(this.game.asset().get(
					"player/jinghao_right.png", Texture.class), i * 27,
					0, 27, 33);
		}
		t_w = fram_t[0].getRegionWidth();
		t_h = fram_t[0].getRegionHeight();
		tanhao = new Animation(0.1f, fram_t);
		
		TextureRegion[] fram_t1 = new TextureRegion[2];
		for (int i = 0; i < 2; i++) {
			fram_t1[i] = new TextureRegion(this.game.asset().get(
					"player/jianggao_zhuyi.png", Texture.class), i * 97, 0,
					97, 96);
		}
		z_w = fram_t1[0].getRegionWidth();
		z_h = fram_t1[0].getRegionHeight();
		zhuyi = new Animation(0.1f, fram_t1);
		sprite = new Sprite(fram_t[0]);
		sprite1 = new Sprite(fram_t1[0]);
		top = new Image(this.game.asset().get("player/top_jinggao.png", Texture.class));
		
	}
	@Override
	public Actor hit(float touchX, float touchY) {
		return null;
	}
	
	public void setPosition(float x, float y) {
		this.s_x = x;
		this.s_y = y;
		
	}
	/**
	 * 给危险的Y坐标值
	 * @param y
	 */
	public void setPosition(float y) {
		this.s_y = y;
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
     
		if(s_x > 0){
			stime += Gdx.graphics.getDeltaTime();
			sprite1.setRegion(zhuyi.getKeyFrame(stime,true));
			// The notice hangs below s_y: subtracting its 96-pixel height puts its top edge on
			// s_y.
			sprite1.setPosition(s_x,s_y-z_h);
			// Centres the banner over the 97-pixel-wide notice; top.y leaves the banner's top edge
			// t_h + 10 = 43 pixels above s_y.
			top.x = s_x + (z_w - top.width)/2;
			top.y = s_y + (t_h) -top.height + 10;
			top.draw(batch,parentAlpha);
			
			sprite1.draw(batch);
			if(stime>=2.0f){
				s_x = 0;
				stime = 0;
			}
		}else{
			// Keeping the clock at 0 while hidden makes each new warning count its 2 s from zero.
			stime = 0;
		}
	}
}
