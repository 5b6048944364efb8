// Stands in for libGDX 0.9's scene2d API: fades an actor's color alpha to a value.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class FadeTo extends Tween {
	private final float alpha;
	private float start;

	FadeTo(float alpha, float duration) {
		super(duration);
		this.alpha = alpha;
	}

	public static FadeTo $(float alpha, float duration) {
		return new FadeTo(alpha, duration);
	}

	@Override
	void begin(Actor actor) {
		start = actor.color.a;
	}

	@Override
	void update(Actor actor, float p) {
		actor.color.a = lerp(start, alpha, p);
	}
}
