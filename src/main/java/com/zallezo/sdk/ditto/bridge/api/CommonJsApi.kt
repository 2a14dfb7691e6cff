/*
 * Receives calls from web page JavaScript through @JavascriptInterface methods, each taking a raw
 * argument and a CompletionHandler that carries the reply back. Methods that touch the UI parse
 * their JSON argument into a model with GsonUtils inside an IO coroutine started with safeLaunch,
 * then switch to Dispatchers.Main for dialogs, toasts, clipboard, dialing or intents, and route
 * any Throwable to a small logging handler object. Protocol-style methods pull a "protocol" field
 * and pass it, with the activity, fragment and webView, to ProcessUtil's protocol processor.
 * Replies are mostly JsResponseBean serialized to JSON, and most async methods reply success
 * before their coroutine finishes.
 */
package com.zallezo.sdk.ditto.bridge.api

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.annotation.Keep

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.DestinationBean
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.base.utils.CommonUtil
import com.zallezo.sdk.ditto.bridge.model.CallPhoneModel
import com.zallezo.sdk.ditto.bridge.model.GetAlertModel
import com.zallezo.sdk.ditto.bridge.model.GetUrlModel
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.ktx.safeLaunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Keep
@JsBridgeObject
class CommonJsApi : BaseJsObject() {
    /**
     * Namespace string this object reports; it is the fixed literal "common_js".
     */
    override fun getNameSpace(): String = "common_js"


    @JavascriptInterface
    fun getUserInfo(args: Any?, handler: CompletionHandler<Any>) {
        Toast.makeText(context, "用户信息根据后期服务器返回给到", Toast.LENGTH_LONG).show()
    }

    @JavascriptInterface
    fun singleShareAction(args: Any?, handler: CompletionHandler<Any>) {
        // Replies with a fixed plain string rather than a serialized JsResponseBean, as do the
        // other stub methods returning the same text.
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun shareSelector(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun changeOrientation(args: Any?, handler: CompletionHandler<Any>) {
        // Each call makes a new IO scope. The argument is matched by substring, so any text
        // containing "landscape" rotates to landscape, tested before "portrait"; text containing
        // neither leaves the orientation unchanged.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // run in io
            block = {
                if (args.toString().contains("landscape")) {
                    CommonUtil.rotateScreen(true, activity)
                } else if (args.toString().contains("portrait")) {
                    CommonUtil.rotateScreen(false, activity)
                }

            }
            // catch exception
            onError = ChangeOrientationErrorHandler
        }
        // Sent right after launching, so the page gets success without waiting for the rotation or
        // hearing of its failure.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    //刷新当前页面
    @JavascriptInterface
    fun refreshPage(args: Any?, handler: CompletionHandler<Any>) {
        CommonUtil.webReload(webView)
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }



    @JavascriptInterface
    fun openNative(args: Any?, handler: CompletionHandler<Any>) {
        // A null args becomes the text "null", and JSONObject throws JSONException for anything
        // that is not a JSON object; nothing here catches it.
        val message = JSONObject(args.toString())
        // Without a "protocol" key the handler gets a params-failure reply and the method returns
        // before analyze runs.
        val type = if (message.has("protocol")) {
            message.getString("protocol")
        } else {
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            return
        }
        // analyze also receives the handler; after it returns, this method completes the handler
        // with success.
        ProcessUtil.getProtocalProcess().analyze(activity, fragment, webView, type, handler)
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    //接收移动端消息
    @JavascriptInterface
    fun moduleHandler(args: Any?, handler: CompletionHandler<Any>) {
        // Same parsing and dispatch as openNative, step for step.
        val message = JSONObject(args.toString())
        val type = if (message.has("protocol")) {
            message.getString("protocol")
        } else {
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            return
        }

        ProcessUtil.getProtocalProcess().analyze(activity, fragment, webView, type, handler)
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun alertBridge(args: Any?, handler: CompletionHandler<Any>) {
        // Parsing runs on IO; the dialog is built inside withContext(Dispatchers.Main) because
        // Android views must be created on the main thread.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // run in io
            block = {
                val buttonModel = GsonUtils.fromJson(args.toString(), GetAlertModel::class.java)
                // run in main
                withContext(Dispatchers.Main) {
                    // The model's rightButton becomes the negative button and leftButton the
                    // positive one; their listeners only forward the click to analytics, and the
                    // dialog closes on either press.
                    AlertDialog.Builder(activity)
                        .setTitle(buttonModel.title)
                        .setMessage(buttonModel.message)
                        .setNegativeButton(buttonModel.rightButton) { dialog, which -> trackNegativeClick(dialog, which) }
                        .setPositiveButton(buttonModel.leftButton) { dialog, which -> trackPositiveClick(dialog, which) }
                        .create()
                        .show()
                }
            }
            // catch exception
            onError = AlertErrorHandler
        }
        // Success is replied before the dialog appears and does not report which button was
        // chosen.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun moreAction(args: Any?, handler: CompletionHandler<Any>) {
        // Uses a fixed protocol string and the overload without a handler, so this method's own
        // reply is the only one.
        ProcessUtil.getProtocalProcess().analyze(activity, fragment, webView, "webview://navigation/showMore")
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    //利用浏览器访问
    @JavascriptInterface
    fun openInBrowser(args: Any?, handler: CompletionHandler<Any>) {
        // Unlike the other async methods, the reply waits for the outcome: success from inside the
        // main-thread block, a params failure from onError.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // run in io
            block = {
                val buttonModel = GsonUtils.fromJson(args.toString(), GetUrlModel::class.java)
                // run in main
                withContext(Dispatchers.Main) {
                    // The raw url is toasted before validation, even when it is null.
                    Toast.makeText(context, buttonModel.url, Toast.LENGTH_LONG).show()
                    if (buttonModel.url?.startsWith("http") == true){
                        val uri = Uri.parse(buttonModel.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // If no app handles ACTION_VIEW, startActivity throws
                        // ActivityNotFoundException, which ends in onError and a failure reply.
                        activity.startActivity(intent)
                    }else{
                        Toast.makeText(context, "请输入http://开头的合法网址", Toast.LENGTH_LONG).show()
                    }
                    // Reached on both branches, so an invalid URL still replies success after the
                    // warning toast.
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            // catch exception
            onError = {
                OpenInBrowserErrorHandler(it)
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }

    @JavascriptInterface
    fun downLoadH5Handler(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun cropAndSaveWebImage(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun capturePicBridge(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun browsePicBridge(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun cutImageBridge(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun copyLink(args: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // run in io
            block = {
                val buttonModel = GsonUtils.fromJson(args.toString(), GetUrlModel::class.java)
                // run in main
                withContext(Dispatchers.Main) {
                    CommonUtil.copyClipboard(buttonModel.url, activity)
                    Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show()
                }
            }
            // catch exception
            onError = CopyLinkErrorHandler
        }
        // Replied before the copy runs, so a parse or clipboard failure is only logged.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun showNavigation(args: Any, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // run in io
            block = {
                val destinationData =
                    GsonUtils.fromJson(args.toString(), DestinationBean::class.java)
                // run in main
                withContext(Dispatchers.Main) {
                    // Dialog display happens on the main thread after DestinationBean is parsed on
                    // IO.
                    webView.showNavSelectDialog(destinationData)
                }
            }
            // catch exception
            onError = ShowNavigationErrorHandler
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun callPhone(args: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // run in io
            block = {
                val buttonModel = GsonUtils.fromJson(args.toString(), CallPhoneModel::class.java)
                // run in main
                withContext(Dispatchers.Main) {
                    // The phone number goes to CommonUtil.callPhone on the main thread; success at
                    // 285 is sent without waiting for it.
                    CommonUtil.callPhone(buttonModel.phoneNo, activity)
                }
            }
            // catch exception
            onError = CallPhoneErrorHandler
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun getLocation(args: Any?, handler: CompletionHandler<Any>) {
        // Ignores args and replies success with null data; getWebViewData behaves the same.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun getWebViewData(args: Any?, handler: CompletionHandler<Any>) {
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }

    @JavascriptInterface
    fun getBridgeVersion(
        args: Any?,
        handler: CompletionHandler<Any>
    ) {
        // A hand-written JSON literal rather than a serialized JsResponseBean.
        handler.complete("{\"code\":1000,\"data\":{ \"msg\": \"成功收到\" }}")
    }

    @JavascriptInterface
    fun getDeviceInfo(args: Any?, handler: CompletionHandler<Any>){
        CommonUtil.getDeviceManufacturer()
        CommonUtil.getDeviceModel()
        CommonUtil.getDeviceDevice()
        // The three strings are joined without separators, and the reply at 312 carries none of
        // the device data.
        Toast.makeText(context, CommonUtil.getDeviceManufacturer()+CommonUtil.getDeviceModel()+CommonUtil.getDeviceDevice(), Toast.LENGTH_LONG).show()
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
    }
    //登出
    @JavascriptInterface
    fun logout(args: Any?, handler: CompletionHandler<Any>){
        Toast.makeText(context, "用户信息根据后期服务器返回给到", Toast.LENGTH_LONG).show()
    }

    /**
     * Passes the dialog and the pressed button index to Sensors Analytics' trackDialog, which
     * records the click.
     */
    @SensorsDataInstrumented
    private fun trackNegativeClick(dialog: DialogInterface, which: Int) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    @SensorsDataInstrumented
    private fun trackPositiveClick(dialog: DialogInterface, which: Int) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
