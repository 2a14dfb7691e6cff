package com.jallaza.zallezo.subscription.utils;

import android.content.Context;
import android.content.res.Resources;

import com.zallezo.utils.ScreenUtil;

/**
 * Pixel sizes for the uni-MP host screens.
 */
public class DensityUtils {

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        return Math.max(ScreenUtil.INSTANCE.getStatusHeight(context), 0);
    }

    /** The device declares a display cutout (notch) in its framework configuration. */
    public static boolean hasNotch(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
        return id > 0 && !res.getString(id).isEmpty();
    }

    /** A notch lies within the status bar, so its height is the status bar's; 0 without one. */
    public static int getNotchHeight(Context context) {
        return hasNotch(context) ? getStatusBarHeight(context) : 0;
    }
}
