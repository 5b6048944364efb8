// Stands in for libGDX 0.9's scene2d API: the base of everything a Stage draws and touches.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public abstract class Actor {
	public float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	public final Color color = new Color(1, 1, 1, 1);
	public String name;
	public Group parent;
	public Stage stage;
	private final ArrayList<Action> actions = new ArrayList<Action>();

	public Actor() {
	}

	public Actor(String name) {
		this.name = name;
	}

	public abstract void draw(SpriteBatch batch, float parentAlpha);

	/** x, y are local to the actor. */
	public abstract Actor hit(float x, float y);

	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchUp(float x, float y, int pointer) {
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public void action(Action action) {
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	public void act(float delta) {
		for (int i = 0; i < actions.size(); i++) {
			if (actions.get(i).act(this, delta)) actions.remove(i--);
		}
	}
}
