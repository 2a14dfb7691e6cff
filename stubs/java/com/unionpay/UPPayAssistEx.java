/*
 * Stand-in for the UnionPay cloud-pay (云闪付) payment control, UPPayAssistEx of the UnionPay
 * Android SDK, which is not served by Maven Central. No UnionPay app or plugin is there to pay:
 * startPay opens nothing and answers PLUGIN_NOT_FOUND, so no order is ever paid through it.
 */
package com.unionpay;

import android.app.Activity;
import android.util.Log;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    /**
     * @param orderInfo the transaction number from the cashier
     * @param mode "00" production, "01" test
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Log.d("UPPayAssistEx", "startPay tn=" + orderInfo + " mode=" + mode + ": no UnionPay app, nothing paid");
        return PLUGIN_NOT_FOUND;
    }
}
