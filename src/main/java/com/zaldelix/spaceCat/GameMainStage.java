/*
 * Passes its virtual size and stretch flag unchanged to Stage, adding only the GameState marker.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The main menu's stage.
 */
public class GameMainStage extends Stage implements GameState {

	public GameMainStage(float width, float height, boolean stretch) {
		super(width, height, stretch);
	}
}
