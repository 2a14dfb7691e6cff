/*
 * Lets script in a WebView page drive the host navigation bar: button looks, the title, title bar
 * styling, and a timed stream of progress values. Each bridge method starts a coroutine on the IO
 * dispatcher and parses the message's toString() as JSON into a model bean. It then switches to
 * the main thread to apply the bean through the bar's NavigationInstructionImpl and answers the
 * page by passing a JSON-encoded JsResponseBean to the CompletionHandler. Failures reported to
 * onError are logged and answered with a parameter-failure response instead. Calls are independent
 * of one another and share only the inherited fragment and the index counter.
 */
package com.zallezo.sdk.ditto.webviewui.jsapi

import android.os.SystemClock
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl
import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean
import com.zallezo.sdk.ditto.webviewui.WebViewFragment
import com.zallezo.sdk.ditto.webviewui.iprovider.IBackPressedInterface
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@Keep
@JsBridgeObject
class ToolBarCallApi : BaseJsObject() {
    /**
     * Incremented once per changeTitleBarStyle call, before parsing, so failed calls are counted
     * too.
     */
    private var index = 0
    override fun getNameSpace(): String
        = "navigation_js"

    /** The page's navigation bar: the SDK's WebViewFragment, else a container implementing IBackPressedInterface. */
    private val navigationInstruction: NavigationInstructionImpl?
        get() = fragment.let { if (it is WebViewFragment) it.navigationInstruction else (it as IBackPressedInterface).getNavigationInstruction() }

    /**
     * Applies the BtnBean exactly as the page sent it, with no fields overridden.
     */
    @JavascriptInterface
    fun setButtonStyle(msg: Any, handler: CompletionHandler<String?>) {
        // A JavascriptInterface method is called on a WebView background thread, so it returns at
        // once and answers later through handler.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                withContext(Dispatchers.Main) {
                    // The navigation bar is looked up at this point, on the main thread, so each
                    // call acts on whatever fragment is attached when it runs.
                    navigationInstruction?.updateButtons(btnBean)
                    // Reports 1000 even when navigationInstruction is null and nothing was
                    // updated. A parse error throws before this line, and onError answers 4001.
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            // The thrown error is only written to the debug log, and the page gets a fixed
            // parameter-failure response without the exception text.
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }

    /**
     * The page supplies only the look and visibility of the button, because mode, click and enable
     * are overwritten before the update.
     */
    @JavascriptInterface
    fun setCloseButtonStyle(msg: Any, handler: CompletionHandler<String?>) {
        CoroutineScope(Dispatchers.IO).safeLaunch {
            // enable is copied from show, so a call with show=false also leaves the button
            // disabled.
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                btnBean.mode = NavigationInstructionImpl.LEFT_SEC_MODE
                btnBean.click = "Close"
                btnBean.enable = btnBean.show
                withContext(Dispatchers.Main) {
                    navigationInstruction?.updateButtons(btnBean)
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }

    /**
     * 隐藏导航栏标准模块
     */
    @JavascriptInterface
    fun hideButton(msg: Any, handler: CompletionHandler<String?>) {
        // Same body as setButtonStyle: whether anything is hidden depends entirely on the BtnBean
        // fields sent, since nothing here forces show off.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                withContext(Dispatchers.Main) {
                    navigationInstruction?.updateButtons(btnBean)
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }


    /**
     * 更新按钮信息，同setCloseButtonStyle类似，但是他可以动态更新正常按钮状态
     * msg:
     * @see BtnBean
     */
    @JavascriptInterface
    fun updateButtonStyle(msg: Any, handler: CompletionHandler<String?>) {
        // Unlike setCloseButtonStyle, this keeps the page's own mode, click and enable, so it can
        // target any button.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                withContext(Dispatchers.Main) {
                    navigationInstruction?.updateButtons(btnBean)
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }

    /**
     * 更改WebView页面标题
     * * msg:
     * @see CenterMode
     */
    @JavascriptInterface
    fun changeWebViewTitle(msg: Any, handler: CompletionHandler<String?>) {
        // The message is parsed as a CenterMode rather than a plain string, so the page sends a
        // JSON object.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                val centerMode = GsonUtils.fromJson(msg.toString(), CenterMode::class.java)
                withContext(Dispatchers.Main) {
                    // If neither the fragment nor the container provides a bar, nothing changes,
                    // yet the success response below is still sent.
                    navigationInstruction?.changeTitle(
                        centerMode
                    )
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }

    /**
     * 样式都在此方法
     * * msg:
     * @see ChangeBarStyleBean
     */
    @JavascriptInterface
    fun changeTitleBarStyle(msg: Any, handler: CompletionHandler<String?>) {
        // The message is parsed as a ChangeBarStyleBean, which carries all bar styling in one
        // object.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                index++
                val centerMode =
                    GsonUtils.fromJson(msg.toString(), ChangeBarStyleBean::class.java)
                withContext(Dispatchers.Main) {
                    navigationInstruction?.changeTitleStyle(centerMode)
                    handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                }
            }
            // This onError logs the failure with its full stack trace and answers 4001.
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
                handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
            }
        }
    }



    /**
     * Reports a fixed sequence of progress values, one per second, followed by a final marker value.
     */
    @JavascriptInterface
    fun callProgress(msg: Any?, handler: CompletionHandler<Int?>) {
        // msg is ignored, and this method sets no onError, unlike the others.
        CoroutineScope(Dispatchers.IO).safeLaunch {
            block = {
                listOf(1, 2, 3, 5, 8, 11, 14, 99).asFlow().onEach {
                            // SystemClock.sleep blocks the IO thread rather than suspending, so
                            // eight values take about eight seconds before the final marker.
                            SystemClock.sleep(1000)
                        }.flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion also runs when the flow ends by exception or cancellation, so
                    // the final marker is sent in those cases as well.
                    handler.setProgressData(666999)
                }.collect(object : FlowCollector<Int> {
                    override suspend fun emit(value: Int) {
                        // Each value reaches the page through setProgressData rather than
                        // complete, after its one-second delay upstream.
                        handler.setProgressData(value)
                    }
                })
            }
        }
    }
}
