/*
 * Adds each business's common parameters to outgoing requests in a form that fits the method and
 * body. Methods other than POST, PUT and DELETE get them as URL query parameters. A form body is
 * decoded, merged with them and re-sent as JSON. A multipart body, whether direct or reached
 * through a wrapper's delegate field, is rebuilt by buildWithMultipartBody, and any other body is
 * left unchanged.
 */
package com.zallezo.sdk.network.interceptors

import android.text.TextUtils
import androidx.annotation.Keep
import com.zallezo.sdk.network.BizRetrofitManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.google.gson.GsonBuilder
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.net.URLDecoder
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * @description:专门处理不同的请求类型，尤其对multi-part作出解析处理
 */
@Keep
class ContentTypeInterceptor(name: String) : Interceptor {

    private var bizName: String
    init {
        this.bizName = name
    }
    private val jsonType = "application/json; charset=utf-8".toMediaTypeOrNull()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val info = BizRetrofitManager.findBizHttpOptions(bizName)
        @Suppress("UNCHECKED_CAST")
        val commonParamsMap: Map<String, String> = info?.commonParams as Map<String, String>? ?: LinkedHashMap()
        val request = chain.request()
        //非post,put,delete请求直接在url上添加公共参数即可
        if (request.method != "POST" && request.method != "PUT" && request.method != "DELETE") {
            var urlBuilder = request.url.newBuilder()
            // addQueryParameter appends, so ?v=1 with a common v=2 becomes ?v=1&v=2.
            commonParamsMap.forEach { (name, value) ->
                urlBuilder = urlBuilder.addQueryParameter(name, value)
            }
            val url = urlBuilder.build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
        val totalUrlParamsMap: MutableMap<String, String> = LinkedHashMap()
        val requestBody = request.body
        if (requestBody is FormBody) {
            for (i in 0 until requestBody.size) {
                try {
                    // Names and values are decoded, so a%20b becomes "a b"; a name repeated in the
                    // form keeps only its last value.
                    totalUrlParamsMap[URLDecoder.decode(
                        requestBody.encodedName(i),
                        "UTF-8"
                    )] = (URLDecoder.decode(requestBody.encodedValue(i), "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            // Common parameters overwrite form fields of the same name: form a=1 with common a=2
            // sends {"a":"2"}.
            commonParamsMap.forEach { (name, value) -> totalUrlParamsMap[name] = value }
            // Every value goes out as a JSON string, e.g. page=1 becomes {"page":"1"}, with the
            // application/json; charset=utf-8 content type.
            return chain.proceed(request.newBuilder().method(request.method, gson.toJson(totalUrlParamsMap).toRequestBody(jsonType)).build())
        } else if (requestBody is MultipartBody) {
            return chain.proceed(buildWithMultipartBody(request, requestBody, commonParamsMap))
        }else if(requestBody?.contentType().toString().contains("multipart")){
            try {
                val clz:Class<*>? = requestBody?.javaClass
                // getDeclaredField looks only at the wrapper's own class; if that class has no
                // delegate field, the catch blocks fall through and the request is sent unchanged.
                val field:Field? = clz?.getDeclaredField("delegate") //用反射获取到隐藏的body请求源
                field?.isAccessible = true
                val delegateBody = field?.get(request.body);
                return chain.proceed(buildWithMultipartBody(request, delegateBody as MultipartBody, commonParamsMap))
            } catch (e: NoSuchFieldException) {
                e.printStackTrace();
            } catch (e: IllegalAccessException) {
                e.printStackTrace();
            }
            return chain.proceed(request)
        }else {
            return chain.proceed(request)
        }
    }

    /**
     * multipart请求添加公共参数的方式，公共参数以String形式添加到表单中
     */
    @Throws(IOException::class)
    private fun buildWithMultipartBody(request: Request, mOldRequestBody: MultipartBody, commonParamsMap: Map<String, String>): Request {
        val multipartBuilder = MultipartBody.Builder()
        // The rebuilt body keeps the original's multipart type, e.g. form-data.
        multipartBuilder.setType(mOldRequestBody.type)
        val parts: MutableList<MultipartBody.Part> = arrayListOf()
        //重新包装Part
        var hasFile = false
        // A HashMap does not keep field order; all values of a repeated field name are kept
        // together.
        val allBodyValues= HashMap<String,MutableList<String>>()
        for (part in mOldRequestBody.parts) {
            // A part without headers has no name, and is left out like any nameless field.
            val content: String? = part.headers?.get("Content-Disposition") ?: ""
            // A part counts as a file when its Content-Disposition contains "filename"; such parts
            // are passed on as they are, body included.
            if (isFilePart(content)) { //文件类型的part使用原part不变
                hasFile = true
                parts.add(part)
            } else {
                //保存所有的body中的参数key-value
                val key= getParamsKeyFromCDHeader(content)
                // Non-file parts whose header yields no name="..." are dropped from the rebuilt
                // body.
                if (!TextUtils.isEmpty(key)){
                    val bodySink=Buffer()
                    try {
                        // The part body is copied into a buffer and read back as UTF-8 text; if
                        // writing fails, that field is dropped.
                        part.body.writeTo(bodySink)
                        bodySink.flush()
                        // 添加所有非文件的参数
                        allBodyValues.getOrPut(key) { mutableListOf() }.add(bodySink.readUtf8())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Common parameters are added only when there is no file part, and each one replaces every
        // value of a same-named field: tag=a and tag=b with a common tag=c leave just tag=c.
        if (!hasFile){
            commonParamsMap.forEach { (name, value) -> allBodyValues[name]=mutableListOf(value) }
        }
        allBodyValues.forEach { (name, values) ->  values.forEach { multipartBuilder.addFormDataPart(name,it) } }
        // File parts follow all text fields, in their original order.
        parts.forEach {
            multipartBuilder.addPart(it)
        }
        // Method and headers are kept; only the body is swapped.
        return request.newBuilder().method(request.method, multipartBuilder.build()).build()
    }
    // 把json数据转换成HashMap类型键值对
    private fun getJsonToHashMap(json: String?): Map<String, Any>? {
        try {

            val json = JSONObject(json!!)
            val keyIter: Iterator<*> = json.keys()
            var key: String
            var value: Any?
            val valueMap = HashMap<String, Any>()
            while (keyIter.hasNext()) {
                key = keyIter.next() as String
                value = json.get(key)
                valueMap[key] = value
            }
            return valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    // 判断该part是否为文件
    private fun isFilePart(content: String?): Boolean {
        return !TextUtils.isEmpty(content) && content?.contains("filename") == true
    }
    // 从ContentDisposition中取得param的名字
    private fun getParamsKeyFromCDHeader(content: String?): String {
        // The lazy group stops at the first closing quote, and only the first match counts:
        // form-data; name="city" gives city, and no match gives "", which callers treat as no
        // name.
        val matcher = Pattern.compile("name=\"(.*?)\"").matcher(content)
        var key:String=""
        if (matcher.find()) { key = matcher.group(1) }
        return key
    }
}
