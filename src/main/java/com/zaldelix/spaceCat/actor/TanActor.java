/*
 * Animated bar placed at a world point. The constructor builds three strip animations, converts
 * the given Box2D position and angle to screen space, and stretches the sprite by the given width.
 * Each draw picks the blue, red or yellow animation from the cat body's height, so the colour
 * changes as the cat climbs. Flag methods record that the bar was disposed or caught, for callers
 * to read.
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

public class TanActor extends Actor implements GameState {
	
	float angle;
	Body body;
	long nowTime;
	long creatTime;
	int kill;
	private LibgdxCatGame game;
	private Animation<TextureRegion> tan_b,tan_r,tan_y;								//动画对象
	Sprite sprite;
	float w;
	int what;
	boolean dipose = false;							//死亡标记
	boolean iscah = false;
	float stime = 0;
	Body catBody;

	public TanActor(String name,float x,float y,float w,  float an,LibgdxCatGame game,Body catBody) {
		super(name);
		this.game = game;
		this.catBody = catBody;
		// flash must run first, because it creates the sprite whose 290x30 size the centring below
		// uses.
		flash();												//获得动画
		
		// 80/2 is integer 40, so a width of 2 gives 2*40*85/8700 ≈ 0.78 times the 290-pixel frame
		// width.
		float ac = w * (80/2) * 85f / 8700;
		// Screen x = 40 * world x + 240 and screen y = 40 * world y + 400, each minus half the
		// sprite size so that the sprite centres on the point.
		sprite.setPosition(x * 80/2 - sprite.getWidth() / 2 + 240
				, y * 80/2 + 400 - sprite.getHeight() / 2 );
		sprite.setScale(ac, 0.5f);
		// Box2D angles are in radians, while the sprite takes degrees.
		sprite.setRotation((float)(180 * (an) /Math.PI));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		//计算时间间隔
		stime += Gdx.graphics.getDeltaTime();
		
		//根据当前所在地图，显示不同的动画
		if((catBody.getPosition().y < 500) ||
			(catBody.getPosition().y >= 1500 && catBody.getPosition().y < 2000) ||
			(catBody.getPosition().y >= 3000 && catBody.getPosition().y < 3500)){
					sprite.setRegion(tan_b.getKeyFrame(stime, true));
		}else if((catBody.getPosition().y >= 500 && catBody.getPosition().y < 1000) ||
				(catBody.getPosition().y >= 2000 && catBody.getPosition().y < 2500) ||
				(catBody.getPosition().y >= 3500 && catBody.getPosition().y < 4000)){
					sprite.setRegion(tan_r.getKeyFrame(stime, true));
		}else{
					sprite.setRegion(tan_y.getKeyFrame(stime, true));
		}

			//2、绘制对应帧图片到第一个参数投射矩阵
			sprite.draw(batch);

	}
	
	@Override
	public Actor hit(float x, float y) {
		if(x>0 && y > 0 && height> y && width>x )return this;
		return null; //如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}
	
	private void flash(){
			TextureRegion []	fram_b = new TextureRegion[4];
			for(int i = 0;i<4;i++){
				fram_b[i] = new TextureRegion(game.asset().get("player/bar_blue.png", Texture.class)
						, 0,i*30,290, 30);
			}
			tan_b = new Animation(0.2f,fram_b);
			//初始化对应帧图片
			sprite = new Sprite(fram_b[0]);
			
			TextureRegion []	fram_r = new TextureRegion[6];
			for(int i = 0;i<6;i++){
				fram_r[i] = new TextureRegion(game.asset().get("player/bar_red.png", Texture.class)
						, 0,i*30,290, 30);
			}
			tan_r = new Animation(0.15f,fram_r);
			
			TextureRegion []	fram_y = new TextureRegion[4];
			for(int i = 0;i<4;i++){
				fram_y[i] = new TextureRegion(game.asset().get("player/bar_yellow.png", Texture.class)
						, 0,i*30,290, 30);
			}
			tan_y = new Animation(0.2f,fram_y);
	}
	
	public void dispose(){
		this.dipose = true;
		this.stime = 0;
	}
	
	public boolean getDis(){
		return this.dipose;
	}
	
	public void iscath(){
		this.iscah = true;
	}
	
	public boolean getcath(){
		return this.iscah;
	}
	
	public int getKill(){
		return this.kill;
	}
	
	public float getAn(){
		return this.angle;
	}
	
	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}


}
