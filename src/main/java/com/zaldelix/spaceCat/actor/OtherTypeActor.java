/*
 * Small animated pieces chosen by an integer type. Types 1, 2 and 4 are two-frame loops, 5 and 6
 * are cat animations cut from 170-pixel cells, and 3 draws a number with a bitmap font instead of
 * a sprite. Animations advance on time summed from frame deltas. Type 2 places itself at the top
 * centre of a 480x800 layout, while the others use the point given to setPosition. For type 3 the
 * number counts up toward bankOption through addNum, one step per draw.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class OtherTypeActor extends Actor implements GameState {
	
	private Animation<TextureRegion> anim;						//当前类型对应的动画
	private float stime = 0;
	private Sprite sprite;
	private int imageType;						//图片类型
	private float s_x,s_y; 						//设置图片对应的x，y
	private int bank;
	private int bankTemp = 0;
	private BitmapFont numFont;					//定义一个位图字体对象用来加载fnt字体		

	public OtherTypeActor(LibgdxCatGame game,int type,int bankOption){
		imageType = type;
		bank = bankOption;
		if (type != 3) {
			// Eleven frames at 0.2 s. The first six walk along row y = 170 from x = 680 to x =
			// 1530. The last five repeat the cell at (0, 340), so the loop holds that pose for one
			// second.
			if(5 == type){
				//创建一个TextureRegion用于存放动画中将要使用的多张图片
				TextureRegion []fram = new TextureRegion[11];
				//for循环行来获得图片
				for (int i = 0; i < 11; i++) {
					//如果i小于6则执行以下代码
					if(i < 6){
					fram[i] = new TextureRegion(
								game.asset().get("xinplayer/cat.png", Texture.class),
								(i+4)*170,170,170,170);
					}else{
					fram[i] = new TextureRegion(
							game.asset().get("xinplayer/cat.png",Texture.class),
							0,340,170,170);
					}
				}
				anim = new Animation(0.2f,fram);
				sprite = new Sprite(fram[0]);
			}else if(6 == type){
				TextureRegion []fram = new TextureRegion[5];
				//for循环行来获得图片
				for (int i = 0; i < 5; i++) {
					fram[i] = new TextureRegion(
							game.asset().get("xinplayer/cat.png",Texture.class),
							(i+1)*170,340,170,170);
				}
				anim = new Animation(0.2f,fram);
				sprite = new Sprite(fram[0]);
			}else{
			
			TextureRegion []fram = new TextureRegion[2];
			//for循环行来获得图片
			for (int i = 0; i < 2; i++) {
				if(2 == type){
					fram[i] = new TextureRegion(
								game.asset_background().get("background/logo.png", Texture.class),
								i*398,0,398,203);
					anim = new Animation(0.3f,fram);
				}else if(1 == type){
					fram[i] = new TextureRegion(
							game.asset().get("prize/paihang_mao.png", Texture.class),
							i*90,0,90,105);
					anim = new Animation(0.3f,fram);
				}else if(4 == type){
					fram[i] = new TextureRegion(
							game.asset_menu().get("menu/sleep1_150.png", Texture.class),
							i*150,0,150,170);
					anim = new Animation(0.6f,fram);
				}
			}
			sprite = new Sprite(fram[0]);
			}
 		}else{
			numFont = game.asset_menu().get("fnt/xinbest.fnt", BitmapFont.class);
		}
	}
	

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		//计算时间间隔
		stime += Gdx.graphics.getDeltaTime();
		if (imageType != 3) {
			if (2 == imageType) {
				sprite.setPosition(240-sprite.getWidth()/2, 
						800-sprite.getHeight()-26.666666f);
			}else if(1 == imageType){
				sprite.setPosition(s_x, s_y);
			}else if(4 == imageType){
				sprite.setPosition(s_x, s_y);
			}else if(5 == imageType){
				sprite.setPosition(s_x, s_y);
			}else if(6 == imageType){
				sprite.setPosition(s_x, s_y);
			}
			// Type 6 stays invisible for its first half second and then loops like the others.
			if(6 == imageType && stime < 0.5f){
				
			}else{
			//1、使用时间获得对应帧图片
			sprite.setRegion(anim.getKeyFrame(stime, true));
			//2、绘制对应帧图片到第一个参数投射矩阵
			sprite.draw(batch);
			}
		}else{
			// The number appears only after half a second.
			if(stime >= 0.5f){
				numFont.draw(batch, Integer.toString(addNum()), s_x, s_y);
			}
		}
	}
	
	/**
	 * Step size depends on the target: 3 per call up to 200, 6 from 201 to 399, and 12 from 400
	 * up, so a target of 300 is reached in 50 draws. Once bankTemp has reached or passed bank, it
	 * is set to bank.
	 */
	private int addNum(){
		if(bankTemp < bank){
			if(bank <= 200){
				bankTemp += 3;
			}else if(bank > 200 && bank < 400){
				bankTemp += 6;
			}else{
				bankTemp += 12;
			}
		}else{
			bankTemp = bank;
		}
		return bankTemp;
	}
	
	@Override
	public Actor hit(float touchX, float touchY) {
		return null; //如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}
	
	public void setPosition(float x,float y){
        this.s_x = x;
        this.s_y = y;
    }
	
}
