// Stands in for libGDX 0.9's scene2d API: reads the skin file; the ScrollPane takes no style from it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;

public class Skin {
	public Skin(FileHandle file) {
		new JsonReader().parse(file);
	}
}
