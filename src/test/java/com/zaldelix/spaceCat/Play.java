package com.zaldelix.spaceCat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric creates GameMain, as a phone does, and this waits until
 * the game's window is closed. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws InterruptedException {
		Robolectric.buildActivity(GameMain.class).setup();
		// Blocks until the game thread ends, that is until the window is closed.
		GameDriver.joinGameThread();
	}
}
