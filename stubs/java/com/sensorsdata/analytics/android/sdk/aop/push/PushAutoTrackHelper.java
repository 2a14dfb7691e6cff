/*
 * Stand-in for the Sensors Analytics SDK, which Maven Central does not serve in this package layout.
 * Push tracking is not rebuilt: the intent is accepted, nothing is collected or sent.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onNewIntent(Object activity, Intent intent) {
    }
}
