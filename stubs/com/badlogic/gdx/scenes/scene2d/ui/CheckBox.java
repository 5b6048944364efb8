// Stands in for libGDX 0.9's scene2d API: a click flips it; draws its on or off region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CheckBox extends Widget {
	private final CheckBoxStyle style;
	private boolean checked;

	/** The text is not drawn (every caller passes ""). */
	public CheckBox(String text, CheckBoxStyle style) {
		super(style.checkboxOff);
		this.style = style;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}

	@Override
	void clicked(float x, float y) {
		checked = !checked;
		super.clicked(x, y);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		drawRegion(batch, checked ? style.checkboxOn : style.checkboxOff, parentAlpha);
	}

	public static class CheckBoxStyle {
		final TextureRegion checkboxOff, checkboxOn;

		public CheckBoxStyle(TextureRegion checkboxOff, TextureRegion checkboxOn, BitmapFont font, Color fontColor) {
			this.checkboxOff = checkboxOff;
			this.checkboxOn = checkboxOn;
		}
	}
}
