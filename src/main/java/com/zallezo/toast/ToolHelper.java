/*
 * Converts dp to pixels with the context's density, rounding to the nearest pixel: 10 dp at
 * density 2.75 gives 28.
 */
package com.zallezo.toast;

import android.content.Context;

public final class ToolHelper {

    private ToolHelper() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
