/*
 * Stand-in for Tencent Bugly crash reporting. The served AAR needs its native library and a
 * reporting server; crash reporting is not rebuilt: calls are accepted and logged.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.d(TAG, "init " + appId + " debug=" + isDebug);
    }

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "caught", thr);
    }
}
