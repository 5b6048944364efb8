/*
 * Exercises the daily prize wheel, which a start opens unless the day's visit was already
 * recorded. One spin saves a prize and then moves on to the menu. The stored month, day and
 * totalprize decide how many spins are offered. handleResult maps each 45-degree sector of the
 * pointer's angle to a prize.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zaldelix.spaceCat.actor.PrizeArrowActor;

import java.util.Calendar;

import org.junit.Test;

public class PrizeTest extends GameDriver {

	/**
	 * Coins plus every stored item count, so any prize raises the sum.
	 */
	private int winnings() {
		int sum = prefs().getInt("coin", 0);
		for (String item : new String[] { "jiangluos", "dunpai", "xjin", "huojian", "fuhuo" }) {
			sum += prefs().getInt(item, 0);
		}
		return sum;
	}

	@Test
	public void aSpinOnTheDialSavesItsPrizeAndTheLastSpinOpensTheMenu() throws InterruptedException {
		start();
		waitForScreen(PrizeScreen.class);
		PrizeScreen prize = (PrizeScreen) screen();
		Image table = field(prize, "table");
		PrizeArrowActor arrow = field(prize, "arrowActor");
		Label left = field(prize, "label");
		// Fresh preferences give one spin.
		assertEquals("1", text(left));
		// the dial's rim, beside the spin button in its middle
		tap(on(() -> table.x + 20), on(() -> 800 - table.y - table.height / 2));
		assertTrue(on(() -> arrow.isRotate()));
		waitFor(() -> !arrow.isRotate(), 10);
		// After the last spin the count reads 0 and the screen moves to the menu.
		assertEquals("0", text(left));
		assertTrue(winnings() > 0);
		waitForScreen(LibgdxBeginScreen.class);
		// the wheel has freed its own textures: as many are left as a start at the menu holds
		int textures = on(() -> Texture.getNumManagedTextures());
		// Ends this game, checking it did not crash; startAtMenu then starts a fresh one with
		// today's visit recorded.
		exit();
		startAtMenu();
		assertEquals(textures, (int) on(() -> Texture.getNumManagedTextures()));
	}

	@Test
	public void yesterdaysVisitWithAStreakOfTwoOffersThreeSpins() {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		prefs().edit().putInt("month", yesterday.get(Calendar.MONTH) + 1)
				.putInt("day", yesterday.get(Calendar.DAY_OF_MONTH)).putInt("totalprize", 2).commit();
		start();
		waitForScreen(PrizeScreen.class);
		// on the first of a month, yesterday lies in another month, which starts the streak anew
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? "1" : "3", text(field(screen(), "label")));
	}

	private int streak(int month, int day, int total) {
		prefs().edit().putInt("month", month).putInt("day", day).putInt("totalprize", total).commit();
		// Constructing a PrizeScreen reads the stored values without showing it.
		PrizeScreen prize = on(() -> new PrizeScreen(game));
		return this.<Integer>field(prize, "totalPrize");
	}

	@Test
	public void theStreakGrowsOnlyFromOneDayToTheNextOfTheSameMonthAndStopsAtFive() {
		start();
		waitForScreen(PrizeScreen.class);
		Calendar today = Calendar.getInstance();
		int month = today.get(Calendar.MONTH) + 1;
		int day = today.get(Calendar.DAY_OF_MONTH);
		// A second visit on the same day restarts at 1, whatever is stored.
		assertEquals(1, streak(month, day, 3));
		// Yesterday with 2 gives 3.
		assertEquals(3, streak(month, day - 1, 2));
		// A gap of two days restarts at 1.
		assertEquals(1, streak(month, day - 2, 2));
		// The same day number in the previous month also restarts.
		assertEquals(1, streak(month == 1 ? 12 : month - 1, day - 1, 2));
		// Yesterday with 5 stays at 5.
		assertEquals(5, streak(month, day - 1, 5));
	}

	@Test
	public void eachSectorOfThePointersAngleGivesItsPrize() {
		start();
		waitForScreen(PrizeScreen.class);
		PrizeScreen prize = (PrizeScreen) screen();
		// Sector i spans i * 45 to i * 45 + 45 degrees, and each is checked at its start and just
		// before its end.
		String[] sectors = { "hj_num", "xj_num", "jb_num", "dp_num", "jb_num", "fh_num", "jls_num" };
		// Sectors 2 and 4 pay 200 and 600 coins; the others add one item.
		int[] gains = { 1, 1, 200, 1, 600, 1, 1 };
		for (int i = 0; i < sectors.length; i++) {
			for (float degrees : new float[] { i * 45, i * 45 + 44.9f }) {
				int before = this.<Integer>field(prize, sectors[i]);
				on(() -> {
					prize.handleResult(degrees);
					return null;
				});
				assertEquals(degrees + "", before + gains[i], (int) this.<Integer>field(prize, sectors[i]));
			}
		}
		int coins = this.<Integer>field(prize, "jb_num");
		// 315 degrees, the eighth sector, pays 100 coins.
		on(() -> {
			prize.handleResult(315);
			return null;
		});
		assertEquals(coins + 100, (int) this.<Integer>field(prize, "jb_num"));
	}
}
