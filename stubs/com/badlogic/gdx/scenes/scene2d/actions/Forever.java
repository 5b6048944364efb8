// Stands in for libGDX 0.9's scene2d API: runs an action again and again.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Forever extends Action {
	private final Action action;

	Forever(Action action) {
		this.action = action;
	}

	public static Forever $(Action action) {
		return new Forever(action);
	}

	@Override
	public boolean act(Actor actor, float delta) {
		if (action.act(actor, delta)) action.restart();
		return false;
	}

	@Override
	public void restart() {
		action.restart();
	}
}
