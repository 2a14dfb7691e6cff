package com.zallezo.sdk.ditto.core;

/**
 * Receives what a JS handler called by {@link DWebView#callHandler} returns.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
