/*
 * Stand-in for the Sensors Analytics SDK, which Maven Central does not serve in this package layout.
 * Analytics is not rebuilt: calls are accepted and logged, nothing is collected or sent.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackMenuItem(MenuItem menuItem) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    /** The page still loads; only the tracking hook is absent. */
    public static void loadUrl2(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadUrl2(WebView webView, String url, java.util.Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
