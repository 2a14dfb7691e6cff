/*
 * OkHttp interceptor that passes each request on unchanged and returns the chain's response.
 */
package com.zallezo.sdk.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class NetStateInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
