package com.zallezo.sdk.ditto.core;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A bridge object: JavaScript reaches its @JavascriptInterface methods under {@link #getNameSpace()}.
 * JsObjectManager binds it to the page's context, fragment and web view when it registers it.
 */
public abstract class BaseJsObject {
    private Context context;
    private Fragment fragment;
    private DWebView webView;

    public abstract String getNameSpace();

    public void bindContextAndWebview(Context context, Fragment fragment, DWebView webView) {
        this.context = context;
        this.fragment = fragment;
        this.webView = webView;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : fragment == null ? null : fragment.getActivity();
    }

    public Fragment getFragment() {
        return fragment;
    }

    public DWebView getWebView() {
        return webView;
    }
}
