/*
 * Plays runs until the cat falls, then works the restart popup. A stored revive puts the cat back
 * in play once and is then used up. Cancel followed by back returns to the menu, saving the height
 * and the coins. Again opens a new run and keeps the old height in the table.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.actor.CatActor;

import org.junit.Test;

public class RestartTest extends GameDriver {

	private void tapInView(Actor button) {
		// The popup's buttons slide in from outside 0..480; the tap waits until the whole button
		// is inside.
		waitFor(() -> button.x >= 0 && button.x + button.width <= 480, 5);
		tap(button);
	}

	/** A board under the cat bounces it up through the first coins; one far to the side then replaces it. */
	private void climbAndFall(CAT_GameScreen1 run, float height) {
		// First swipe at window y 640, under the cat; the second at window x 10..70 near the top,
		// away from it.
		Body cat = field(run, "catBody");
		swipe(140, 640, 340, 640);
		waitFor(() -> cat.getPosition().y > height, 30);
		swipe(10, 100, 70, 100);
		waitFor(() -> run.isRestartShow(), 30);
	}

	@Test
	public void theOneStoredReviveCarriesTheRunOnThenCancelAndBackSaveTheHeightAndTheCoins() {
		// One revive and 100 coins to start with.
		prefs().edit().putBoolean("firstenter", false).putInt("fuhuo", 1).putInt("coin", 100).commit();
		CAT_GameScreen1 run = startRun();
		CatActor cat = field(run, "cat");
		climbAndFall(run, 12);
		tapInView(field(run.restart, "fuhuo"));
		// The revive hides the popup and brings the cat back to life.
		assertTrue(on(() -> !run.isRestartShow() && cat.isLive()));
		waitFor(() -> run.isRestartShow(), 30);
		// The used revive is saved at once and the label shows 0.
		assertEquals(0, prefs().getInt("fuhuo", 1));
		assertEquals("0", text(field(run.restart, "label")));
		tapInView(field(run.restart, "fuhuo"));
		// With none left, revive does nothing: the popup stays, the cat stays dead and the popup
		// keeps the input.
		assertTrue(on(() -> run.isRestartShow() && !cat.isLive() && Gdx.input.getInputProcessor() == run.restart));
		int height = field(run, "maxHeight");
		int coins = Integer.parseInt(text(field(run, "coinLabel")));
		// The climb collected coins on top of the starting 100.
		assertTrue(height > 0 && coins > 100);
		tapInView(field(run.restart, "quxiao"));
		tapInView(field(run.restart, "back"));
		waitForScreen(LibgdxBeginScreen.class);
		// The table was empty, so this run's height lands in slot 0.
		assertEquals(height, prefs().getInt("distance0", 0));
		assertEquals(coins, prefs().getInt("coin", 0));
	}

	@Test
	public void againStartsANewRunAndKeepsTheHeightAmongTheBest() {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		climbAndFall(run, 1);
		int height = field(run, "maxHeight");
		tapInView(field(run.restart, "quxiao"));
		tapInView(field(run.restart, "again"));
		waitForScreen(CAT_GameScreen1.class);
		// A new screen object, not the old run reset.
		assertNotSame(run, screen());
		assertTrue(height > 0);
		assertEquals(height, prefs().getInt("distance0", 0));
	}
}
