// Stands in for libGDX 0.9's scene2d API: scales an actor to scaleX, scaleY.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScaleTo extends Tween {
	private final float scaleX, scaleY;
	private float startX, startY;

	ScaleTo(float scaleX, float scaleY, float duration) {
		super(duration);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public static ScaleTo $(float scaleX, float scaleY, float duration) {
		return new ScaleTo(scaleX, scaleY, duration);
	}

	@Override
	void begin(Actor actor) {
		startX = actor.scaleX;
		startY = actor.scaleY;
	}

	@Override
	void update(Actor actor, float p) {
		actor.scaleX = lerp(startX, scaleX, p);
		actor.scaleY = lerp(startY, scaleY, p);
	}
}
