/*
 * Wraps android.util.Log so every call is dropped while isEnable is false;
 * RetrofitClient.switchEnv sets that flag. One-argument methods log under the shared TAG, and
 * two-argument methods log under the tag passed in.
 */
package com.lanrotor.gpaysdk.utils;

import android.util.Log;

import androidx.annotation.Keep;

import com.lanrotor.gpaysdk.common.GPaySdkConstants;

/**
 * 日志工具
 */
@Keep
public class PayLog {

    private PayLog() {}

    /**
     * Public and static, so any caller may change it directly; it starts true, so logs appear
     * before init selects an environment.
     */
    public static boolean isEnable = true;
    /**
     * Defaults to the SDK constant; changeLog replaces it for all later one-argument calls.
     */
    private static String TAG = GPaySdkConstants.TAG;

    /**
     * Only the tag is changed here; the enable flag is set through switcher.
     */
    public static void changeLog(String tag, boolean isEnable){
        TAG = tag;
    }

    public static void switcher(boolean isEnable) {
        PayLog.isEnable = isEnable;
    }

    public static void d(String msg) {
        if (isEnable) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isEnable) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isEnable) {
            Log.i(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (isEnable) {
            Log.v(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (isEnable) {
            Log.w(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isEnable) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isEnable) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isEnable) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isEnable) {
            Log.v(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isEnable) {
            Log.w(tag, msg);
        }
    }

}
