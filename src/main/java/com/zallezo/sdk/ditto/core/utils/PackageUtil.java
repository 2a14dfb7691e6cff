/*
 * Compares the installed app's version name and code with the pair last stored in shared
 * preferences, and stores the current pair on request. isNewVersion stays true until updateVersion
 * has stored both values, and also whenever the package info cannot be read.
 */
package com.zallezo.sdk.ditto.core.utils;

import static com.zallezo.sdk.ditto.core.DittoConsts.LAST_VERSION_CODE;
import static com.zallezo.sdk.ditto.core.DittoConsts.LAST_VERSION_NAME;
import static com.zallezo.sdk.ditto.core.DittoConsts.SP_CACHE_KEY;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells whether the installed version differs from the one that built the cached bridge list.
 */
public class PackageUtil {
    public static boolean isNewVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) return true;
        SharedPreferences sp = context.getSharedPreferences(SP_CACHE_KEY, Context.MODE_PRIVATE);
        // Missing entries default to null and -1, so a first run reads as new; a null versionName
        // is compared and stored as the text "null", so it still matches itself.
        return !String.valueOf(info.versionName).equals(sp.getString(LAST_VERSION_NAME, null))
                || info.versionCode != sp.getInt(LAST_VERSION_CODE, -1);
    }

    public static void updateVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) return;
        context.getSharedPreferences(SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putString(LAST_VERSION_NAME, String.valueOf(info.versionName))
                .putInt(LAST_VERSION_CODE, info.versionCode)
                .apply();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
