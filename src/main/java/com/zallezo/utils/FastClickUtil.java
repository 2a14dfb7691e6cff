/*
 * Filters repeated taps on the same view that arrive within 500 ms. The last accepted click is
 * kept in static fields that every caller shares.
 */
package com.zallezo.utils;

import android.os.SystemClock;
import android.view.View;

public class FastClickUtil {
    private static long mLastClickTime = 0;// 上次点击的时间
    private static int mLastClickViewId;// 上次点击的控件ID

    /********************************************
     * 功能描述: 判断是否是过快点击[不延迟]
     ********************************************/
    public static boolean isFastClick(View view) {
        int viewId = view.getId();
        long time = SystemClock.elapsedRealtime();
        // A blocked click leaves the stored time unchanged, so the window counts from the last
        // accepted tap. A tap on a different view id is always accepted and becomes the new
        // reference.
        if (Math.abs(time - mLastClickTime) < 500L && viewId == mLastClickViewId) return true;
        mLastClickTime = time;
        mLastClickViewId = viewId;
        return false;
    }

}
