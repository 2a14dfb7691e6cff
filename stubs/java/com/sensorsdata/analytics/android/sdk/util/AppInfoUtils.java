/*
 * Stand-in for the Sensors Analytics SDK, which Maven Central does not serve in this package layout.
 * Analytics is not rebuilt: calls are accepted and logged, nothing is collected or sent.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;

public class AppInfoUtils {
    public static CharSequence getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
