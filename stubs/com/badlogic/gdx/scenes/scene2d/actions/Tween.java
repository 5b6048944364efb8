// Stands in for libGDX 0.9's scene2d API: the base of the actions that change a value over time.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

abstract class Tween extends Action {
	private final float duration;
	private float time;
	private boolean started;

	Tween(float duration) {
		this.duration = duration;
	}

	/** Reads the actor's value as the action starts. */
	abstract void begin(Actor actor);

	/** Sets the actor's value at p, from 0 (start) to 1 (target). */
	abstract void update(Actor actor, float p);

	/** Exact at p = 1. */
	static float lerp(float from, float to, float p) {
		return from * (1 - p) + to * p;
	}

	@Override
	public boolean act(Actor actor, float delta) {
		if (!started) {
			started = true;
			begin(actor);
		}
		time += delta;
		float p = Math.min(time / duration, 1);
		update(actor, p);
		return p == 1;
	}

	@Override
	public void restart() {
		started = false;
		time = 0;
	}
}
