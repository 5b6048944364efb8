/*
 * Covers a run's play: the three help pages on a first run, then a swiped board that bounces the
 * cat up through coins until the floor ends the run. It also checks the 50-pixel minimum swipe, a
 * bird spawned at the left edge and a far-below coin dropped once. The height banner, a type-zero
 * death and the once-per-list height rule follow.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.zaldelix.spaceCat.actor.ActorState;
import com.zaldelix.spaceCat.actor.CatActor;
import com.zaldelix.spaceCat.actor.CoinActor;
import com.zaldelix.spaceCat.actor.WenzhiActor;

import org.junit.Test;

public class RunTest extends GameDriver {

	@Test
	public void helpThenASwipedBoardBouncesTheCatUpThroughCoinsUntilTheFloorEndsTheRun() {
		CAT_GameScreen1 run = startRun();
		// Each leftward swipe of 300 px turns one help page; after three the help closes and
		// firstenter is saved false.
		for (int page = 0; page < 3; page++) {
			assertTrue(on(() -> run.isHelpShow()));
			swipe(400, 400, 100, 400);
		}
		assertFalse(on(() -> run.isHelpShow()));
		assertFalse(prefs().getBoolean("firstenter", true));
		Body cat = field(run, "catBody");
		// The cat hangs at y 0 until a board is drawn.
		assertEquals(0, on(() -> cat.getPosition().y), 0.01);
		// A 200 px swipe at window y 640 (stage y 160), under the cat.
		swipe(140, 640, 340, 640);
		// The cat first falls below -3.5 onto the board, then the bounce lifts it above 1.
		waitFor(() -> cat.getPosition().y < -3.5, 5);
		waitFor(() -> cat.getPosition().y > 1, 5);
		assertEquals("0", text(field(run, "coinLabel")));
		waitFor(() -> cat.getPosition().y > 12, 30);
		assertTrue(Integer.parseInt(text(field(run, "coinLabel"))) > 0);
		// a board far to the side takes the place of the one under the cat
		swipe(10, 100, 70, 100);
		waitFor(() -> run.isRestartShow(), 20);
		// The cat has fallen below -8, and the restart popup holds the input.
		assertTrue(on(() -> cat.getPosition().y < -8 && Gdx.input.getInputProcessor() == run.restart));
	}

	@Test
	public void aSwipeUnder50PixelsDrawsNoBoardAnd50PixelsDrawOneAndStartTheFall() throws InterruptedException {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		Body cat = field(run, "catBody");
		// 49 px: no board is drawn, gamestar stays false and the cat is still there 300 ms later.
		swipe(200, 640, 249, 640);
		assertFalse(on(() -> run.gamestar()));
		Thread.sleep(300);
		assertEquals(0, on(() -> cat.getPosition().y), 0.01);
		assertNull(field(run, "lineban"));
		// Exactly 50 px is enough.
		swipe(200, 640, 250, 640);
		assertTrue(on(() -> run.gamestar()));
		assertNotNull(field(run, "lineban"));
		waitFor(() -> cat.getPosition().y < -1, 5);
	}

	@Test
	public void aBirdAtTheLeftEdgeStartsThereAndACollectedCoinFarBelowIsDroppedOnce() {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		ActorState spawn = field(run, "actorState");
		Array<Body> bodies = field(run, "bodies");
		Body catBody = field(run, "catBody");
		CatActor cat = field(run, "cat");
		// A bird spawned with x 0 starts at -5 world units.
		assertEquals(-5, on(() -> spawn.Feiniao(0, 4000, 0, 382, 4000, 4000, 4).getPosition().x), 0.01);
		// while the run is paused, the coin plays its collection flash out more than 500 m below
		Body coin = on(() -> {
			// A y of -20100 puts the coin far below the cat.
			Body body = spawn.coin(240, -20100, catBody, cat);
			bodies.add(body);
			((CoinActor) body.getUserData()).coinShan();
			run.setMenuShow();
			return body;
		});
		// The flash ends during the pause and marks the coin disposed.
		waitFor(() -> ((CoinActor) coin.getUserData()).isDispose(), 5);
		on(() -> {
			run.setMenuDisappear();
			return null;
		});
		// After resuming, the coin leaves the bodies array, and only one copy was in it.
		waitFor(() -> !bodies.contains(coin, true), 5);
	}

	@Test
	public void aHeightMarksBannerShowsWhileTheCatClimbsThroughItAndADeathOfTypeZeroIsDrawn() {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		Body body = field(run, "catBody");
		CatActor cat = field(run, "cat");
		WenzhiActor banner = field(run, "wenziActor");
		on(() -> {
			// The cat is placed at 1005, moving up.
			body.setTransform(0, 1005, 0);
			body.setLinearVelocity(0, 5);
			return null;
		});
		waitFor(() -> body.getPosition().y > 1006, 5);
		// At 1006 the banner has not shown yet.
		assertFalse(this.<Boolean>field(banner, "stage1Shown"));
		on(() -> {
			body.setTransform(0, 1021, 0);
			return null;
		});
		// one frame drawn past the mark's 20 units
		on(() -> null);
		assertTrue(this.<Boolean>field(banner, "stage1Shown"));
		on(() -> {
			// A death of type 0; isdis turns true once its animation has been drawn.
			cat.setLive(false, 0);
			return null;
		});
		waitFor(() -> cat.isdis(), 5);
	}

	@Test
	public void eachHeightSpawnsOncePerList() {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		Array<Integer> coins = new Array<Integer>(), tools = new Array<Integer>();
		// The first call for 300 on a list is true and a repeat is false; another list and another
		// height are counted apart.
		assertTrue(on(() -> run.isPoint(300, coins)));
		assertFalse(on(() -> run.isPoint(300, coins)));
		assertTrue(on(() -> run.isPoint(300, tools)));
		assertTrue(on(() -> run.isPoint(301, coins)));
		assertFalse(on(() -> run.isPoint(300, coins)));
	}
}
