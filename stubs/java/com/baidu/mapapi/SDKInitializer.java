/*
 * Stand-in for the Baidu Map SDK, which Maven Central does not serve. Maps are not rebuilt: this
 * keeps the consent flag and refuses to initialise before consent, as the SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("the privacy agreement must be accepted before initialize");
        }
        android.util.Log.d("SDKInitializer", "initialized");
    }
}
