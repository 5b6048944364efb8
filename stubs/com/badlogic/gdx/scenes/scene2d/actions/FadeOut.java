// Stands in for libGDX 0.9's scene2d API: fades an actor's color alpha to 0.
package com.badlogic.gdx.scenes.scene2d.actions;

public class FadeOut extends FadeTo {
	FadeOut(float duration) {
		super(0, duration);
	}

	public static FadeOut $(float duration) {
		return new FadeOut(duration);
	}
}
