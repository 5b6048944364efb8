/*
 * Bursts effects on demand. Each setPosition call takes one copy of the tan effect from the pool
 * and starts it at that point. draw renders and advances every live copy and drops those that have
 * finished. The no-argument constructor sizes the pool at 2 initial and 5 maximum, and the other
 * constructor takes both sizes.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;

import java.util.ArrayList;

public class TanPaticleActor extends Actor implements GameState {
	private ParticleEffect temp;
	private float stime = 0.0f;
	int count = 0;
	private ParticleEffect p_t = new ParticleEffect();
	private ParticleEffectPool p_tpool;
	private ArrayList<ParticleEffect> p_tlist;
	private float s_x, s_y; // 设置图片对应的x，y

	public TanPaticleActor() {
		p_t.load(Gdx.files.internal("data/tan.p"),
				Gdx.files.internal("data/"));
		p_tpool = new ParticleEffectPool(p_t, 2, 5);
		p_tlist = new ArrayList<ParticleEffect>();
	}

	public TanPaticleActor(int init,int max) {
		p_t.load(Gdx.files.internal("data/tan.p"),
				Gdx.files.internal("data/"));
		p_tpool = new ParticleEffectPool(p_t, init, max);
		p_tlist = new ArrayList<ParticleEffect>();
	}

	/**
	 * Calling this twice spawns two bursts; it never moves an existing one.
	 */
	public void setPosition(float sx, float sy) {
		this.s_x = sx;
		this.s_y = sy;
			temp = p_tpool.obtain();
			temp.setPosition(s_x, s_y);
			p_tlist.add(temp);
	}


	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		for (int i = 0; i < p_tlist.size(); i++) {
			p_tlist.get(i).draw(spriteBatch, Gdx.graphics.getDeltaTime());
		}
		for (int i = 0; i < p_tlist.size(); i++) {
			temp = p_tlist.get(i);
			if (temp.isComplete()) {
				p_tlist.remove(i);
			}
		}
	}

	@Override
	public Actor hit(float touchX, float touchY) {
		return null; // 如果没有触发事件，返回null，系统自动跳到后面的Actor执行
	}

	/**
	 * Releases the loaded effect definition and empties the pool.
	 */
	public void dispose() {
		p_t.dispose();
		p_tpool.clear();
	}
}
