/*
 * Buys from the shop. A parachute strip costs 800 coins for three items, but the coins are saved
 * only when the shop closes. A second buy without enough coins brings up a popup. A recharge tile
 * adds its order's gold only when the payment succeeds.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdk.EgamePay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ShopTest extends GameDriver {

	/**
	 * Clears EgamePay's paid flag so the next test starts unpaid.
	 */
	@After
	public void unpaid() {
		EgamePay.setPaid(false);
	}

	private ShoppingScreen shopWith(int coins) {
		prefs().edit().putInt("coin", coins).commit();
		startAtMenu();
		return tapTo("shop", ShoppingScreen.class);
	}

	@Test
	public void aParachuteStripFor800GivesThreeSavedOnCloseAndThenCoinsFallShort() {
		ShoppingScreen shop = shopWith(800);
		tap(field(shop, "jiangluos"));
		// The first tap bought the strip; this one finds too few coins and opens the popup.
		tap(field(shop, "jiangluos"));
		ShoppingStage pop = field(shop, "pop");
		assertTrue(on(() -> Gdx.input.getInputProcessor() == pop));
		waitForStill(field(pop, "bt2"));
		tap(field(pop, "bt2"));
		// The purchase so far is held in memory, so the stored coins are unchanged until close.
		assertEquals(800, prefs().getInt("coin", 0));
		tapTo("cha", LibgdxBeginScreen.class);
		assertEquals(0, prefs().getInt("coin", -1));
		assertEquals(3, prefs().getInt("jiangluos", 0));
	}

	/** The first page's top row; its right tile is order 2. */
	private Actor secondTile(ShoppingScreen shop) {
		Group page = field(shop, "table1");
		Object row = on(() -> {
			// Group's children field is read directly to take the first row.
			Field children = Group.class.getDeclaredField("children");
			children.setAccessible(true);
			return ((List<?>) children.get(page)).get(0);
		});
		return field(row, "bcz2");
	}

	@Test
	public void aRechargeTileAddsItsOrdersGoldOnlyWhenPaid() throws Exception {
		ShoppingScreen shop = shopWith(100);
		tap(field(shop, "money"));
		Actor tile = secondTile(shop);
		tap(tile);
		// payTime holds off further taps; the wait lasts until it is 0.
		Field lock = ShoppingScreen.class.getDeclaredField("payTime");
		lock.setAccessible(true);
		waitFor(() -> lock.getFloat(shop) == 0, 5);
		// An unpaid order leaves the gold at 100.
		assertEquals(100, (int) field(shop, "goldNum"));
		EgamePay.setPaid(true);
		tap(tile);
		tapTo("cha", LibgdxBeginScreen.class);
		// The paid credit for tier 2 is saved on close.
		assertEquals(100 + ShoppingScreen.gainGoldArray[2], prefs().getInt("coin", 0));
	}
}
