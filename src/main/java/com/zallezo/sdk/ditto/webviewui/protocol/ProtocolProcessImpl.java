package com.zallezo.sdk.ditto.webviewui.protocol;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.sdk.ditto.base.model.JsResponseBean;
import com.zallezo.sdk.ditto.core.CompletionHandler;
import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.sdk.ditto.core.DittoConsts;
import com.zallezo.sdk.ditto.core.protocol.ProtocolProcess;
import com.zallezo.sdk.ditto.stack.DomainUtils;
import com.zallezo.sdk.ditto.webviewui.WebViewFragment;
import com.zallezo.sdk.ditto.webviewui.iprovider.IBackPressedInterface;
import com.zallezo.sdk.ditto.webviewui.iprovider.IServiceProvider;
import com.zallezo.sdk.ditto.webviewui.model.ClosePageResponse;
import com.zallezo.utils.GsonUtils;

/**
 * Registered with ARouter under /process/protocol so callers can obtain it through the router;
 * init does nothing, so no setup is needed before analyze.
 */
@Route(path = "/process/protocol")
public class ProtocolProcessImpl implements ProtocolProcess {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean analyze(Activity activity, Fragment fragment, DWebView dWebView, String url) {
        // Passes no callback, so stack-manage commands coming through this overload send no result
        // back to the page.
        return analyze(activity, fragment, dWebView, url, null);
    }

    @Override
    public boolean analyze(Activity activity, Fragment fragment, DWebView dWebView, String url, CompletionHandler<Object> callback) {
        // A null or empty url is declined at once.
        if (TextUtils.isEmpty(url)) return false;
        String SCHEME_APP = "app://";
        String SCHEME_WEB = "webview://";
        boolean isApp = false;
        boolean isWeb = false;

        if (url.startsWith(SCHEME_APP)) {
            isApp = true;
        }

        if (url.startsWith(SCHEME_WEB)) {
            isWeb = true;
        }

        if (!isApp && !isWeb) return false;

        return isApp ? processApp(activity, fragment, dWebView, url, callback) :
                processWebView(activity, fragment, dWebView, url, callback);
    }

    /**
     * process webView
     *
     * @param activity  activity
     * @param fragment  fragment
     * @param dWebView  dWebView
     * @param url       url
     * @param callback  callback
     */
    private boolean processWebView(Activity activity, Fragment fragment, DWebView dWebView, String url, CompletionHandler<Object> callback) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getAuthority();
            String path = uri.getPath();
            uri.getQuery();
            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) {
                return false;
            }

            switch (host) {
                case "navigation":
                    // Back first walks the WebView's own history and considers closing the page
                    // only when no earlier entry remains.
                    if ("/back".equals(path)) {
                        if (dWebView.canGoBack()) {
                            dWebView.goBack();
                        } else {
                            // The page's closePage handler is consulted only when the current URL
                            // contains both "zallezo" and "udp". A null current URL throws here, and
                            // the outer catch returns false.
                            if (dWebView.getUrl().contains("zallezo") && dWebView.getUrl().contains("udp")) {
                                // The check and the handler reply arrive later on callbacks, so
                                // this method returns true before the page has decided whether to
                                // close.
                                dWebView.hasJavascriptMethod("closePage", (exists) -> {
                                    if (exists) {
                                        dWebView.callHandler("closePage", new String[]{""}, value -> {
                                            // close starts as true, so a reply that cannot be
                                            // parsed still closes the page; only a parsed response
                                            // whose close is false keeps it open.
                                            boolean close = true;
                                            try {
                                                ClosePageResponse response = GsonUtils.fromJson(value, ClosePageResponse.class);
                                                close = response.getClose();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            if (close) {
                                                // finish current page
                                                onBackPressed(fragment);
                                            }
                                        });
                                    } else {
                                        // finish current page
                                        onBackPressed(fragment);
                                    }
                                });
                            } else {
                                // finish current page
                                onBackPressed(fragment);
                            }
                        }
                        return true;
                    }
                    // Close ignores history and the URL condition used by back, asking the page's
                    // closePage handler directly and then calling finish on the fragment.
                    if ("/close".equals(path)) {
                        dWebView.hasJavascriptMethod("closePage", (exists) -> {
                            if (exists) {
                                dWebView.callHandler("closePage", new String[]{""}, value -> {
                                    // Same default as back: an unreadable reply still closes the
                                    // page.
                                    boolean close = true;
                                    try {
                                        ClosePageResponse response = GsonUtils.fromJson(value, ClosePageResponse.class);
                                        close = response.getClose();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (close) {
                                        // finish current page
                                        if (fragment instanceof WebViewFragment) ((WebViewFragment) fragment).finish();
                                        else ((IBackPressedInterface) fragment).finish();
                                    }
                                });
                            } else {
                                // finish current page
                                if (fragment instanceof WebViewFragment) ((WebViewFragment) fragment).finish();
                                else ((IBackPressedInterface) fragment).finish();
                            }
                        });
                        return true;
                    }
                    // The fragment must be a WebViewFragment or implement IBackPressedInterface
                    // for this and the other page actions.
                    if ("/showMore".equals(path)) {
                        // show more action page
                        if (fragment instanceof WebViewFragment) ((WebViewFragment) fragment).showMoreAction();
                        else ((IBackPressedInterface) fragment).showMoreAction();
                        return true;
                    }
                    if ("/showMenu".equals(path)) {
                        String data = url.contains("data=") ? url.substring(url.indexOf("data=") + 5) : "";
                        if(!TextUtils.isEmpty(data)) {
                            // show menu
                            if (fragment instanceof WebViewFragment) ((WebViewFragment) fragment).showMenuPop(data);
                            else ((IBackPressedInterface) fragment).showMenuPop(data);
                        }
                        // An absent or empty data still counts as handled, although no menu is
                        // shown.
                        return true;
                    }
                    return false;
                case "stack_manage":
                    // Both stack paths share handleStackManage; the only difference is whether the
                    // current activity is finished afterwards.
                    if ("/pushWebVCBridge".equals(path)) {
                        // open new page with webView
                        return handleStackManage(activity, fragment, callback, uri, false);
                    }
                    if ("/popAndPushVCBridge".equals(path)) {
                        // finish this page and then open new page with webView
                        return handleStackManage(activity, fragment, callback, uri, true);
                    }
                    return false;
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * process app
     *
     * @param activity  activity
     * @param fragment  fragment
     * @param dWebView  dWebView
     * @param url       url
     * @param callback  callback
     */
    private boolean processApp(Activity activity, Fragment fragment, DWebView dWebView, String url, CompletionHandler<Object> callback) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getAuthority();
            String path = uri.getPath();
            uri.getQuery();
            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) {
                return false;
            }

            switch (host) {
                case "route":
                    // Every route command is refused unless the page currently loaded passes
                    // DomainUtils.checkDomain.
                    if (!isPageInDomainList(activity, dWebView)) {
                        return false;
                    }
                    if ("/openNative".equals(path)) {
                        // getQueryParameter decodes the value, so path=%2Fuser%2Fhome arrives as
                        // /user/home.
                        String targetPath = uri.getQueryParameter("path");
                        if (TextUtils.isEmpty(targetPath)) return false;
                        String data = uri.getQueryParameter("data");
                        // arouter navigation
                        Postcard postcard = ARouter.getInstance().build(targetPath);
                        // data is attached only when the parameter is present; an empty data= is
                        // still passed along as an empty string.
                        if (data != null) {
                            postcard.withString("data", data);
                        }
                        postcard.navigation();
                        return true;
                    }
                    if ("/invokeService".equals(path)) {
                        String targetPath = uri.getQueryParameter("path");
                        if (TextUtils.isEmpty(targetPath)) return false;
                        String data = uri.getQueryParameter("data");
                        // arouter navigation; only a service is built, any other router target is left alone
                        Postcard service = ARouter.getInstance().build(targetPath);
                        try {
                            // completion looks up the route for the path and fills in its
                            // destination class; an unknown path throws NoRouteFoundException, and
                            // the command is still reported as handled.
                            LogisticsCenter.completion(service);
                        } catch (NoRouteFoundException e) {
                            return true;
                        }
                        // Data goes only to destinations that implement IServiceProvider, and only
                        // when data was given; otherwise the route is resolved but nothing is
                        // invoked.
                        if (IServiceProvider.class.isAssignableFrom(service.getDestination()) && data != null) {
                            ((IServiceProvider) service.navigation()).deliverData(data);
                        }
                        return true;
                    }
                    return false;
                case "device":
                    if ("/getLocation".equals(path)) {
                        return true;
                    }
                    return false;
                case "service":
                    return false;
                case "media":
                    return false;
                default:
                    return false;
            }
        } catch (Exception e) {
            // Any exception from parsing or routing is printed and falls through to false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The ditto WebViewFragment takes Back itself; other containers through IBackPressedInterface.
     */
    private void onBackPressed(Fragment fragment) {
        if (fragment instanceof WebViewFragment) ((WebViewFragment) fragment).onBackPressed();
        else ((IBackPressedInterface) fragment).onBackPressed();
    }

    private boolean isPageInDomainList(Activity activity, DWebView dWebView) {
        // A null WebView or an empty current URL fails the check before DomainUtils is consulted.
        String currentUrl = dWebView == null ? null : dWebView.getUrl();
        return !TextUtils.isEmpty(currentUrl) && DomainUtils.INSTANCE.checkDomain(activity, currentUrl);
    }

    private boolean handleStackManage(Activity activity, Fragment fragment, CompletionHandler<Object> callback, Uri uri, boolean isPop) {
        // The target URL is read decoded from the url parameter; without one, nothing opens, the
        // callback is not called and false is returned.
        String targetUrl = uri.getQueryParameter("url");
        if (TextUtils.isEmpty(targetUrl)) return false;

        String data = uri.getQueryParameter("data");

        // Here the domain check applies to the target URL, whereas route commands check the page
        // that is currently loaded.
        boolean isInWhiteList = DomainUtils.INSTANCE.checkDomain(activity, targetUrl);
        if (isInWhiteList) {
            // arouter navigation
            Postcard postcard = ARouter.getInstance().build("/webview/webview")
                    .withString("url", targetUrl);
            if (data != null) {
                postcard.withString("data", data);
            }
            // Started for a result with REQ.REQUEST_CODE from the fragment's activity;
            // requireActivity throws if the fragment is detached, and the caller's catch turns
            // that into false.
            postcard.navigation(fragment.requireActivity(), DittoConsts.REQ.REQUEST_CODE);
            if (callback != null) {
                // The page receives a JSON JsResponseBean with CODE_SUCCESS after the new page has
                // been launched.
                callback.complete(GsonUtils.toJson(new JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null, null)));
            }
            // The activity passed in is finished after the launch, so popAndPush replaces the
            // current screen.
            if(isPop) {
                activity.finish();
            }
            return true;
        } else {
            // A target outside the domain list is answered with CODE_FAILURE_PARAMS and
            // VALUE_PARAMS instead of opening anything.
            if (callback != null) {
                callback.complete(GsonUtils.toJson(new JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)));
            }
            // With isPop the current activity is finished even though nothing was opened.
            if(isPop) {
                activity.finish();
            }
        }

        // Reached only for a rejected domain, so the caller sees the URL as unhandled even though
        // the callback was already answered.
        return false;
    }
}
