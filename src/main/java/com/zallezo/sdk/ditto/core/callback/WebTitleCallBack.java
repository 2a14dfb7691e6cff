/*
 * Callback that receives the page title once it is known.
 */
package com.zallezo.sdk.ditto.core.callback;

public interface WebTitleCallBack {
    void onReceivedTitle(String title);
}
