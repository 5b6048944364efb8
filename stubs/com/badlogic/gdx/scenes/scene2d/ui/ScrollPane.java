// Stands in for libGDX 0.9's scene2d API: shows one widget at its top; scrolling stays off.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ScrollPane extends Group {
	public ScrollPane(Skin skin) {
	}

	public void setWidget(Actor widget) {
		children.clear();
		addActor(widget);
		widget.y = height - widget.height;
	}

	public void layout() {
	}

	public void setScrollingDisabled(boolean x, boolean y) {
	}

	public void setScrollPercentY(float percent) {
	}
}
