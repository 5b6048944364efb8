// Stands in for libGDX 0.9's scene2d API: the size, clicks and drawing of Image, Button, CheckBox.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

abstract class Widget extends Actor {
	private ClickListener listener;
	boolean pressed;

	Widget(TextureRegion region) {
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public void setClickListener(ClickListener listener) {
		this.listener = listener;
	}

	/** Only a widget with a click listener takes touches; the others let them through. */
	@Override
	public Actor hit(float x, float y) {
		return listener != null && x >= 0 && y >= 0 && x < width && y < height ? this : null;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		pressed = true;
		return true;
	}

	@Override
	public void touchUp(float x, float y, int pointer) {
		pressed = false;
		if (hit(x, y) != null) clicked(x, y);
	}

	void clicked(float x, float y) {
		listener.click(this, x, y);
	}

	void drawRegion(SpriteBatch batch, TextureRegion region, float parentAlpha) {
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
		batch.setColor(Color.WHITE);
	}
}
