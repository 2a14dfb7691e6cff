package com.zallezo.sdk.network.domain

import okhttp3.HttpUrl

/**
 * @description:动态baseUrl 支持
 */
interface UrlParser {
    /**
     * Returns the URL to call, built from baseUrl and host.
     */
    fun parseUrl(baseUrl: HttpUrl, host: HttpUrl): HttpUrl//负责解析Url
    fun init() //初始化工具
}
