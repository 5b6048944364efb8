// Stands in for libGDX 0.9's scene2d API: draws a texture region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Image extends Widget {
	private TextureRegion region;
	private boolean fillParent;

	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	public Image(TextureRegion region) {
		super(region);
		this.region = region;
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	/** Sized to its parent, the stage's root: the stage's width and height. */
	public void setFillParent(boolean fillParent) {
		this.fillParent = fillParent;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (fillParent) {
			width = parent.width;
			height = parent.height;
		}
		drawRegion(batch, region, parentAlpha);
	}
}
