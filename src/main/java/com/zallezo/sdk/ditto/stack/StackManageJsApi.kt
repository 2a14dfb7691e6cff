/*
 * Exposes page-stack operations to JavaScript in the web view. Each bridge method parses its
 * argument's text as a JSON object and acts on the host activity or on ActivityStackManageUtil. It
 * then answers through the CompletionHandler with a JsResponseBean serialized by GsonUtils, using
 * CODE_SUCCESS or, for absent keys, CODE_FAILURE_PARAMS with VALUE_PARAMS.
 * triggleWebVCCallbackBridge sets a result that a WebViewActivity below stores in its intent, and
 * getWebVCDataBridge later reads it back from there.
 */
package com.zallezo.sdk.ditto.stack

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.base.utils.ActivityStackManageUtil
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.utils.GsonUtils

import org.json.JSONObject

@Keep
@JsBridgeObject
class StackManageJsApi : BaseJsObject() {
    /**
     * Returned by getNameSpace; nothing in this class reassigns it.
     */
    private var NAME_SPACE = "stack_js"
    private val EXTRA_H5_DATA = "data"
    private val EXTRA_H5_TAG = "tagStr"
    private val TYPE_BACK = "Back"
    private val TYPE = "type"

    /**
     * A null handler means the reply is silently dropped.
     */
    private fun completeSuccess(handler: CompletionHandler<String>?) {
        if (null != handler) {
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null, null)))
        }
    }

    /**
     * Shared by popAndPushVCBridge and pushWebVCBridge. A null data becomes the text null, which
     * JSONObject rejects with a JSONException. Without a protocol key, the method returns and the
     * handler is never completed; otherwise the protocol string and the handler are passed to
     * analyze with the inherited activity, fragment and webView.
     */
    private fun processToGo(data: Any?, handler: CompletionHandler<Any>) {
        val obj = JSONObject(data.toString())
        if (obj.has("protocol")) {
            val protocol = obj.getString("protocol")
            ProcessUtil.getProtocalProcess()
                .analyze(activity, fragment, webView, protocol, handler)
        }
    }

    @JavascriptInterface
    fun controlWebVCBridge(data: Any, handler: CompletionHandler<String>) {
        val obj = JSONObject(data.toString())
        // obj["action"] is an Any compared by equals, so only the exact string close matches; any
        // other action, or none, gets no reply.
        if (obj.has("action") && obj["action"] == "close") {
            fragment.requireActivity().finish()
            handler.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
        }
    }

    override fun getNameSpace(): String {
        return NAME_SPACE
    }

    /**
     * With type Back, returns the VALUE_TRRGGLE extra that WebViewActivity.onActivityResult copied
     * into the intent; any other type returns the data extra. A missing or null string still gives
     * a plain success. Only a null data or an absent type key reaches the params failure at the
     * end.
     */
    @JavascriptInterface
    fun getWebVCDataBridge(data: Any?, handler: CompletionHandler<String>?) {
        if (null != data) {
            val obj = JSONObject(data.toString())
            if (obj.has(TYPE)) {
                if (TYPE_BACK == obj.getString(TYPE)) {
                    // hasExtra can be true while the string is null, as when onActivityResult
                    // stored null from a null result intent; the let then falls through to
                    // completeSuccess.
                    if (fragment.requireActivity().intent.hasExtra(DittoConsts.VALUE.VALUE_TRRGGLE)) {
                        val triggleData = fragment.requireActivity()
                            .intent.getStringExtra(DittoConsts.VALUE.VALUE_TRRGGLE)
                        triggleData?.let { triggleData ->
                            handler?.complete(
                                GsonUtils.toJson(
                                    JsResponseBean(
                                        DittoConsts.CODE.CODE_SUCCESS,
                                        ResDataSuccessBean(triggleData),
                                        null
                                    )
                                )
                            )
                        } ?: completeSuccess(handler)
                    } else {
                        completeSuccess(handler)
                    }
                    return
                }
                val h5Data = fragment.requireActivity().intent
                    .getStringExtra(EXTRA_H5_DATA)
                h5Data?.let {
                    handler?.complete(
                        GsonUtils.toJson(
                            JsResponseBean(
                                DittoConsts.CODE.CODE_SUCCESS,
                                ResDataSuccessBean(it),
                                null
                            )
                        )
                    )
                } ?: completeSuccess(handler)
                return
            }
        }
        handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
    }

    @JavascriptInterface
    fun openWebVCByTagBridge(data: Any?, handler: CompletionHandler<String>?) {
        // "$data" turns null into the text null, which JSONObject rejects by throwing.
        val obj = JSONObject("$data")
        if (obj.has(EXTRA_H5_TAG)) {
            val instance = ActivityStackManageUtil.getInstance()
            // A missing stack instance and a false from killActivityUntilTag both give the same
            // params failure as an absent tagStr key.
            val isSuccess = instance != null
                    && instance.killActivityUntilTag(obj.getString(EXTRA_H5_TAG))
            if (isSuccess) {
                handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
            } else {
                handler?.complete(
                    GsonUtils.toJson(
                        JsResponseBean(
                            DittoConsts.CODE.CODE_FAILURE_PARAMS,
                            null,
                            DittoConsts.VALUE.VALUE_PARAMS
                        )
                    )
                )
            }
        } else {
            handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
        }
    }

    @JavascriptInterface
    fun popAndPushVCBridge(data: Any?, handler: CompletionHandler<Any>) {
        processToGo(data, handler)
    }

    @JavascriptInterface
    fun pushWebVCBridge(data: Any?, handler: CompletionHandler<Any>) {
        processToGo(data, handler)
    }

    @JavascriptInterface
    fun setWebViewTagBridge(data: Any?, handler: CompletionHandler<String>?) {
        val obj = JSONObject("$data")
        if (obj.has(EXTRA_H5_TAG)) {
            val instance = ActivityStackManageUtil.getInstance()
            // Success is reported even when no instance exists and the tag is not stored.
            if (instance != null) {
                val tagStr = obj.getString(EXTRA_H5_TAG)
                instance.setCurrentActivityTag(tagStr)
            }
            handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
        } else {
            handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
        }
    }

    @JavascriptInterface
    fun triggleWebVCCallbackBridge(data: Any?, handler: CompletionHandler<String>?) {
        if (null != data) {
            val obj = JSONObject(data.toString())
            if (obj.has(EXTRA_H5_DATA)) {
                // setResult only records the result for whichever activity started this one; the
                // page stays open. A WebViewActivity that used DittoConsts.REQ.REQUEST_CODE copies
                // the value into its own intent.
                val intent = Intent()
                intent.putExtra(DittoConsts.VALUE.VALUE_TRRGGLE, obj.getString(EXTRA_H5_DATA))
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, null)))
                return
            }
        }
        handler?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_FAILURE_PARAMS, null, DittoConsts.VALUE.VALUE_PARAMS)))
    }
}
