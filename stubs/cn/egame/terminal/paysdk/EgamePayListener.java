/*
 * Stand-in for the carrier's pay SDK (see EgamePay): the result of an order.
 */
package cn.egame.terminal.paysdk;

public interface EgamePayListener {

	void paySuccess(int payType);

	void payFailed(int payType);
}
