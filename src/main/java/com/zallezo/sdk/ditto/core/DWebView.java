/*
 * Hosts a web page with a two-way bridge between its JavaScript and native objects. The page calls
 * native through the one interface under BRIDGE_NAME. call splits "namespace.method", finds the
 * registered object's matching method and gives it a CompletionHandler whose answers run in the
 * page as calls to the page's callback. Native calls the page through callJs, which stores the
 * OnReturnValue in handlerMap under a fresh id. The page replies through returnValue, which
 * removes or keeps the entry depending on whether the reply completes the call. runOnMain moves
 * script evaluation and handler callbacks to the main thread.
 */
package com.zallezo.sdk.ditto.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallezo.sdk.ditto.base.model.DestinationBean;
import com.zallezo.sdk.ditto.core.callback.WebProgressCallBack;
import com.zallezo.sdk.ditto.core.callback.WebTitleCallBack;
import com.zallezo.sdk.ditto.core.model.CallInfo;
import com.zallezo.sdk.ditto.core.utils.NavigationUtil;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The H5 container's WebView with its JS bridge. Native objects are registered by namespace
 * ({@link #addJavascriptObject}); the page calls "namespace.method" through the one JavaScript
 * interface "_dsbridge" ({@link #call}), which runs the object's @JavascriptInterface method
 * (args, CompletionHandler) and sends what the handler answers back to the page's callback.
 * Native calls the page's handlers with {@link #callHandler}.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String TAG = DittoConsts.TAG + "DWebView";

    /**
     * Bridge objects by namespace; the empty string is the namespace for method names that have no
     * dot.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Pending native-to-page calls by id. The map is concurrent because returnValue arrives on the
     * WebView's JavaScript-interface thread, not the main thread.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented before each use, so the first call id is 1.
     */
    private int callID = 0;
    /**
     * True keeps the default alert handling; disableJavascriptDialogBlock(true) sets it false,
     * which makes alerts confirm at once.
     */
    private boolean alertBlock = true;
    private String firstUrl;
    private WebProgressCallBack progressCallBack;
    private WebTitleCallBack titleCallBack;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The page sees only these two methods on the bridge object, and both forward to this
        // view. JavascriptInterface methods run off the main thread, which is why every reply goes
        // through runOnMain.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }

            @JavascriptInterface
            public void returnValue(String argStr) {
                DWebView.this.returnValue(argStr);
            }
        }, BRIDGE_NAME);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressCallBack != null) progressCallBack.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallBack != null) titleCallBack.onReceivedTitle(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // with the block off the page's alert() does not wait for a native dialog
                if (!alertBlock) {
                    result.confirm();
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    @Override
    public void loadUrl(String url) {
        // Only the first URL passed to either loadUrl overload is kept; later loads leave firstUrl
        // unchanged.
        if (firstUrl == null) firstUrl = url;
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (firstUrl == null) firstUrl = url;
        super.loadUrl(url, additionalHttpHeaders);
    }

    /** The first URL this view was asked to load (the page the container opened). */
    public String getFirstUrl() {
        return firstUrl;
    }

    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace registers under "", the namespace call uses for dotless names. A null
        // object is ignored, and a repeated namespace replaces the earlier object.
        if (namespace == null) namespace = "";
        if (object != null) javaScriptNamespaceInterfaces.put(namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    public void clearJavascriptObject() {
        javaScriptNamespaceInterfaces.clear();
    }

    public void disableJavascriptDialogBlock(boolean disable) {
        alertBlock = !disable;
    }

    public void setProgressListener(WebProgressCallBack callBack) {
        progressCallBack = callBack;
    }

    public void setWebTitleListener(WebTitleCallBack callBack) {
        titleCallBack = callBack;
    }

    public void removeAllPageCallBack() {
        progressCallBack = null;
        titleCallBack = null;
        // Clearing handlerMap drops pending page replies: returnValue then finds no handler and
        // discards the value.
        handlerMap.clear();
    }

    /**
     * What the page's bridge calls: methodName is "namespace.method" (no dot: the "" namespace),
     * argStr is {"data": args, "_dscbstub": callback name}. Returns {"code":0,...} once the method
     * ran, {"code":-1,"data":""} when there is no such object or method.
     */
    public String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // Starts out as the failure answer. Only a successful invoke changes code to 0, so
            // early returns and exceptions all report -1.
            ret.put("code", -1).put("data", "");
            // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c", while "close"
            // gives namespace "" and method "close".
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String method = methodName.substring(dot + 1);
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                Log.w(TAG, "Js bridge called, but can't find a corresponded JavascriptObject, namespace: " + namespace);
                return ret.toString();
            }
            // A null or empty argStr parses as an empty object, which leaves both data and
            // callback absent.
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object arg = args.opt("data");
            // Without a _dscbstub entry, callback is null and the handler's answers are dropped.
            final String callback = args.optString("_dscbstub", null);
            Method found = null;
            // getMethods lists public methods, inherited ones included. The first method matching
            // the name, taking two parameters with CompletionHandler second and carrying the
            // JavascriptInterface annotation is used, so overloads of any other shape are never
            // called.
            for (Method m : jsb.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == 2
                        && m.getParameterTypes()[1] == CompletionHandler.class
                        && m.isAnnotationPresent(JavascriptInterface.class)) {
                    found = m;
                    break;
                }
            }
            if (found == null) {
                Log.w(TAG, "Js bridge called, but can't find a corresponded JavascriptInterface method: " + methodName);
                return ret.toString();
            }
            CompletionHandler<Object> handler = new CompletionHandler<Object>() {
                @Override
                public void complete(Object retValue) {
                    answer(retValue, true);
                }

                @Override
                public void complete() {
                    answer(null, true);
                }

                @Override
                public void setProgressData(Object value) {
                    answer(value, false);
                }

                private void answer(Object value, boolean complete) {
                    if (callback == null) return;
                    try {
                        JSONObject res = new JSONObject();
                        // A null value is sent as JSON null.
                        res.put("code", 0).put("data", value == null ? JSONObject.NULL : value);
                        // The result is serialised and then quoted, so the page's callback
                        // receives a JSON string such as "{\"code\":0,\"data\":5}" rather than an
                        // object. On complete the callback is also deleted from window, so any
                        // later answer fails inside the try and is ignored.
                        String script = "try{" + callback + "(" + JSONObject.quote(res.toString()) + ");"
                                + (complete ? "delete window." + callback + ";" : "") + "}catch(e){};";
                        // Handlers may be completed from any thread, while evaluateJavascript has
                        // to run on the main thread.
                        runOnMain(() -> evaluateJavascript(script, null));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            found.setAccessible(true);
            // A missing data entry reaches the method as JSONObject.NULL, never as Java null.
            // Exceptions from the method land in the catch and leave code at -1.
            found.invoke(jsb, arg == null ? JSONObject.NULL : arg, handler);
            ret.put("code", 0);
        } catch (Exception e) {
            Log.e(TAG, "Call failed: " + methodName, e);
        }
        return ret.toString();
    }

    /** Calls the page's JS handler; its return value comes back through {@link #returnValue}. */
    public void callHandler(String method, Object[] args, OnReturnValue<String> handler) {
        callJs(method, args, handler);
    }

    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        // Asks the page whether a handler exists; the answer comes back as a Boolean through
        // returnValue.
        callJs("_hasJavascriptMethod", new Object[]{handlerName}, existCallback);
    }

    private void callJs(String method, Object[] args, OnReturnValue handler) {
        // ++callID gives each call a fresh id, which the page sends back as "id" in returnValue.
        CallInfo callInfo = new CallInfo(method, ++callID, args);
        // A call without a handler is still sent, but nothing waits for its reply.
        if (handler != null) handlerMap.put(callInfo.getCallbackId(), handler);
        runOnMain(() -> evaluateJavascript("window._handleMessageFromNative(" + callInfo + ")", null));
    }

    @SuppressWarnings("unchecked")
    void returnValue(String argStr) {
        try {
            JSONObject obj = new JSONObject(argStr);
            int id = obj.getInt("id");
            // A reply without "complete" counts as complete and removes the entry, so one reply
            // ends the call. complete:false keeps the entry for further progress replies.
            boolean complete = obj.optBoolean("complete", true);
            OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
            // a page's value reaches the handler as text, a yes/no (_hasJavascriptMethod) as Boolean
            Object value = obj.opt("data");
            // For example, data 42 reaches the handler as "42", true stays a Boolean, and JSON
            // null or missing data becomes null.
            Object data = value instanceof Boolean || value == null || value == JSONObject.NULL ? (value == JSONObject.NULL ? null : value) : value.toString();
            if (handler != null) runOnMain(() -> handler.onValue(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Offers the map apps that can guide to the destination. */
    public void showNavSelectDialog(DestinationBean destination) {
        // The dialog needs an Activity context; without one, or without a destination, nothing is
        // shown.
        if (!(getContext() instanceof Activity) || destination == null) return;
        Activity activity = (Activity) getContext();
        String lat = destination.getLatitude(), lon = destination.getLongitude(), name = destination.getName();
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"高德地图", "百度地图", "腾讯地图"}, (dialog, which) -> {
                    // The item index picks the app: 0 the first listed, 1 the second and anything
                    // else the third. Each gets the same latitude, longitude and name strings.
                    if (which == 0) NavigationUtil.INSTANCE.startAMapNav(activity, lat, lon, name);
                    else if (which == 1) NavigationUtil.INSTANCE.startBMapNav(activity, lat, lon, name);
                    else NavigationUtil.INSTANCE.startTencentNav(activity, lat, lon, name);
                })
                .show();
    }

    /** Lets the user pick a picture for the page. */
    public void showPhotoChoose() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(pick, null);
        // From an Activity, the chooser's result returns to its onActivityResult under
        // REQ.REQUEST_CODE. From any other context the chooser starts as a new task and no result
        // comes back.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(chooser, DittoConsts.REQ.REQUEST_CODE);
        } else {
            getContext().startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void runOnMain(Runnable r) {
        // Runs at once when already on the main thread, keeping the caller's order; from any other
        // thread it is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }
}
