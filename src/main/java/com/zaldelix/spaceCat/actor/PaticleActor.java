/*
 * Ambient particle layer. Every 1.5 seconds, draw takes one start_w effect and one rain effect
 * from their pools and places each at a random spot above the y set by setPosition. It then draws
 * every active effect and drops the finished ones. dispose releases the loaded effect definitions
 * and empties their pools.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;

import java.util.ArrayList;
import java.util.Random;

public class PaticleActor extends Actor implements GameState {

	private ParticleEffect temp;
	private float stime = 0.0f;
	private ParticleEffect particle = new ParticleEffect();
	private ParticleEffectPool particlepool;
	private ParticleEffect pa_w;
	private ParticleEffectPool pa_wl;

	private ParticleEffect pa_yu;
	private ParticleEffectPool pa_yul;

	private ParticleEffect pa_b;
	private ParticleEffectPool pa_bl;
	private ArrayList<ParticleEffect> particlelist;
	private Random random =new Random();
	/**
	 * Vertical base for new spawns; changing it with setPosition leaves effects that are already
	 * placed where they are.
	 */
	private float s_y; 						//设置图片对应的y
	public PaticleActor() {
		particle.load(Gdx.files.internal("data/XX_R.p")
				, Gdx.files.internal("data/"));
		particlepool = new ParticleEffectPool(particle, 2, 4);
		pa_w = new ParticleEffect();
		pa_w.load(Gdx.files.internal("data/start_w.p"), Gdx.files.internal("data/"));
		pa_wl = new ParticleEffectPool(pa_w, 2, 4);
		
		pa_yu= new ParticleEffect();			//雨的像素
		pa_yu.load(Gdx.files.internal("data/yu.p"), Gdx.files.internal("data/"));
		pa_yul = new ParticleEffectPool(pa_yu, 2, 4);
		
		particlelist = new ArrayList<ParticleEffect>();
	}

	public void setPosition(float sy){
		this.s_y = sy;
	}
	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		if (stime >= 1.5f) {
			stime = 0.0f;
			temp = pa_wl.obtain();
			// x falls in 10..479 and y in s_y+40..s_y+799. With s_y = 0 that spans a 480-wide,
			// 800-high area, minus a 10-pixel strip on the left and a 40-pixel strip at the
			// bottom.
			temp.setPosition(random.nextInt(480-10)+10, s_y+40+random.nextInt(800-40));
			particlelist.add(temp);
			
			temp = pa_yul.obtain();
			temp.setPosition(random.nextInt(480-10)+10, s_y+40+random.nextInt(800-40));
			particlelist.add(temp);
		}
		for (int i = 0; i < particlelist.size(); i++) {
			particlelist.get(i).draw(spriteBatch,Gdx.graphics.getDeltaTime());
		}
		for (int i = 0; i < particlelist.size(); i++) {
			temp = particlelist.get(i);
			if (temp.isComplete()) {
				particlelist.remove(i);
			}
		}
	}

	public void dispose() {
		particle.dispose();
		particlepool.clear();
		pa_w.dispose();
		pa_wl.clear();
		
		pa_yu.dispose();
		pa_yul.clear();
	}

	@Override
	public Actor hit(float touchX, float touchY) {
		return null; // 如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}
}
