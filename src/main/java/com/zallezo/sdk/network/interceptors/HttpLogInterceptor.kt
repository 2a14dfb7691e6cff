/*
 * Logs each HTTP exchange through the OkHttp chain: request headers, method and URL, the body for
 * POST, PUT and DELETE, then the response and the elapsed time. Multipart requests are logged as a
 * map of their text fields, which getParamsFromMultipartBody builds by using isFilePart and
 * getParamKeyFromCDHeader. A response body is read only when isTextMediaType accepts its content
 * type, and is then replaced with a copy so later readers still get it.
 */
package com.zallezo.sdk.network.interceptors

import android.text.TextUtils
import com.zallezo.utils.LogUtils
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Http日志拦截器
 */
class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        LogUtils.getConfig().setLogHeadSwitch(false)
        val request = chain.request()
        // The start time is taken before the request is logged, so the reported duration includes
        // that logging as well as the network call.
        val startTime = System.currentTimeMillis()
        LogUtils.d("----------Start----------------")
        LogUtils.d("Headers:" + request.headers.toMultimap())

        // 请求的方式
        val method = request.method
        when (method) {
            "POST", "PUT", "DELETE" -> {
                //打印POST,PUT,DELETE请求 发送的参数
                val requestBody = request.body
                if (requestBody is MultipartBody) {
                    //判断是否是文件，文件不打印
                    val param = getParamsFromMultipartBody(requestBody)
                    LogUtils.d(
                        "---Request---\r\nmethod=${request.method}\r\nurl:${request.url}\r\ncontent-type:${requestBody.contentType()},\r\nbody:${param}"
                    )
                } else {
                    val body = StringBuilder()
                    val buffer = Buffer()
                    try {
                        // Writes the body into an in-memory buffer so it can be read as UTF-8
                        // text; a null body leaves the buffer empty and an empty body is logged.
                        requestBody?.writeTo(buffer)
                        buffer.flush()
                        body.append(buffer.readUtf8())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    LogUtils.d(
                        "---Request---\r\nmethod=${request.method}\r\nurl:${request.url}\r\ncontent-type:${requestBody?.contentType()},\r\nbody:${body}"
                    )
                }
            }

            else -> {
                LogUtils.d(
                    "---Request---\r\nmethod=${request.method}\r\nurl:${request.url}"
                )
            }
        }

        //response
        val response: Response = chain.proceed(chain.request())
        val time = System.currentTimeMillis() - startTime
        val mediaType: MediaType? = response.body!!.contentType()
        // Bodies that are not text are left unread and returned as they are.
        if (!isTextMediaType(mediaType)) {
            LogUtils.d("---Response---\r\nurl:${request.url}\r\ncontent-type:$mediaType")
            LogUtils.d("----------End:${time}毫秒----------")
            return response
        }
        // string() reads the whole body into memory and closes it, so the original response can no
        // longer be returned as it is.
        val string = response.body!!.string()
        LogUtils.d("---Response---\r\nurl:${request.url}\r\ncontent:$string")
        LogUtils.d("----------End:${time}毫秒----------")
        // Rebuilds the response around the logged string with the same media type, so downstream
        // code sees the same content.
        return response.newBuilder()
            .body(string.toResponseBody(mediaType))
            .build()
    }

    /**
     * 判断响应体是否为文本
     */
    private fun isTextMediaType(mediaType: MediaType?): Boolean {
        // A missing content type counts as non-text. For example, text/html and application/json
        // are text, image/svg+xml matches by its subtype, and image/png is not text.
        if (mediaType == null) return false
        val subtype = mediaType.subtype
        return mediaType.type == "text" || subtype.contains("json") || subtype.contains("xml")
    }

    /**
     * 从Multipart请求体中获取参数
     */
    private fun getParamsFromMultipartBody(body: MultipartBody): HashMap<String, String> {
        val parts: List<MultipartBody.Part> = body.parts
        val urlParams = HashMap<String, String>()
        for (item in parts) {
            // Parts without their own headers are skipped, because the field name comes from
            // Content-Disposition.
            val headers: Headers = item.headers ?: continue
            //得到Content-Disposition这个header
            var contentDispositionHeader = headers.get("Content-Disposition") ?: ""
            //判断是否是文件类型
            if (isFilePart(contentDispositionHeader)) {
                // File parts are dropped before the name is parsed, so their content is never
                // read; the name pattern could otherwise also match inside filename="...".
                continue
            }
            //得到name字段
            val paramsKey = getParamKeyFromCDHeader(contentDispositionHeader) ?: ""
            //没有name字段则跳过
            if (TextUtils.isEmpty(paramsKey)) continue
            //读取文本参数的值
            val body = StringBuilder()
            val buffer = Buffer()
            try {
                // Copies the part body into a buffer and stores it as UTF-8 text; a repeated field
                // name keeps only its last value, and a part that fails to write is left out.
                item.body.writeTo(buffer)
                buffer.flush()
                val value = body.append(buffer.readUtf8()).toString()
                urlParams[paramsKey] = value
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return urlParams
    }

    /**
     * 从multipart中获取key
     */
    private fun getParamKeyFromCDHeader(contentDispositionHeader: String):String {
        // The non-greedy match takes the first quoted name, so form-data; name="phone" gives
        // phone; no match gives an empty string, which the caller skips.
        val pattern: Pattern = Pattern.compile("name=\"(.*?)\"")
        val matcher = pattern.matcher(contentDispositionHeader)
        return if (matcher.find()) matcher.group(1) else ""
    }

    /**
     * 判断是否是文件
     */
    private fun isFilePart(contentDispositionHeader: String?): Boolean {
        return (!TextUtils.isEmpty((contentDispositionHeader)) && contentDispositionHeader!!.contains((
                "filename"
                )))
    }

}
