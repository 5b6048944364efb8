// Stands in for libGDX 0.9's scene2d API: told when an Image, Button or CheckBox is clicked.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ClickListener {
	void click(Actor actor, float x, float y);
}
