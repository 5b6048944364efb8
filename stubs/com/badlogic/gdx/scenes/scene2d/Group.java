// Stands in for libGDX 0.9's scene2d API: an actor holding child actors, drawn at its x, y.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;

public class Group extends Actor {
	private static final Matrix4 moved = new Matrix4();
	protected final ArrayList<Actor> children = new ArrayList<Actor>();
	private final Matrix4 saved = new Matrix4();

	/** Adds the actor on top (moving it there if it is already a child). */
	public void addActor(Actor actor) {
		children.remove(actor);
		children.add(actor);
		actor.parent = this;
		actor.stage = stage;
	}

	public void removeActor(Actor actor) {
		children.remove(actor);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (int i = 0; i < children.size(); i++) children.get(i).act(delta);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		saved.set(batch.getTransformMatrix());
		batch.setTransformMatrix(moved.set(saved).translate(x, y, 0));
		for (int i = 0; i < children.size(); i++) children.get(i).draw(batch, parentAlpha * color.a);
		batch.setTransformMatrix(saved);
	}

	@Override
	public Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i), found = child.hit(x - child.x, y - child.y);
			if (found != null) return found;
		}
		return null;
	}
}
