/*
 * WebView preset for payment pages: each constructor wraps the context and then applies one fixed
 * setup in initSettings, enabling JavaScript, DOM storage and cookies, including third-party ones
 * from API 21. Its WebViewClient keeps navigation inside the view except for URLs starting with
 * "alipay", which go to the WebCallBack set through setCallBack. The WebChromeClient logs each
 * JavaScript alert, confirm and prompt and confirms it at once. callBack has to be set before such
 * a URL loads, or the URL is only logged.
 */
package com.lanrotor.gpaysdk.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrotor.gpaysdk.common.GPaySdkConstants;
import com.lanrotor.gpaysdk.utils.PayLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.pay.ui.WebCallBack;

public class GPayWebView extends WebView {

    /**
     * Receives alipay-scheme URLs from shouldOverrideUrlLoading; while null those URLs are only
     * logged.
     */
    public WebCallBack callBack;

    /**
     * On API 17 and later this returns a context created from a fresh default Configuration; below
     * that the context passes through unchanged. Every constructor hands the result to super,
     * while initSettings still gets the caller's original context.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT >= 17) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

    public GPayWebView(Context context) {
        super(wrapContext(context));
        initSettings(context);
    }

    public GPayWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        initSettings(context);

    }

    public GPayWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        initSettings(context);
    }

    /**
     * Runs once from each constructor, so every instance starts with the same settings and
     * clients; a later setWebViewClient or setWebChromeClient call replaces the handlers installed
     * here.
     */
    public final void initSettings(Context context) {
        WebSettings settings = getSettings();
        //是否可以执行js
        settings.setJavaScriptEnabled(true);
        //自动打开空白地址窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API 21, hence the guard; the accept-cookie
        // flag above applies to the shared CookieManager instance, not just this view.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(this, true);
        }

        settings.setDomStorageEnabled(true);
        setVerticalScrollbarOverlay(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                PayLog.d(GPaySdkConstants.TAG, "===page finish=>" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                PayLog.d(GPaySdkConstants.TAG, "===page start=>" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(GPaySdkConstants.TAG, "===page override=>" + failingUrl);
            }

            // Returning true in both branches means the WebView never follows a navigation by
            // itself: alipay URLs are handed off, and any other URL is loaded again explicitly
            // through loadUrl. For example, a URL beginning "alipays:" goes to callBack.handleUrl,
            // while one beginning "https:" takes the else branch.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PayLog.d(GPaySdkConstants.TAG, "===page override=>" + url);
                // Any URL that begins with "alipay", with or without the "s:" ending, is sent to
                // the callback.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    if (callBack != null) {
                        callBack.handleUrl(url);
                    } else {
                        Log.e(GPaySdkConstants.TAG, "set webView callback now!!" + url);
                    }
                } else {
                    view.loadUrl(url);
                    // Also passes the view and URL to the Sensors Data auto-track helper after the
                    // load call.
                    SensorsDataAutoTrackHelper.loadUrl2(view, url);
                }
                return true;
            }
        });

        setWebChromeClient(new WebChromeClient() {
            // Confirming the result and returning true marks the alert as handled, so no alert
            // dialog is shown and the page script continues at once.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                PayLog.d(GPaySdkConstants.TAG, "======>onJsAlert:" + message);
                result.confirm();
                return true;
            }

            // The result is confirmed before super is reached, so the page's confirm() call gets
            // an OK answer.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                PayLog.d(GPaySdkConstants.TAG, "======>onJsConfirm:" + message);
                result.confirm();
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                PayLog.d(GPaySdkConstants.TAG, "======>onJsPrompt:" + message);
                result.confirm();
                return super.onJsPrompt(view, url, message, message, result);
            }

            @Override
            public void onReceivedTitle(final WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                PayLog.d(GPaySdkConstants.TAG, "======>onReceivedTitle:" + title);
            }
        });

    }

    public void setCallBack(WebCallBack callBack) {
        this.callBack = callBack;
    }
}
