/*
 * Adds the configured token under tokenKey to each request for bizName, replacing any existing
 * value. A request passes unchanged when there are no options, the token is empty, or its full URL
 * string, query included, is in tokenWhiteList.
 */
package com.zallezo.sdk.network.interceptors

import androidx.annotation.Keep
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 处理Token的拦截器，在请求header中插入Token
 */
@Keep
class TokenInterceptor(private val bizName: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()
        val header = BizRetrofitManager.findBizHttpOptions(bizName)
        if (header == null || StringUtils.isEmpty(header.token) || header.tokenWhiteList.contains(requestUrl)) {
            return chain.proceed(request)
        }

        return chain.proceed(
            request.newBuilder()
                .header(header.tokenKey, header.token ?: "")
                .build()
        )
    }

}
