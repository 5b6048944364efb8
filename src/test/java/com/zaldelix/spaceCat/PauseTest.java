/*
 * Checks the pause menu of a run. Back shows it and hands it the input, the music box saves music
 * off while the cat stays frozen, and continue resumes the fall. Going home leaves as many managed
 * textures as the menu held before the run.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;

public class PauseTest extends GameDriver {

	@Test
	public void backPausesTheRunTheMusicBoxSavesMusicOffAndContinueResumes() {
		// firstenter false skips the help pages a first run shows.
		prefs().edit().putBoolean("firstenter", false).commit();
		CAT_GameScreen1 run = startRun();
		LibgdxMenuStage menu = field(run, "menu");
		MainStage stage = field(run, "stage");
		Body cat = field(run, "catBody");
		// The swipe draws a board, which starts the fall.
		swipe(140, 640, 340, 640);
		key(Input.Keys.BACK);
		assertTrue(on(() -> run.isMenuShow() && Gdx.input.getInputProcessor() == menu));
		float y = on(() -> cat.getPosition().y);
		tap(field(menu, "musicBox"));
		assertFalse(prefs().getBoolean("music", true));
		// The cat has not moved at all while paused, so the compare is exact.
		assertEquals(y, on(() -> cat.getPosition().y), 0);
		tap(field(menu, "jixu"));
		assertTrue(on(() -> !run.isMenuShow() && Gdx.input.getInputProcessor() == stage));
		// After resuming, the cat falls more than one unit below where it paused.
		waitFor(() -> cat.getPosition().y < y - 1, 5);
	}

	@Test
	public void homeFromThePauseMenuLeavesNoTexturesOfTheRunBehind() {
		prefs().edit().putBoolean("firstenter", false).commit();
		startAtMenu();
		// Counted at the menu, before the run loads its textures.
		int textures = on(() -> Texture.getNumManagedTextures());
		CAT_GameScreen1 run = tapTo("start", CAT_GameScreen1.class);
		key(Input.Keys.BACK);
		tap(field(field(run, "menu"), "zhujiemian"));
		waitForScreen(LibgdxBeginScreen.class);
		assertEquals(textures, (int) on(() -> Texture.getNumManagedTextures()));
	}
}
