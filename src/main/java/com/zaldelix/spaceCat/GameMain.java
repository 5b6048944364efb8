/*
 * Runs LibgdxCatGame inside the libgdx Android application and publishes itself through static
 * fields, so game code can reach the activity. The music and sound flags live in the private
 * "spaceCat" preferences and default to true. order() passes a pay type to EgamePay; on success it
 * moves to the render thread and credits either the menu's gift or the shop's gold.
 */
package com.zaldelix.spaceCat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The game's Android activity: it starts LibgdxCatGame, keeps the preferences every screen saves
 * to, and places the pay orders.
 */
public class GameMain extends AndroidApplication {

	/**
	 * Null until onCreate runs.
	 */
	public static GameMain instense;
	public static Activity thisActivity;
	public static String screenName;

	public static GameMain getInstance() {
		return instense;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initialize, so that code started by the game can already find the activity.
		instense = this;
		thisActivity = this;
		initialize(new LibgdxCatGame(), new AndroidApplicationConfiguration());
	}

	public SharedPreferences getSharedPreferences() {
		// The same name and mode that GameDriver.prefs() reads in the tests.
		return getSharedPreferences("spaceCat", Context.MODE_PRIVATE);
	}

	public boolean isMusic() {
		return getSharedPreferences().getBoolean("music", true);
	}

	public void setMusic(boolean music) {
		// commit writes synchronously, so a read straight after sees the new value.
		getSharedPreferences().edit().putBoolean("music", music).commit();
	}

	public boolean isSound() {
		return getSharedPreferences().getBoolean("sound", true);
	}

	public void setSound(boolean sound) {
		getSharedPreferences().edit().putBoolean("sound", sound).commit();
	}

	/**
	 * Order 0 is the new-player gift; orders 1 to 9 are the shop's recharge tiers.
	 */
	public void order(int payType) {
		EgamePay.pay(this, payType, new EgamePayListener() {

			@Override
			public void paySuccess(final int payType) {
				// postRunnable runs the credit on the render thread before the next frame, where
				// the screens' fields are read.
				Gdx.app.postRunnable(new Runnable() {

					@Override
					public void run() {
						if (payType == 0) {
							// Relies on the static libgdxBeginScreen still holding the menu that
							// placed the order.
							LibgdxBeginScreen.libgdxBeginScreen.gainGift();
						} else {
							// The pay type is the tier index: order 2 adds
							// ShoppingScreen.gainGoldArray[2], as ShopTest checks.
							ShoppingScreen.shoppingScreen.gainGold(payType);
						}
					}
				});
			}

			@Override
			public void payFailed(int payType) {
			}
		});
	}
}
