package com.zaldelix.spaceCat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as the phone does and acts on its thread as a player would: touches in window
 * pixels (y down) through the current input processor, keys, and reads back the results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {

	protected LibgdxCatGame game;

	/** What the game thread threw, if it ended by an exception. */
	private static volatile Throwable crash;

	/** GameMain's preferences; written before start(), they are what the game finds. */
	protected SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("spaceCat", Context.MODE_PRIVATE);
	}

	protected void start() {
		// Reset and hooked before the activity starts, so a throw during startup is recorded too.
		crash = null;
		Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> crash = thrown);
		// Cleared so the wait below can tell when this activity's game is up, not the last test's.
		Gdx.app = null;
		Robolectric.buildActivity(GameMain.class).setup();
		// The game loop runs on its own thread, so setup() can return before the listener exists.
		waitFor(() -> Gdx.app != null && Gdx.app.getApplicationListener() != null, 30);
		game = (LibgdxCatGame) Gdx.app.getApplicationListener();
	}

	/** Closes the game as the phone does, and checks that it ended without an exception. */
	@After
	public void exit() throws InterruptedException {
		if (Gdx.app != null) {
			Gdx.app.exit();
			// Joining the loop thread lets a late exception land in crash before it is checked.
			joinGameThread();
		}
		Throwable thrown = crash;
		// Cleared so the next test starts without this test's exception.
		crash = null;
		assertNull(thrown);
	}

	static void joinGameThread() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Only the game's loop thread, named "gdx", is joined.
			if (thread.getName().equals("gdx")) {
				thread.join();
			}
		}
	}

	/** Runs the job on the game thread between two frames and returns its result. */
	protected <T> T on(Callable<T> job) {
		FutureTask<T> task = new FutureTask<T>(job);
		// Runs between frames, so the job sees the state of one whole frame.
		Gdx.app.postRunnable(task);
		try {
			// A job that throws or takes over 20 s fails the test as an AssertionError.
			return task.get(20, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	protected void waitFor(Callable<Boolean> condition, int seconds) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			try {
				// Gdx.app is null while a game is starting; the condition runs only once a game
				// exists.
				if (Gdx.app != null && on(condition)) {
					return;
				}
				Thread.sleep(50);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}

	/** Waits for a screen of that type, and for the assets that every screen waits for. */
	protected void waitForScreen(Class<? extends Screen> type) {
		// AssetManager.update() is true only when its queue is fully loaded; all four managers
		// must report it.
		waitFor(() -> type.isInstance(game.getScreen()) && game.asset.update() && game.asset_background.update()
				&& game.asset_music.update() && game.asset_menu.update(), 60);
		// one more frame, so that the screen has built what it builds once loading is done
		on(() -> null);
	}

	/** A visit earlier today, so that the next start opens the main menu. */
	protected void visitedToday() {
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0 and the stored month from 1, so March is stored as 3.
		prefs().edit().putInt("month", today.get(Calendar.MONTH) + 1)
				.putInt("day", today.get(Calendar.DAY_OF_MONTH)).commit();
	}

	/** Starts on a later visit of the day, which opens the main menu. */
	protected void startAtMenu() {
		visitedToday();
		start();
		waitForScreen(LibgdxBeginScreen.class);
	}

	/** The main menu's start button begins a run. */
	protected CAT_GameScreen1 startRun() {
		startAtMenu();
		return tapTo("start", CAT_GameScreen1.class);
	}

	/** Taps the current screen's actor of that field name and waits for the screen it opens. */
	protected <T extends Screen> T tapTo(String actor, Class<T> type) {
		tap(this.<Actor>field(screen(), actor));
		waitForScreen(type);
		return type.cast(screen());
	}

	/** Waits until the actor has stopped moving, as a popup's button that slides in. */
	protected void waitForStill(Actor actor) {
		// NaN never equals itself, so the first poll is never still; two equal reads in a row are
		// needed.
		float[] last = { Float.NaN, Float.NaN };
		waitFor(() -> {
			boolean still = actor.x == last[0] && actor.y == last[1];
			last[0] = actor.x;
			last[1] = actor.y;
			return still;
		}, 5);
	}

	protected Screen screen() {
		return on(() -> game.getScreen());
	}

	/** A touch down and up at a window point. */
	protected void tap(float x, float y) {
		on(() -> {
			InputProcessor input = Gdx.input.getInputProcessor();
			input.touchDown((int) x, (int) y, 0, 0);
			return input.touchUp((int) x, (int) y, 0, 0);
		});
	}

	/** Taps the middle of an actor, wherever its stage's camera is. */
	protected void tap(Actor actor) {
		float[] at = on(() -> {
			float x = actor.x + actor.width / 2;
			float y = actor.y + actor.height / 2;
			Actor root = actor;
			// Adds each parent's offset to turn the local position into stage coordinates.
			for (; root.parent != null; root = root.parent) {
				x += root.parent.x;
				y += root.parent.y;
			}
			// Stage to window: the camera centre maps to (240, 400) and y flips. Stage (240, 600)
			// with the camera at (240, 400) gives window (240, 200).
			return new float[] { x - root.stage.getCamera().position.x + 240,
					400 + root.stage.getCamera().position.y - y };
		});
		tap(at[0], at[1]);
	}

	protected void swipe(int x1, int y1, int x2, int y2) {
		on(() -> {
			InputProcessor input = Gdx.input.getInputProcessor();
			input.touchDown(x1, y1, 0, 0);
			// One drag point halfway, so the game sees a move between down and up.
			input.touchDragged((x1 + x2) / 2, (y1 + y2) / 2, 0);
			return input.touchUp(x2, y2, 0, 0);
		});
	}

	protected void key(int keycode) {
		on(() -> Gdx.input.getInputProcessor().keyDown(keycode));
	}

	protected String text(Label label) {
		return this.<CharSequence>field(label, "text").toString();
	}

	/** A private field of the game's own code, as the running game holds it. */
	@SuppressWarnings("unchecked")
	protected <T> T field(Object owner, String name) {
		return on(() -> {
			// getDeclaredField sees only the owner's own class, not its superclasses.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		});
	}
}
