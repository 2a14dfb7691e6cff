/*
 * Sets each business's configured header parameters on every request that passes through, before
 * it proceeds down the chain.
 */
package com.zallezo.sdk.network.interceptors

import androidx.annotation.Keep
import com.zallezo.sdk.network.BizRetrofitManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.LinkedHashMap

@Keep
class HeaderParamsInterceptor(name: String) : Interceptor {

    private var bizName: String
    init {
        this.bizName = name
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val info = BizRetrofitManager.findBizHttpOptions(bizName)
        @Suppress("UNCHECKED_CAST")
        val headerMaps: Map<String, String> = info?.headerParams as Map<String, String>? ?: LinkedHashMap()
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        if (!headerMaps.isEmpty()) {
            builder.method(originalRequest.method, originalRequest.body)
            // header() replaces existing values: a request with X-A: 1 and a configured X-A: 2
            // leaves only X-A: 2.
            headerMaps.forEach { (name, value) -> builder.header(name, value) }
        }
        return chain.proceed(builder.build())
    }
}
