/*
 * Checks how storeScores merges a run's height into the five saved distances, with the height set
 * through reflection before each call.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertArrayEquals;

import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Test;

public class ScoresTest extends GameDriver {

	/**
	 * Writes the table, sets maxHeight and runs storeScores on the game thread, then reads the
	 * slots back, with -1 for a missing one.
	 */
	private int[] store(CAT_GameScreen1 run, int height, int... table) {
		SharedPreferences.Editor edit = prefs().edit();
		for (int i = 0; i < 5; i++) {
			edit.putInt("distance" + i, table[i]);
		}
		edit.commit();
		on(() -> {
			Field maxHeight = CAT_GameScreen1.class.getDeclaredField("maxHeight");
			maxHeight.setAccessible(true);
			maxHeight.setInt(run, height);
			run.storeScores();
			return null;
		});
		int[] stored = new int[5];
		for (int i = 0; i < 5; i++) {
			stored[i] = prefs().getInt("distance" + i, -1);
		}
		return stored;
	}

	@Test
	public void theFiveBestTakeAnEmptySlotKeepOneOfEqualHeightsAndLoseTheLowestOnlyToAHigherOne() {
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		// 20 takes the first empty slot, after 30.
		assertArrayEquals(new int[] { 30, 20, 0, 0, 0 }, store(run, 20, 30, 0, 0, 0, 0));
		// An equal 20 already stored is not added again.
		assertArrayEquals(new int[] { 30, 20, 0, 0, 0 }, store(run, 20, 30, 20, 0, 0, 0));
		// 35 replaces the lowest, 10, in that slot; the table is not re-sorted.
		assertArrayEquals(new int[] { 50, 40, 30, 20, 35 }, store(run, 35, 10, 50, 30, 20, 40));
		// 5 is below every entry, so nothing changes.
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10 }, store(run, 5, 10, 50, 30, 20, 40));
	}
}
