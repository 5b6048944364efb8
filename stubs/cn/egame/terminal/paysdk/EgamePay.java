/*
 * Stand-in for the carrier's pay SDK, which no registry serves. No payment can be made here: every
 * order answers unpaid, unless a test's own call to setPaid makes it answer paid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

public class EgamePay {

	private static boolean paid;

	public static void setPaid(boolean paid) {
		EgamePay.paid = paid;
	}

	public static void pay(Activity activity, int payType, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(payType);
		} else {
			listener.payFailed(payType);
		}
	}

	/** On a phone this opens the carrier store's "more games" page. */
	public static void moreGame(Activity activity) {
		Log.i("EgamePay", "moreGame");
	}
}
