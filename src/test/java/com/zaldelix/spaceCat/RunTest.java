package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class RunTest extends GameDriver {

	@Test
	public void helpThenASwipedBoardBouncesTheCatUpThroughCoinsUntilTheFloorEndsTheRun() {
		CAT_GameScreen1 run = startRun();
		for (int page = 0; page < 3; page++) {
			assertTrue(on(() -> run.isHelpShow()));
			swipe(400, 400, 100, 400);
		}
		assertFalse(on(() -> run.isHelpShow()));
		assertFalse(prefs().getBoolean("firstenter", true));
		Body cat = field(run, "bob1");
		assertEquals(0, on(() -> cat.getPosition().y), 0.01);
		swipe(140, 640, 340, 640);
		waitFor(() -> cat.getPosition().y < -3.5, 5);
		waitFor(() -> cat.getPosition().y > 1, 5);
		assertEquals("0", text(field(run, "coinLabel")));
		waitFor(() -> cat.getPosition().y > 12, 30);
		assertTrue(Integer.parseInt(text(field(run, "coinLabel"))) > 0);
		// a board far to the side takes the place of the one under the cat
		swipe(10, 100, 70, 100);
		waitFor(() -> run.isRestartShow(), 20);
		assertTrue(on(() -> cat.getPosition().y < -8 && Gdx.input.getInputProcessor() == run.restart));
	}

	@Test
	public void aSwipeUnder50PixelsDrawsNoBoardAnd50PixelsDrawOneAndStartTheFall() throws InterruptedException {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		Body cat = field(run, "bob1");
		swipe(200, 640, 249, 640);
		assertFalse(on(() -> run.gamestar()));
		Thread.sleep(300);
		assertEquals(0, on(() -> cat.getPosition().y), 0.01);
		assertNull(field(run, "lineban"));
		swipe(200, 640, 250, 640);
		assertTrue(on(() -> run.gamestar()));
		assertNotNull(field(run, "lineban"));
		waitFor(() -> cat.getPosition().y < -1, 5);
	}

	@Test
	public void eachHeightSpawnsOncePerList() {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		Array<Integer> coins = new Array<Integer>(), tools = new Array<Integer>();
		assertTrue(on(() -> run.isPoint(300, coins)));
		assertFalse(on(() -> run.isPoint(300, coins)));
		assertTrue(on(() -> run.isPoint(300, tools)));
		assertTrue(on(() -> run.isPoint(301, coins)));
		assertFalse(on(() -> run.isPoint(300, coins)));
	}
}
