/*
 * Stand-in for the Agricultural Bank of China (农行掌银) app payment SDK, which is not served by
 * Maven Central. The bank app is never there: isAvailable answers false and startPay opens
 * nothing, so no order is ever paid through it.
 */
package bank;

import android.app.Activity;
import android.util.Log;

public class AbcBankApp {

    /** Whether the bank app is installed and recent enough to pay. */
    public static boolean isAvailable(Activity activity) {
        return false;
    }

    /**
     * Hands the payment URL to the bank app, which returns to callbackClass of appName when done.
     */
    public static void startPay(Activity activity, String appName, String callbackClass, String method, String payUrl) {
        Log.d("AbcBankApp", "startPay " + method + ": no bank app, nothing paid");
    }
}
