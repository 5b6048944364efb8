/*
 * Drives the main menu. Each button opens its screen and that screen's button comes back;
 * more-games logs to EgamePay; the new-player gift credits coins only after a paid order.
 */
package com.zaldelix.spaceCat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdk.EgamePay;

import com.badlogic.gdx.Gdx;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends GameDriver {

	/**
	 * EgamePay's paid flag outlives a test, so it is cleared here or later tests would pay.
	 */
	@After
	public void unpaid() {
		EgamePay.setPaid(false);
	}

	@Test
	public void eachButtonOpensItsScreenAndMoreGamesTheStore() {
		startAtMenu();
		tapTo("setting", SettingScreen.class);
		tapTo("close", LibgdxBeginScreen.class);
		tapTo("paihang", PaihangScreen.class);
		tapTo("fanhui", LibgdxBeginScreen.class);
		tapTo("shop", ShoppingScreen.class);
		tapTo("cha", LibgdxBeginScreen.class);
		tap(field(screen(), "moreGame"));
		// The first log entry under the EgamePay tag is the more-games call.
		assertEquals("moreGame", ShadowLog.getLogsForTag("EgamePay").get(0).msg);
		tapTo("start", CAT_GameScreen1.class);
	}

	private LibgdxCatGameStage openGift(LibgdxBeginScreen menu) {
		tap(field(menu, "gift"));
		LibgdxCatGameStage gift = field(menu, "newPlayer");
		// While the gift popup shows, it holds the input.
		assertTrue(on(() -> Gdx.input.getInputProcessor() == gift));
		// bt1 slides in, and a tap before it stops could miss it.
		waitForStill(field(gift, "bt1"));
		return gift;
	}

	@Test
	public void theNewPlayerGiftGivesAThousandCoinsOnlyWhenPaid() {
		prefs().edit().putInt("coin", 500).commit();
		startAtMenu();
		LibgdxBeginScreen menu = (LibgdxBeginScreen) screen();
		// bt2 closes without paying; bt1 closes too when the order is unpaid, with no credit.
		tap(field(openGift(menu), "bt2"));
		assertFalse(field(menu, "isShowGift"));
		tap(field(openGift(menu), "bt1"));
		assertFalse(field(menu, "isShowGift"));
		EgamePay.setPaid(true);
		LibgdxCatGameStage gift = openGift(menu);
		// Opening the popup credits nothing.
		assertEquals(500, prefs().getInt("coin", 0));
		assertTrue(prefs().getBoolean("isNewPlayer", true));
		tap(field(gift, "bt1"));
		// The credit arrives through postRunnable, hence the wait: 500 + 1000 = 1500.
		waitFor(() -> prefs().getInt("coin", 0) == 1500, 5);
		assertFalse(prefs().getBoolean("isNewPlayer", true));
		// Once the gift is taken, the gift button no longer opens the popup.
		tap(field(menu, "gift"));
		assertFalse(field(menu, "isShowGift"));
	}
}
