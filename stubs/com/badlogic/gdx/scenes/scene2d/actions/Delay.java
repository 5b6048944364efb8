// Stands in for libGDX 0.9's scene2d API: waits, then runs an action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Delay extends Action {
	private final Action action;
	private final float duration;
	private float time;

	Delay(Action action, float duration) {
		this.action = action;
		this.duration = duration;
	}

	public static Delay $(Action action, float duration) {
		return new Delay(action, duration);
	}

	@Override
	public boolean act(Actor actor, float delta) {
		time += delta;
		return time > duration && action.act(actor, delta);
	}

	@Override
	public void restart() {
		time = 0;
		action.restart();
	}
}
