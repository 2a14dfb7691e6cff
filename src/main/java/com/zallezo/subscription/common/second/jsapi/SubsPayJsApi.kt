/*
 * Exposes a payment entry point to web pages through the JS bridge under the subscription
 * namespace. A page calls startPayCenter with JSON order data. When the user is logged in, that
 * data is parsed into H5PayInfo and handed to H5PayUtil.payOrder, whose callback replies through
 * the CompletionHandler as a JSON JsResponseBean.
 */
package com.zallezo.subscription.common.second.jsapi

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.subscription.common.second.constants.PayState
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.utils.H5PayUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils

import com.jeremyliao.liveeventbus.LiveEventBus

@Keep
@JsBridgeObject
class SubsPayJsApi : BaseJsObject() {
    @JavascriptInterface
    fun startPayCenter(data: Any?, handler: CompletionHandler<Any?>) {
        LogUtils.d("kai------>startPayCenter" + data)
        // When the user is not logged in, the handler is never completed, so the page gets no
        // reply at all.
        if (UserUtil.isLogin()) {
            //如果已经登录
            val h5PayInfo = GsonUtils.fromJson(data.toString(), H5PayInfo::class.java)
            H5PayUtil.payOrder(getFragment().requireActivity(), h5PayInfo) {
                if (it.payState == PayState.PaySuccess) {
                    // Posts true on the eventRefresh bus so observers can reload before the page
                    // is told of success.
                    LiveEventBus.get("eventRefresh", Boolean::class.java).post(true)
                    handler.complete(GsonUtils.toJson(JsResponseBean<Any>(DittoConsts.CODE.CODE_SUCCESS, "", "")))
                } else {
                    // Any state other than PaySuccess gets code 1004 with a failure message.
                    handler.complete(GsonUtils.toJson(JsResponseBean<Any>(1004,"","支付失败")))
                }
            }
        }
    }

    override fun getNameSpace(): String {
        return "subscription"
    }
}
