/*
 * Stores three heights out of order, opens the leaderboard from the menu and reads its five
 * labels; entries that were never stored show as three dashes.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

public class LeaderboardTest extends GameDriver {

	@Test
	public void storedHeightsShowHighestOnTopAndEmptyRowsDashes() {
		prefs().edit().putInt("distance0", 300).putInt("distance1", 900).putInt("distance2", 500).commit();
		startAtMenu();
		Label[] rows = field(tapTo("paihang", PaihangScreen.class), "label");
		String shown = "";
		// Index 4 holds the highest, so reading downward lists best first.
		for (int i = 4; i >= 0; i--) {
			shown += text(rows[i]) + " ";
		}
		assertEquals("900 500 300 --- --- ", shown);
	}
}
