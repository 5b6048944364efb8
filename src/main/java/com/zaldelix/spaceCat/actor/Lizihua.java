/*
 * Repeating particle bloom at a fixed point. The constructor loads the flower effect and a pool of
 * 3 to 5 copies. While the flag passed in is true, draw obtains a new copy every 0.4 seconds at
 * (hua_x, hua_y). Every active copy is drawn and advanced by the frame delta, and finished copies
 * are dropped from the list.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;

import java.util.ArrayList;

public class Lizihua extends Actor implements GameState {
	
	private ParticleEffect temp;
	private boolean isHua = false;				//记录是否出现花
	private float stime = 0.0f;					//记录时间
	private ParticleEffect particle = new ParticleEffect();
	private ParticleEffectPool particlepool;
	private float hua_x,hua_y;					//花的坐标
	private ArrayList<ParticleEffect> particlelist;
	public Lizihua(boolean isHua,float hua_x,float hua_y){
		particle.load(Gdx.files.internal("data/hua.p"),
				Gdx.files.internal("data/"));
		particlepool = new ParticleEffectPool(particle,3 ,5);
		particlelist = new ArrayList<ParticleEffect>();
		this.isHua = isHua;
		this.hua_x = hua_x;
		this.hua_y = hua_y;
		// Starting above the 0.4-second threshold makes the very first draw spawn an effect
		// instead of waiting.
		stime = 0.6f;
	}
	
	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		//计算时间间隔，如果时间到，取出一个粒子，从particlepool中取出实例，并设置位置
		stime += Gdx.graphics.getDeltaTime();
		if(isHua && stime >= 0.4f){
			stime = 0.0f;
			temp = particlepool.obtain();
			temp.setPosition(hua_x, hua_y);
			particlelist.add(temp);			//加入到当前显示的粒子列表中
		}
		//遍历粒子列表中的粒子进行显示
		for(int i = 0; i<particlelist.size(); i++){
			// Passing the frame delta both renders and advances each effect.
			particlelist.get(i).draw(spriteBatch, Gdx.graphics.getDeltaTime());
		}
		//遍历粒子列表中的粒子，检查是否播放结束
		for(int i = 0; i<particlelist.size(); i++){
			temp = particlelist.get(i);
			if(temp.isComplete()){
				//播放完成，释放掉当前粒子
				particlelist.remove(i);
			}
		}
	}
	
	//资源释放
	public void dispose(){
		particle.dispose();
		particlepool.clear();
	}
	
	@Override
	public Actor hit(float touchX, float touchY) {
		return null; //如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}
	
}
