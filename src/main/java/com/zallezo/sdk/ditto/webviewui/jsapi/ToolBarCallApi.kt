package com.zallezo.sdk.ditto.webviewui.jsapi

import android.os.SystemClock
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import b8.m0_2
import b8.y0_2
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl
import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean
import com.zallezo.sdk.ditto.webviewui.WebViewFragment
import com.zallezo.sdk.ditto.webviewui.iprovider.IBackPressedInterface
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.safeLaunch
import e8.c_2
import e8.d_2
import kotlinx.coroutines.a

@Keep
@JsBridgeObject
class ToolBarCallApi : BaseJsObject() {
    private var index = 0
    override val nameSpace: String
        get() = "navigation_js"

    @JavascriptInterface
    fun setButtonStyle(msg: Any, handler: CompletionHandler<String?>) {
        m0_2.a(y0_2.b()).safeLaunch {
            // msg is read through toString(), so it must hold the JSON text of a BtnBean.
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                a.e(y0_2.c()) {
                    (fragment as WebViewFragment).navigationInstruction?.updateButtons(btnBean)
                    // Reports 1000 even when navigationInstruction is null and nothing was
                    // updated. A parse error or failed cast throws before this line, so the
                    // handler is not completed in that case.
                    handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
                }
            }
        }
    }

    @JavascriptInterface
    fun setCloseButtonStyle(msg: Any, handler: CompletionHandler<String?>) {
        m0_2.a(y0_2.b()).safeLaunch {
            // Mode and click are overwritten whatever the page sends, so this call can only drive
            // the close button. Enable follows show, so a hidden close button is also disabled.
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                btnBean.mode = NavigationInstructionImpl.LEFT_SEC_MODE
                btnBean.click = "Close"
                btnBean.enable = btnBean.show
                a.e(y0_2.c()) {
                    (fragment as WebViewFragment).navigationInstruction?.updateButtons(btnBean)
                    handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
                }
            }
        }
    }

    /**
     * 隐藏导航栏标准模块
     */
    @JavascriptInterface
    fun hideButton(msg: Any, handler: CompletionHandler<String?>) {
        m0_2.a(y0_2.b()).safeLaunch {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                a.e(y0_2.c()) {
                    (fragment as WebViewFragment).navigationInstruction?.updateButtons(btnBean)
                    handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
                }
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
        m0_2.a(y0_2.b()).safeLaunch {
            block = {
                val btnBean = GsonUtils.fromJson(msg.toString(), BtnBean::class.java)
                a.e(y0_2.c()) {
                    (fragment as WebViewFragment).navigationInstruction?.updateButtons(btnBean)
                    handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
                }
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
        m0_2.a(y0_2.b()).safeLaunch {
            // Unlike the other calls, this casts to IBackPressedInterface, so any fragment
            // implementing it works. The others require a WebViewFragment and throw
            // ClassCastException otherwise.
            block = {
                val centerMode = GsonUtils.fromJson(msg.toString(), CenterMode::class.java)
                a.e(y0_2.c()) {
                    (fragment as IBackPressedInterface).navigationInstruction?.changeTitle(
                        centerMode
                    )
                    handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
                }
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
        m0_2.a(y0_2.b()).safeLaunch {
            block = {
                index++
                val centerMode =
                    GsonUtils.fromJson(msg.toString(), ChangeBarStyleBean::class.java)
                a.e(y0_2.c()) {
                    (fragment as WebViewFragment).navigationInstruction?.changeTitleStyle(centerMode)
                    handler.complete(GsonUtils.toJson(JsResponseBean(1000, null)))
                }
            }
            // Only this call sets onError, and it logs the failure with its full stack trace.
            onError = {
                LogUtils.d(Log.getStackTraceString(it))
            }
        }
    }



    /**
     * Reports a fixed sequence of progress values, one per second, followed by a final marker value.
     */
    @JavascriptInterface
    fun callProgress(msg: Any?, handler: CompletionHandler<Int?>) {
        m0_2.a(y0_2.b()).safeLaunch {
            block = {
                d_2.s(
                    d_2.p(
                        d_2.t(d_2.a(listOf(1, 2, 3, 5, 8, 11, 14, 99))) {
                            // SystemClock.sleep blocks the thread instead of suspending. With
                            // eight values, this holds the thread for about eight seconds in
                            // total.
                            SystemClock.sleep(1000)
                        },
                        y0_2.b()
                    )
                ) {
                    handler.setProgressData(666999)
                }.b(object : c_2<Int> {
                    override suspend fun emit(value: Int) {
                        handler.setProgressData(value)
                    }
                })
            }
        }
    }
}
