// Stands in for libGDX 0.9's scene2d API: moves an actor to x, y.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class MoveTo extends Tween {
	private final float x, y;
	private float startX, startY;

	MoveTo(float x, float y, float duration) {
		super(duration);
		this.x = x;
		this.y = y;
	}

	public static MoveTo $(float x, float y, float duration) {
		return new MoveTo(x, y, duration);
	}

	@Override
	void begin(Actor actor) {
		startX = actor.x;
		startY = actor.y;
	}

	@Override
	void update(Actor actor, float p) {
		actor.x = lerp(startX, x, p);
		actor.y = lerp(startY, y, p);
	}
}
