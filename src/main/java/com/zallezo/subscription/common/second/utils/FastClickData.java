/*
 * Filters repeated clicks on the same view within 500 ms, using one static record shared by all
 * views.
 */
package com.zallezo.subscription.common.second.utils;

import android.os.SystemClock;

public class FastClickData {

    private static int mLastClickViewId = 0;
    private static long mLastClickTime = 0;

    public static boolean isFastClick(int pViewId) {
        boolean result = false;

        long nowTime = SystemClock.elapsedRealtime();
        long step = Math.abs(nowTime - mLastClickTime);
        // A filtered click does not update the record, so timing counts from the last accepted
        // click; a click with another view ID is always accepted.
        if (step < 500 && pViewId == mLastClickViewId) {
            result = true;
        } else {
            mLastClickTime = nowTime;
            mLastClickViewId = pViewId;
        }
        return result;
    }

}
