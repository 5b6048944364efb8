// Stands in for libGDX 0.9's scene2d API: one actor per row, rows from the top down.
package com.badlogic.gdx.scenes.scene2d.ui.tablelayout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Table extends Group {
	public void row() {
	}

	public void columnDefaults(int column) {
	}

	/** Adds the actor below the others; the table grows to hold it. */
	public void add(Actor actor) {
		for (Actor child : children) child.y += actor.height;
		actor.x = 0;
		actor.y = 0;
		addActor(actor);
		height += actor.height;
		width = Math.max(width, actor.width);
	}
}
