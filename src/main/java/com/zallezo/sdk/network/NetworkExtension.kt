/*
 * Coroutine helpers that run a suspend API call and turn its outcome into something callers can
 * branch on. httpCall wraps a Response into a ZallezoResponse and maps each thrown exception type
 * to a BaseException with its own code and localized message. apiEmit then either emits the data
 * to a flow or rethrows the stored error. apiCall returns null on ordinary failure, and
 * handleResult picks a callback by response code.
 */
package com.zallezo.sdk.network

import android.net.ParseException
import android.util.MalformedJsonException
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.BaseResponseCode
import com.zallezo.sdk.network.model.Response
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException
import okhttp3.internal.http2.StreamResetException

/**
 * 功能描述：扩展函数
 */

/**
 * 扩展suspend函数，调用返回data的接口
 * @param function 接口调用
 */
suspend fun <T> apiCall(function: suspend () -> Response<T>): Response<T>? {
    // BaseException is logged and rethrown to the caller, as is cancellation; any other Exception
    // is swallowed and turns into a null result.
    return try {
        function()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        if (e is BaseException) {
            LogUtils.e(e.message)
            throw e
        }
        null
    }
}

/**
 * 成功时将数据发送给 collector，失败时抛出其中的异常
 * @param collector 数据接收方
 * @param response 接口返回结果
 */
@Throws(BaseException::class)
suspend fun <T> apiEmit(collector: FlowCollector<T>, response: ZallezoResponse<T>) {
    when (response) {
        is ZallezoResponse.Success -> {
            // The cast to T is unchecked at runtime, so the data's type is not verified here.
            collector.emit(response.data as T)
        }
        is ZallezoResponse.Failure -> {
            // The !! means a Failure whose error is null throws a NullPointerException instead of
            // a BaseException.
            throw response.error!!
        }
    }
}

/**
 * 处理接口返回结果
 * @param failCallback 接口调用失败的回调
 * @param successCallback 接口调用成功的回调
 */
suspend fun <T> Response<T>.handleResult(
    failCallback: suspend (msg: String) -> Unit = { LogUtils.e(it) },
    successCallback: suspend (data: T) -> Unit = {}
) {
    // Only the code decides the branch; the success flag is not consulted, and on failure only msg
    // reaches the callback, which by default just logs it.
    if (this.code == BaseResponseCode.CODE_SUCCESS) {
        successCallback(this.data)
    } else {
        failCallback(this.msg)
    }
}

suspend inline fun <T> httpCall(logTag: Boolean = true, function: suspend () -> Response<T>): ZallezoResponse<T> {
    return try {
        val resp = function()

        // Any call that returns without throwing becomes Success with code, msg, success flag and
        // data copied as they are, even when the code is not the success code.
        ZallezoResponse.Success(
            resp.code, resp.msg, resp.success, resp.data
        )
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        if (e is BaseException) {
            when (e.code) {
                // Both relogin and expired-token codes notify the registered network interface, if
                // one is set, and still go on to return a Failure with the same code.
                BaseException.CODE_RELOGIN, BaseException.CODE_TOKEN_EXIPRED -> {
                    LogUtils.d("httpCall", "Token过期，请重新登录")
                    ZALLEZONetwork.networkInterface?.tokenExpired()
                }
            }
            ZallezoResponse.Failure(BaseException(e.code, e.message ?: ""))
        } else if (e is HttpException || e is ConnectException || e is UnknownHostException
            || e is StreamResetException || e is SocketException
        ) {
            //网络异常
            val networkError = StringUtils.getString(R.string.network_error)
            // HTTP status errors, refused or reset connections and unresolved hosts all collapse
            // into one network-error code and message.
            ZallezoResponse.Failure(BaseException(BaseException.CODE_NETWORK_ERROR, networkError))
        } else if (e is SSLException || e is SSLHandshakeException) {
            //证书错误
            val sslError = StringUtils.getString(R.string.ssl_error)
            ZallezoResponse.Failure(BaseException(BaseException.CODE_SSL_ERROR, sslError))
        } else if (e is SocketTimeoutException) {
            //读取超时
            val timeoutError = StringUtils.getString(R.string.timeout_error)
            ZallezoResponse.Failure(BaseException(BaseException.CODE_TIMEOUT_ERROR, timeoutError))
        } else if (e is JSONException || e is ParseException || e is MalformedJsonException || e is ClassCastException) {
            //解析异常
            val dataFormatError = StringUtils.getString(R.string.data_format_error)
            // Malformed JSON and failed casts are reported as a data-format error rather than a
            // network one.
            ZallezoResponse.Failure(BaseException(BaseException.CODE_JSON_PARSE_ERROR, dataFormatError))
        } else {
            // Anything unmatched above gets a default BaseException, so the original exception's
            // type and message survive only in the printed stack trace.
            ZallezoResponse.Failure(BaseException())
        }
    }
}
