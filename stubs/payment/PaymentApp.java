/*
 * Plain stand-in for the payment apps (Alipay, WeChat Pay) that PayHelper hands an order to:
 * billing is not rebuilt here. It answers unpaid; only a test's own call to answerPaid(true) can
 * make it answer paid.
 */
package payment;

import android.app.Activity;

public class PaymentApp {
    private static boolean paid;

    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Shows nothing; says whether the order was paid. */
    public static boolean pay(Activity activity, int payType, String order) {
        return paid && order != null;
    }
}
