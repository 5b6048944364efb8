// Stands in for libGDX 0.9's scene2d API: draws a text; its width and height are the text's.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	private final LabelStyle style;
	private final GlyphLayout layout = new GlyphLayout();
	private CharSequence text;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	public void setText(CharSequence text) {
		this.text = text;
		layout.setText(style.font, text);
		width = layout.width;
		height = layout.height;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Color c = style.fontColor;
		style.font.setColor(c.r, c.g, c.b, c.a * color.a * parentAlpha);
		style.font.draw(batch, text, x, y + height);
	}

	/** Lets touches through. */
	@Override
	public Actor hit(float x, float y) {
		return null;
	}

	public static class LabelStyle {
		final BitmapFont font;
		final Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
