/*
 * Turns sound off and on through the settings screen, and follows help to the about screen and
 * back.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest extends GameDriver {

	@Test
	public void soundTurnedOffStaysOffOnTheNextVisitAndTurnsOnAgain() {
		startAtMenu();
		tapTo("setting", SettingScreen.class);
		// on2 shows while sound is on, and tapping it saves false; after reopening, off2 shows and
		// turns sound back on.
		tap(field(screen(), "on2"));
		assertFalse(prefs().getBoolean("sound", true));
		tapTo("close", LibgdxBeginScreen.class);
		tapTo("setting", SettingScreen.class);
		tap(field(screen(), "off2"));
		assertTrue(prefs().getBoolean("sound", false));
	}

	@Test
	public void helpOpensAboutWhoseCloseReturnsToSettings() {
		startAtMenu();
		tapTo("setting", SettingScreen.class);
		tapTo("help", AboutScreen.class);
		tapTo("close", SettingScreen.class);
	}
}
