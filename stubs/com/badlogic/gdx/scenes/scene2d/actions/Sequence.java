// Stands in for libGDX 0.9's scene2d API: runs actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	Sequence(Action[] actions) {
		this.actions = actions;
	}

	public static Sequence $(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public boolean act(Actor actor, float delta) {
		if (actions[index].act(actor, delta)) index++;
		return index == actions.length;
	}

	@Override
	public void restart() {
		index = 0;
		for (Action action : actions) action.restart();
	}
}
