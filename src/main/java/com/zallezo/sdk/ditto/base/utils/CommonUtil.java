/*
 * Small static helpers for the native side of the web container: dialling, clipboard, device
 * fields, screen orientation and reload. Each helper that takes an activity, context or view
 * returns silently when it is null.
 */
package com.zallezo.sdk.ditto.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

public class CommonUtil {

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void callPhone(String phoneNo, Activity activity) {
        if (activity == null || phoneNo == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
        activity.startActivity(intent);
    }

    public static void copyClipboard(String text, Context context) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is copied as an empty string.
        cm.setPrimaryClip(ClipData.newPlainText("label", text == null ? "" : text));
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    /**
     * true turns the page to landscape, false to portrait.
     */
    public static void rotateScreen(boolean landscape, Activity activity) {
        if (activity == null) return;
        // Sent to the UI thread so that callers on other threads can use it; runOnUiThread runs it
        // at once when already there.
        activity.runOnUiThread(() -> activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
    }

    public static void webReload(WebView webView) {
        if (webView != null) webView.reload();
    }
}
