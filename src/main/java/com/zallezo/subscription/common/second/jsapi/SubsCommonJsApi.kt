/*
 * Exposes native features to web pages through a JS bridge. Each @JavascriptInterface method
 * receives the page's parameter and a CompletionHandler for the reply. Most methods first parse
 * the parameter into a model with GsonUtils inside a coroutine started on Dispatchers.IO. They
 * then switch to the main thread for UI work, such as dialogs, toasts, intents, clipboard access,
 * rotation and reloads, and reply with a JsResponseBean serialized to JSON. The activity,
 * fragment, webView and context used here come from BaseJsObject. The share-dialog fields are
 * shared between shareSelector and the listener it installs on each dialog.
 */
package com.zallezo.subscription.common.second.jsapi

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.annotation.Keep

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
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
import com.zallezo.subscription.common.second.constants.SHARE_TYPE
import com.zallezo.subscription.common.second.data.H5ShareData
import com.zallezo.subscription.common.second.utils.ProtocolUtil
import com.zallezo.subscription.common.second.utils.ShareUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.subscription.common.second.widget.DittoShareDialog
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.safeLaunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Keep
@JsBridgeObject
class SubsCommonJsApi : BaseJsObject() {
    /**
     * Blocks a second share dialog while one is open. shareSelector sets it before creating the
     * dialog, and the dialog's onDestroy or onShare callback clears it.
     */
    private var shareDialogIsShow: Boolean = false
    /**
     * Holds the dialog from its creation until onDestroy. While it is non-null, shareSelector
     * returns without showing anything.
     */
    private var shareDialog: DittoShareDialog? = null
    /**
     * Name under which the bridge groups the methods of this object.
     */
    override fun getNameSpace(): String {
        return "common_js"
    }

    /**
     * * * 弹出一个简单的, 可配置的 alert 窗口
     * @param param 诉请
     */
    @JavascriptInterface
    fun alertBridge(param: Any?, handler: CompletionHandler<Any>) {
        // The handler is completed right after this launch, so the page receives success before
        // the dialog appears, and it still receives success if parsing fails.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val model = GsonUtils.fromJson(param.toString(), GetAlertModel::class.java)
                withContext(Dispatchers.Main) {
                    // rightButton becomes the negative button and leftButton the positive one.
                    // Both click listeners only report the click to Sensors tracking, and
                    // AlertDialog dismisses itself on any button click.
                    val builder = AlertDialog.Builder(activity)
                        .setTitle(model.title)
                        .setMessage(model.message)
                        .setNegativeButton(model.rightButton)
                        { dialog, which -> run { SensorsDataAutoTrackHelper.trackDialog(dialog,which) } }
                        .setPositiveButton(model.leftButton)
                        { dialog, which -> run { SensorsDataAutoTrackHelper.trackDialog(dialog,which) } }

                    builder.create().show()
                }
            }
            // Only logs the stack trace, because the reply has already been sent.
            onError = { LogUtils.d(Log.getStackTraceString(it)) }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    @JavascriptInterface
    fun browsePicBridge(param: Any?, handler: CompletionHandler<Any>) {
        // Replies with a fixed text string rather than a JsResponseBean JSON, and ignores param.
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun capturePicBridge(param: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun cutImageBridge(param: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    /**
     * * * 拨打电话
     * @param param 诉请
     */
    @JavascriptInterface
    fun callPhone(param: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val model = GsonUtils.fromJson(param.toString(), CallPhoneModel::class.java)
                withContext(Dispatchers.Main){
                    // Dials model.phoneNo through CommonUtil on the main thread.
                    CommonUtil.callPhone(model.phoneNo, activity)
                }
            }
            onError = { LogUtils.d(Log.getStackTraceString(it)) }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    /**
     * * * 旋转屏幕
     * @param param 诉请
     */
    @JavascriptInterface
    fun changeOrientation(param: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                if (param.toString().contains("landscape")) {
                    CommonUtil.rotateScreen(true, activity)
                } else if (param.toString().contains("portrait")) {
                    CommonUtil.rotateScreen(false, activity)
                }
            }
            onError = { LogUtils.d(Log.getStackTraceString(it)) }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    /**
     * * * 复制一个链接地址到剪贴板
     * @param param 诉请
     */
    @JavascriptInterface
    fun copyLink(param: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {

                val model = GsonUtils.fromJson(param.toString(), GetUrlModel::class.java)
                withContext(Dispatchers.Main){
                    // Copies model.url, then confirms with a long toast.
                    CommonUtil.copyClipboard(model.url, activity)
                    Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show()
                }
            }
            onError = { LogUtils.d(Log.getStackTraceString(it)) }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    @JavascriptInterface
    fun cropAndSaveWebImage(param: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun downLoadH5Handler(param: Any?, handler: CompletionHandler<Any>) {
        handler.complete("这是我给js的方法")
    }

    @JavascriptInterface
    fun getBridgeVersion(param: Any?, handler: CompletionHandler<Any>) {
        // Hand-written JSON literal instead of a serialized JsResponseBean.
        handler.complete("{\"code\":1000,\"data\":{ \"msg\": \"成功收到\" }}")
    }

    /**
     * * * 获取设备信息.
     * @param param 诉请
     */
    @JavascriptInterface
    fun getDeviceInfo(param: Any?, handler: CompletionHandler<Any>) {
        // Joins manufacturer, model and device with no separators and shows them only in a toast.
        // The reply itself carries no device data.
        Toast.makeText(
            context,
            CommonUtil.getDeviceManufacturer() + CommonUtil.getDeviceModel() + CommonUtil.getDeviceDevice(),
            Toast.LENGTH_LONG
        ).show()
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    @JavascriptInterface
    fun getLocation(param: Any?, handler: CompletionHandler<Any>) {
        // Ignores param and replies success with null data.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    /**
     * * * 获取用户信息
     * @param param 诉请
     */
    @JavascriptInterface
    fun getUserInfo(param: Any?, handler: CompletionHandler<Any>) {
        // Both branches use the success code. The page can only tell a logged-in user by the data
        // field, which holds UserUtil.user when logged in and an empty string otherwise.
        if (UserUtil.isLogin()) {
            handler.complete(
                GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, UserUtil.user, ""))
            )
        } else {
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, "", "")));
        }
    }

    @JavascriptInterface
    fun getWebViewData(param: Any?, handler: CompletionHandler<Any>) {
        // Ignores param and replies success with null data.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    @JavascriptInterface
    fun logout(param: Any?, handler: CompletionHandler<Any>) {
        // Only shows a fixed toast, and param is ignored.
        Toast.makeText(context, "用户信息根据后期服务器返回给到", Toast.LENGTH_LONG).show()
    }

    /**
     * * * 使用自定义协议打开客户端功能.
     * @param param 诉请
     */
    @JavascriptInterface
    fun moduleHandler(param: Any?, handler: CompletionHandler<Any>) {
        // Parses on the calling thread with no error handler, so malformed JSON throws
        // JSONException out of this method.
        val json = JSONObject(param.toString())
        if (json.has("protocol")) { // 判断是否支持schema url模式
            val url = json.getString("protocol") // 从json中取出schema url
            // analyze also receives the handler. After analyze returns, this method completes the
            // same handler with success.
            ProcessUtil.getProtocalProcess().analyze(activity, fragment, webView, url, handler) // 根据schema url调用具体的功能
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
        } else {
            // If the "protocol" key is missing, the reply carries CODE_FAILURE_PARAMS with the
            // VALUE_PARAMS message.
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)));
        }
    }

    /**
     * * * 分享按钮
     * @param param 诉请
     */
    @JavascriptInterface
    fun moreAction(param: Any?, handler: CompletionHandler<Any>) {
        // Fixed protocol URL, so param is ignored. This call uses the analyze overload that takes
        // no handler.
        val url = "webview://navigation/showMore"
        ProcessUtil.getProtocalProcess().analyze(activity, fragment, webView, url) // 根据schema url调用具体的功能
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    /**
     * * * 用默认的系统浏览器打开页面
     * @param param 诉请
     */
    @JavascriptInterface
    fun openInBrowser(param: Any?, handler: CompletionHandler<Any>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val model = GsonUtils.fromJson(param.toString(), GetUrlModel::class.java)
                withContext(Dispatchers.Main){
                    // Shows the raw URL, even null, before it is validated.
                    Toast.makeText(context, model.url, Toast.LENGTH_LONG).show()
                    // Only URLs starting with "http" open, which covers https too. A null url
                    // makes the comparison false, and an ftp URL falls to the warning toast.
                    if (model.url?.startsWith("http") == true) {
                        val uri: Uri = Uri.parse(model.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(context, "请输入http://开头的合法网址", Toast.LENGTH_LONG).show()
                    }
                    // Unlike most methods here, the reply is sent only after the UI work finishes.
                    // If parsing or startActivity throws, this line is skipped and onError replies
                    // with CODE_FAILURE_PARAMS instead.
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
                }
            }
            // Logs the error and sends the parameter-failure reply, so the page still gets an
            // answer when this block throws.
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)));
            }
        }
    }

    /**
     * * * 自定义协议打开客户端
     * @param param 诉请
     */
    @JavascriptInterface
    fun openNative(param: Any?, handler: CompletionHandler<Any>) {
        // Parsed on the calling thread like moduleHandler, so malformed JSON throws out of this
        // method.
        val json = JSONObject(param.toString())
        if (json.has("protocol")) { // 判断是否支持schema url模式
            val protocol = json.getString("protocol") // 从json中取出schema url
            // GlobalScope is not tied to the page's lifecycle, and this launch sets no onError.
            // The success reply goes out after processApp returns from the main thread.
            GlobalScope.safeLaunch {
                block = {
                    // 在主线程中按协议打开客户端功能
                    withContext(Dispatchers.Main) {
                        ProtocolUtil.processApp(activity, fragment, webView, protocol, handler)
                    }
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
                }
            }
        } else {
            // A missing "protocol" key gets the same parameter-failure reply as moduleHandler.
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)));
        }
    }

    /**
     * * * 刷新当前页面
     * @param param 诉请
     */
    @JavascriptInterface
    fun refreshPage(param: Any?, handler: CompletionHandler<Any>) {
        // Reloads the WebView, then replies success straight away.
        CommonUtil.webReload(webView)
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    /**
     * * * 打开分享框
     * @param param 诉请
     */
    @JavascriptInterface
    fun shareSelector(param: Any?, handler: CompletionHandler<Any>) {
        // Parsed before the launch, outside safeLaunch, so a parse error here escapes the method
        // before any reply is sent.
        val data = GsonUtils.fromJson(param.toString(), H5ShareData::class.java)
        GlobalScope.safeLaunch {
            block = {
                // 在主线程中显示分享框
                withContext(Dispatchers.Main) {
                    // Trace: on the first call both fields are clear, so the flag is set and a
                    // dialog is built and shown. A second call while it is open returns here.
                    // After onShare the flag is false but shareDialog stays non-null until
                    // onDestroy, so a call in that gap sets the flag and returns at 309.
                    if (shareDialogIsShow) return@withContext
                    shareDialogIsShow = true
                    if (shareDialog != null) return@withContext
                    shareDialog = DittoShareDialog().setData(
                        data,
                        object : DittoShareDialog.OnListener {
                            override fun onDestroy() {
                                shareDialogIsShow = false
                                shareDialog = null
                            }

                            // Clears the flag but leaves shareDialog set. SHARE_TYPE.WECHAT goes
                            // to shareWechat, and every other type goes to sharePyq with the same
                            // data.
                            override fun onShare(type: Int) {
                                shareDialogIsShow = false
                                if (type == SHARE_TYPE.WECHAT) {
                                    ShareUtil.shareWechat(context, data);
                                } else {
                                    ShareUtil.sharePyq(context, data);
                                }
                            }

                        }
                    )
                    // Shown in the fragment's child FragmentManager, using the fragment's simple
                    // class name as the tag.
                    shareDialog?.show(fragment.childFragmentManager, fragment.javaClass.simpleName)
                }
            }
        }
        // Replies success at once, before the dialog is shown and whether or not a dialog is
        // shown.
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    /**
     * * * 显示导航目的地
     * @param args 诉请
     */
    @JavascriptInterface
    fun showNavigation(args: Any, handler: CompletionHandler<Any>) {
        // args is declared non-null here. The parsed DestinationBean is passed to the WebView's
        // navigation selection dialog on the main thread.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val model = GsonUtils.fromJson(args.toString(), DestinationBean::class.java)
                withContext(Dispatchers.Main){
                    webView.showNavSelectDialog(model)
                }
            }
            onError = { LogUtils.d(Log.getStackTraceString(it)) }
        }
        handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)));
    }

    @JavascriptInterface
    fun singleShareAction(param: Any?, handler: CompletionHandler<Any>) {
        // Replies with a fixed text string and ignores param.
        handler.complete("这是我给js的方法")
    }
}
