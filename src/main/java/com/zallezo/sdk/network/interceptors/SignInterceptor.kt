/*
 * Signs requests with HMAC-SHA256 when BizRetrofitManager has options for bizName; without
 * options, the request passes unsigned. It builds a canonical string from the method, path, sorted
 * query, access key and date, and signs it with the access secret. It also signs the body text as
 * a digest. Both results go into X-HMAC headers together with the algorithm, the access key and
 * the same date string.
 */
package com.zallezo.sdk.network.interceptors

import android.text.TextUtils
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.security.sign.utils.SignUtil
import com.zallezo.utils.StringUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.regex.Pattern
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 签名拦截器
 */
class SignInterceptor(private val bizName: String) : Interceptor {

    companion object {
        /**
         * An RFC 1123 style date with a time-zone name; the same formatted value is signed and
         * sent as X-DATE.
         */
        const val HMAC_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val options = BizRetrofitManager.findBizHttpOptions(bizName) ?: return chain.proceed(chain.request())
        val request = chain.request()
        val hmacRequest = chain.request().newBuilder()

        // The English locale keeps day and month names fixed whatever the device language; the
        // time zone is the device default.
        val dateFormat = SimpleDateFormat(HMAC_DATE_FORMAT, Locale.ENGLISH)
        val date = dateFormat.format(Date())
        val sb = StringBuffer()
        val queryString = request.url.query
        // For example, /a?b=2&A=1 yields A=1&b=2, and a URL without a query signs an empty line.
        val query = if (queryString != null) sortMap2JsonStr(getUrlParams(queryString)) else ""

        // Line order and the trailing newline matter: for GET /api/user?b=2&a=1 the string is GET,
        // /api/user, a=1&b=2, the access key and the date, each followed by \n.
        sb.append(request.method).append("\n")
            .append(getPathString(request.url.encodedPathSegments)).append("\n")
            .append(query).append("\n")
            .append(options.accessKey ?: "").append("\n")
            .append(date).append("\n")

        hmacRequest.header("X-HMAC-ALGORITHM", "hmac-sha256")

        val sign = SignUtil.HMAC_SHA256_base64(sb.toString(), options.accessSecret)
        hmacRequest.header("X-HMAC-SIGNATURE", sign)
        hmacRequest.header("X-HMAC-ACCESS-KEY", options.accessKey ?: "")
        // A request without a body gives an empty string, which is still signed and sent as the
        // digest.
        val bodyContent = getBodyString(request);
        val bodyDigest = SignUtil.HMAC_SHA256_base64(bodyContent,options.accessSecret)
        hmacRequest.header("X-HMAC-DIGEST",bodyDigest)
        hmacRequest.header("X-DATE", date)

        return chain.proceed(hmacRequest.build())
    }

    /**
     * 1. 排序: 按key值字典排序
     * 2. 组装: key=value&key=value
     */
    private fun sortMap2JsonStr(map: Map<String, Any?>): String {
        // Keys are ordered ignoring case, so keys that differ only in case compare equal and the
        // later one replaces the earlier value.
        val tempMap: TreeMap<String?, Any?> = TreeMap<String?, Any?>(Comparator { key, otherKey ->
            val lowerKey = key!!.lowercase(Locale.getDefault())
            val lowerOtherKey = otherKey!!.lowercase(Locale.getDefault())
            lowerKey.compareTo(lowerOtherKey)
        })

        // 加入到排序容器
        for (key in map.keys) {
            tempMap[key] = map[key]
        }
        // 组装
        val sb = StringBuffer()
        val iter: Iterator<*> = tempMap.keys.iterator()
        var key: String? = null
        // count tracks the index so that '&' goes between pairs but not after the last one; a null
        // value is written as key= with nothing after it.
        var count = -1
        while (iter.hasNext()) {
            count++
            key = iter.next() as String
            val value = if (tempMap[key] != null) tempMap[key].toString() else ""
            sb.append("$key=$value")
            if (count != tempMap.keys.size - 1) {
                sb.append("&")
            }
        }
        return sb.toString()
    }


    /**
     * 得到无域名的path
     */
    private fun getPathString(pathSegments: List<String>?): String {
        val sbPath = StringBuffer()
        if (pathSegments != null && pathSegments.isNotEmpty()) {
            for (param in pathSegments) {
                sbPath.append("/").append(param)
            }
        }
        // Each encoded segment gets a leading '/', so [api, user] gives /api/user, and an empty
        // segment list gives /.
        return if (TextUtils.isEmpty(sbPath.toString())) "/" else sbPath.toString()
    }

    /**
     * 将url参数转换成map"?"后的内容
     *
     * @param param aa=11&bb=22&cc=33
     */
    fun getUrlParams(param: String): MutableMap<String,Any> {
        val map = HashMap<String,Any>(0)
        if (StringUtils.isBlank(param)) {
            return map
        }
        for (region in param.split("&").toTypedArray()) {
            val params = region.split("=").toTypedArray()
            // Only pieces with exactly one '=' are kept: a=1 is kept, while flag and a=1=2 are
            // dropped; a repeated key keeps its last value.
            if (params.size == 2) {
                map[params[0]] = params[1]
            }
        }
        return map
    }

    /**
     * 获取请求body体
     */
    private fun getBodyString(request: Request): String {
        val requestBody = request.body
        var body: String
        // A multipart body is signed as the text of a map of its non-file fields, such as
        // {phone=123}, so file contents are not part of the digest.
        if (requestBody is MultipartBody) {
            //判断是否是文件，文件不打印
            body = getParamsFromMultipartBody(requestBody).toString()
        } else {
            val sb = StringBuilder()
            val buffer = Buffer()
            try {
                requestBody?.writeTo(buffer)
                buffer.flush()
                sb.append(buffer.readUtf8())
            } catch (e: IOException) {
                e.printStackTrace()
            }
            body = sb.toString()
        }
        return body
    }

    /**
     * 从Multipart请求体中获取参数
     */
    private fun getParamsFromMultipartBody(body: MultipartBody): HashMap<String, String> {
        val parts: List<MultipartBody.Part> = body.parts
        val urlParams = HashMap<String, String>()
        for (item in parts) {
            val headers: Headers = item.headers ?: continue
            //得到Content-Disposition这个header
            val contentDispositionHeader = headers.get("Content-Disposition") ?: ""
            //判断是否是文件类型
            if (isFilePart(contentDispositionHeader)) {
                // File parts are skipped before the name is parsed, so their content is never read
                // into the digest.
                continue
            }
            //得到name字段
            val paramsKey = getParamKeyFromCDHeader(contentDispositionHeader) ?: ""
            //没有name字段则跳过
            if (TextUtils.isEmpty(paramsKey)) continue
            //读取文本参数的值
            val body = java.lang.StringBuilder()
            val buffer = Buffer()
            try {
                // Each text part is read as UTF-8; a repeated name keeps its last value, and a
                // part that fails to write is left out.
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
    private fun getParamKeyFromCDHeader(contentDispositionHeader: String): String {
        val pattern: Pattern = Pattern.compile("name=\"(.*?)\"")
        val matcher = pattern.matcher(contentDispositionHeader)
        return if (matcher.find()) matcher.group(1) else ""
    }

    /**
     * 判断是否是文件
     */
    private fun isFilePart(contentDispositionHeader: String?): Boolean {
        return (!TextUtils.isEmpty((contentDispositionHeader)) && contentDispositionHeader!!.contains(
            ("filename")
        ))
    }


}
