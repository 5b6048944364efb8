// Stands in for libGDX 0.9's scene2d API: a camera, a batch and a root Group, fed by input.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class Stage implements InputProcessor {
	private final OrthographicCamera camera;
	private final SpriteBatch batch = new SpriteBatch();
	private final Group root = new Group();
	private final Vector3 point = new Vector3();
	private Actor touched;

	/**
	 * The stretch argument is ignored in this stub, unlike libGDX's Stage, which uses it to decide
	 * whether the viewport keeps the window's aspect ratio.
	 */
	public Stage(float width, float height, boolean stretch) {
		camera = new OrthographicCamera(width, height);
		camera.position.set(width / 2, height / 2, 0);
		root.width = width;
		root.height = height;
		root.stage = this;
	}

	public Camera getCamera() {
		return camera;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void removeActor(Actor actor) {
		root.removeActor(actor);
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	public void dispose() {
		batch.dispose();
	}

	/** Puts the window point into point, in the coordinates of actor (of the stage if null). */
	private void toLocal(Actor actor, int screenX, int screenY) {
		camera.update();
		camera.unproject(point.set(screenX, screenY, 0));
		for (; actor != null; actor = actor.parent) point.sub(actor.x, actor.y, 0);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		toLocal(null, screenX, screenY);
		Actor hit = root.hit(point.x, point.y);
		if (hit == null) return false;
		toLocal(hit, screenX, screenY);
		if (!hit.touchDown(point.x, point.y, pointer)) return false;
		touched = hit;
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Actor actor = touched;
		if (actor == null) return false;
		touched = null;
		toLocal(actor, screenX, screenY);
		actor.touchUp(point.x, point.y, pointer);
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (touched == null) return false;
		toLocal(touched, screenX, screenY);
		touched.touchDragged(point.x, point.y, pointer);
		return true;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
