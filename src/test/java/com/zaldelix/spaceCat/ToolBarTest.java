/*
 * Runs one game with a single stored shield, then checks the shield label, the hujia flag and the
 * count kept in preferences, both before and after the run ends.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

public class ToolBarTest extends GameDriver {

	@Test
	public void theShieldIconSpendsAStoredShieldAndTheEndOfTheRunSavesTheCount() {
		prefs().edit().putBoolean("firstenter", false).putInt("dunpai", 1).commit();
		CAT_GameScreen1 run = startRun();
		Label count = field(run, "dun_label");
		assertEquals("1", text(count));
		tap(this.<Image>field(run, "dun"));
		assertEquals("0", text(count));
		assertTrue(this.<Boolean>field(run, "hujia"));
		// The tap only lowers the shown count; the stored count stays 1 until the run is over.
		assertEquals(1, prefs().getInt("dunpai", 0));
		swipe(10, 400, 70, 400);
		waitFor(() -> run.isRestartShow(), 20);
		assertEquals(0, prefs().getInt("dunpai", 1));
	}
}
