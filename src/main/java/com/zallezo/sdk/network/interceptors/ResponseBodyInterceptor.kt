/*
 * Base interceptor that turns any non-2xx response into a BaseException. Otherwise it buffers the
 * whole body, gunzips it when Content-Encoding is gzip, and passes the decoded text to the
 * abstract intercept, returning whatever response that method yields.
 */
package com.zallezo.sdk.network.interceptors

import com.zallezo.sdk.network.R
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.utils.StringUtils
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

abstract class ResponseBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        var response =  chain.proceed(request)
        if (!response.isSuccessful) {
            response.body?.close()
            throw BaseException(BaseException.CODE_STATUS_CODE_ERROR, StringUtils.getString(R.string.server_error))
        }

        val responseBody = response.body ?: return response
        // Buffers the full body without consuming it, so the clones read below leave it readable
        // downstream.
        responseBody.source().request(Long.MAX_VALUE) //request the entire body.

        var buffer: Buffer = responseBody.source().buffer
        if ("gzip" == response.header("Content-Encoding")) {
            val gzipResponseBody = GzipSource(buffer.clone())
            buffer = Buffer()
            buffer.writeAll(gzipResponseBody)
        }

        //解析返回
        val contentType = responseBody.contentType()
        val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        // Only a declared length of zero skips the check; an unknown length of -1 is still parsed.
        if (responseBody.contentLength() != 0L) {
            val body = buffer.clone().readString(charset)
            response = intercept(response, url, body)
        }
        return response
    }

    abstract fun intercept(response: Response, url: String, body: String): Response
}
