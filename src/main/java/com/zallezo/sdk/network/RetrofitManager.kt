/*
 * Builds Retrofit services for one business name. A client is built from that name's HttpOptions
 * in BizRetrofitManager. When options exist, it gets their timeouts plus the content-type, header,
 * token and sign interceptors. In every case it gets the network-state, response-body and logging
 * interceptors and a TokenAuthenticator. createService pairs the client with Gson conversion and
 * the caller's base URL, so one manager can serve several hosts.
 */
package com.zallezo.sdk.network

import com.zallezo.sdk.network.authenticator.TokenAuthenticator
import com.zallezo.sdk.network.interceptors.ContentTypeInterceptor
import com.zallezo.sdk.network.interceptors.HeaderParamsInterceptor
import com.zallezo.sdk.network.interceptors.HttpLogInterceptor
import com.zallezo.sdk.network.interceptors.NetStateInterceptor
import com.zallezo.sdk.network.interceptors.SignInterceptor
import com.zallezo.sdk.network.interceptors.TokenInterceptor
import com.zallezo.sdk.network.interceptors.ZallezoResponseBodyInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitManager(name: String) {
    private var bizName: String

    init {
        this.bizName = name
    }

    private var cachedOkHttpClient: OkHttpClient? = null

    private var retrofitBuilder: Retrofit.Builder? = null

    @Synchronized
    private fun genericOkClient(): OkHttpClient {
        // Without options for bizName, OkHttp's default timeouts stay and the four per-business
        // interceptors are left out; option values are read as milliseconds.
        val info = BizRetrofitManager.findBizHttpOptions(bizName)
        val builder = OkHttpClient.Builder().authenticator(TokenAuthenticator(bizName))
        if (info != null) {
            builder.connectTimeout(info.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(info.readTimeout.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(info.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(ContentTypeInterceptor(bizName))
                .addInterceptor(HeaderParamsInterceptor(bizName))
                .addInterceptor(TokenInterceptor(bizName))
                .addInterceptor(SignInterceptor(bizName))
        }
        // Application interceptors run in the order they are added, so HttpLogInterceptor sees the
        // request after all the rewriting above.
        builder.addInterceptor(NetStateInterceptor()).addInterceptor(ZallezoResponseBodyInterceptor()).addInterceptor(HttpLogInterceptor())
        return builder.build()
    }


    /**
     * 动态baseUrl支持
     */
    fun <T> createService(baseUrl: String, service: Class<T>): T {
        return generateRetrofitBuilder().baseUrl(baseUrl).build().create(service)
    }

    fun generateRetrofitBuilder(): Retrofit.Builder {
        return retrofitBuilder ?: Retrofit.Builder().addConverterFactory(
            GsonConverterFactory.create()
        ).client(getOkHttpClient())
    }

    // 未设置client时每次都新建一个
    @Synchronized
    fun getOkHttpClient(): OkHttpClient {
        return cachedOkHttpClient ?: genericOkClient()
    }

    /**
     * Services already created keep their old client; only later createService calls use this one.
     */
    @Synchronized
    fun setOkHttpClient(httpClient: OkHttpClient) {
        this.cachedOkHttpClient = httpClient
    }

}
