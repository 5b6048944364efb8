// Stands in for libGDX 0.9's scene2d API: the base of the actions in scene2d.actions.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	/** Returns true when the action is done. */
	public abstract boolean act(Actor actor, float delta);

	/** Readies the action to run again. */
	public abstract void restart();
}
