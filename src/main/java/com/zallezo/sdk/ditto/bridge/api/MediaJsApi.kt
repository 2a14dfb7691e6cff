/*
 * Registers a JavaScript bridge object under the namespace media_js. Its takePhoto call opens the
 * web view's photo chooser.
 */
package com.zallezo.sdk.ditto.bridge.api

import android.webkit.JavascriptInterface
import com.zallezo.sdk.ditto.annotations.jsbridge.JsBridgeObject
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.core.BaseJsObject
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.utils.GsonUtils
import org.json.JSONException

@JsBridgeObject
internal class MediaJsApi : BaseJsObject() {
    override fun getNameSpace(): String {
        return "media_js"
    }


    /**
     * 打开图片选择，并返回成功结果
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun takePhoto(
        data: Any?,
        callBack: CompletionHandler<String>?) {
        getWebView().showPhotoChoose()

        // Replies with code 1000 and null data straight after showPhotoChoose returns.
        callBack?.complete(GsonUtils.toJson(JsResponseBean<String>(1000, null)))

    }


}
