/*
 * Callback for page load start, finish, and failure with its error code.
 */
package com.zallezo.sdk.ditto.core.callback;

public interface WebViewPageCallback {
    void onPageStarted(String url);
    void onPageFinished(String url);
    void onPageError(int errorCode, String description, String failingUrl);
}
