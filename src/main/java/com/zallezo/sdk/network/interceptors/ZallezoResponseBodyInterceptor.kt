/*
 * Checks the JSON envelope of each successful response. A body that cannot be parsed throws a JSON
 * parse BaseException. Any other body must have a code equal to BaseResponseCode.CODE_SUCCESS and
 * success set to true, or its code and message are thrown in a BaseException.
 */
package com.zallezo.sdk.network.interceptors

import android.util.Log
import com.zallezo.sdk.network.R
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.BaseResponseCode
import com.zallezo.utils.StringUtils
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ZallezoResponseBodyInterceptor : ResponseBodyInterceptor() {

    override fun intercept(response: Response, url: String, body: String): Response {
        var obj: JSONObject
        try {
            obj = JSONObject(body)
        } catch (e: JSONException) {
            e.printStackTrace()
            throw BaseException(BaseException.CODE_JSON_PARSE_ERROR, StringUtils.getString(R.string.data_format_error))
        }

        val code = obj.optString("code")
        // message wins over msg when both keys exist; if neither exists, the message is an empty
        // string.
        val message: String = if (obj.has("message")) {
            obj.optString("message")
        } else {
            obj.optString("msg")
        }
        val success = obj.optBoolean("success")
        //需要的接口特殊处理，不需要进行错误处理
        if (url.contains("captcha/register") || url.contains("captcha/validation")) {
            return response
        }

        if ((BaseResponseCode.CODE_SUCCESS == code) && success) {
            return response
        } else {
            Log.d("RetrofitManager", body)
            // A blank or non-numeric code maps to -1.
            throw BaseException(code.toIntOrNull() ?: BaseException.CODE_DEFAULT, message)
        }
    }
}
