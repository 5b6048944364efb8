// Stands in for libGDX 0.9's scene2d API: draws its up region, or its down region while pressed.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Button extends Widget {
	private final TextureRegion up, down;

	public Button(TextureRegion up) {
		this(up, up);
	}

	public Button(TextureRegion up, TextureRegion down) {
		super(up);
		this.up = up;
		this.down = down;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		drawRegion(batch, pressed ? down : up, parentAlpha);
	}
}
