/*
 * Callback that receives a WebView's page-loading progress.
 */
package com.zallezo.sdk.ditto.core.callback;

import android.webkit.WebView;

public interface WebProgressCallBack {
    void onProgressChanged(WebView view, int newProgress);
}
