/*
 * Starts the game through the inherited driver and checks which screen shows first and how far
 * asset_menu has loaded by then, including an exit made before loading ends.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameDriver {

	@Test
	public void firstVisitOfTheDayLoadsThenOpensThePrizeWheel() {
		start();
		assertTrue(on(() -> game.getScreen() instanceof PrizeScreen && game.asset_menu.getProgress() < 1));
		waitForScreen(PrizeScreen.class);
		assertTrue(on(() -> game.asset_menu.isLoaded("xinmenu/about_bg.png")));
	}

	@Test
	public void laterVisitSameDayOpensTheMainMenu() {
		startAtMenu();
	}

	@Test
	public void closingTheGameWhileTheMenuStillLoadsEndsCleanly() throws InterruptedException {
		visitedToday();
		start();
		// After visitedToday, exit is called while the menu load is still under full progress.
		assertTrue(on(() -> game.getScreen() instanceof LibgdxBeginScreen && game.asset_menu.getProgress() < 1));
		exit();
	}
}
