/*
 * Carries the connection settings for one HTTP client setup and is created only through the nested
 * Builder: callers chain its setters, each returning the same Builder, then call build(), whose
 * constructor copies every value across in its init block. The map and list properties copy
 * entries into their own containers on each assignment, so a built options object shares no
 * collection with its Builder, and later Builder changes leave it unchanged.
 */
package com.zallezo.sdk.network

/**
 * 功能描述：Retrofit 参数设置
 */
class HttpOptions(builder: Builder) {

    /**
     * 是否是测试接口
     */
    @set:JvmName("setIsDebug")
    var isDebug = false

    /**
     * 基地址
     */
    var baseUrl = "http://203.0.113.49:3000/mock/41/"

    /**
     * 令牌
     */
    var token: String? = null

    /**
     * 连接超时时间(ms)
     */
    var connectTimeout: Long = 10000

    /**
     * 读取超时时间(ms)
     */
    var readTimeout: Long = 10000

    /**
     * 写入超时时间(ms)
     */
    var writeTimeout: Long = 30000

    /**
     * 请求头中的公共参数
     */
    var headerParams: MutableMap<String?, String?> = HashMap()
        set(value) {
            // Clearing and refilling keeps the HashMap created by the initializer instead of
            // taking the caller's map, so assignment copies entries; assigning a map with two
            // headers leaves exactly those two and drops any earlier ones.
            field.clear()
            field.putAll(value)
        }

    /**
     * 请求参数中的公共参数
     */
    var commonParams: MutableMap<String?, String?> = HashMap()
        set(value) {
            // Same copy-on-assign rule as headerParams: the previous common parameters are all
            // dropped and the given ones copied in.
            field.clear()
            field.putAll(value)
        }

    /**
     * Stays its own ArrayList; assignment replaces the whole contents with a copy of the given
     * list, duplicates included.
     */
    var tokenWhiteList: MutableList<String?> = ArrayList()
        set(value) {
            field.clear()
            field.addAll(value)
        }
    var tokenKey: String = "Authorization"
    var accessKey: String? = null
    var accessSecret: String? = null

    /**
     * Runs after all property initializers above, so each default is replaced by the Builder's
     * value; assigning the three collections here goes through their custom setters and so copies
     * them.
     */
    init {
        isDebug = builder.isDebug
        token = builder.token
        connectTimeout = builder.connectTimeout
        readTimeout = builder.readTimeout
        writeTimeout = builder.writeTimeout
        headerParams = builder.headerParams
        commonParams = builder.commonParams
        tokenWhiteList = builder.tokenWhiteList
        accessKey = builder.accessKey
        accessSecret = builder.accessSecret
        tokenKey = builder.tokenKey
        baseUrl = builder.baseUrl
    }

    /**
     * Stages values with the same defaults as HttpOptions; every setter returns this so calls can
     * be chained before build().
     */
    class Builder {
        /**
         * 是否是测试接口
         */
        var isDebug = false

        /**
         * 令牌
         */
        var token: String? = null

        var tokenHeaderName: String? = null

        /**
         * 连接超时时间(ms)
         */
        var connectTimeout: Long = 10000

        /**
         * 读取超时时间(ms)
         */
        var readTimeout: Long = 10000

        /**
         * 写入超时时间(ms)
         */
        var writeTimeout: Long = 30000

        /**
         * 请求头中的公共参数
         */
        var headerParams: MutableMap<String?, String?> = HashMap()

        var commonParams: MutableMap<String?, String?> = HashMap()
        var tokenWhiteList = mutableListOf<String?>()
        var tokenKey = "Authorization"
        var baseUrl = "http://203.0.113.49:3000/mock/41/"
        var accessKey: String? = null
        var accessSecret: String? = null

        /**
         * Each call makes a new HttpOptions from the current state, so one Builder can produce
         * several independent option objects.
         */
        fun build(): HttpOptions {
            return HttpOptions(this)
        }

        fun setAccessKey(accessKey: String?): Builder {
            this.accessKey = accessKey
            return this
        }

        fun setAccessSecret(accessSecret: String?): Builder {
            this.accessSecret = accessSecret
            return this
        }

        fun setTokenKey(tokenKey: String): Builder {
            this.tokenKey = tokenKey
            return this
        }

        fun setBaseUrl(url: String): Builder {
            baseUrl = url
            return this
        }

        fun setDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun setToken(token: String?): Builder {
            this.token = token
            return this
        }

        fun setTokenHeaderName(tokenHeaderName: String?): Builder {
            this.tokenHeaderName = tokenHeaderName
            return this
        }

        /**
         * Copies into the Builder's own list rather than storing the argument, so later changes to
         * the caller's list have no effect.
         */
        fun setTokenWhiteList(whiteList: List<String>): Builder {
            tokenWhiteList.clear()
            tokenWhiteList.addAll(whiteList)
            return this
        }

        fun setConnectTimeout(connectTimeout: Long): Builder {
            this.connectTimeout = connectTimeout
            return this
        }

        fun setReadTimeout(readTimeout: Long): Builder {
            this.readTimeout = readTimeout
            return this
        }

        fun setHeaderParams(params: Map<String, String>): Builder {
            headerParams.clear()
            headerParams.putAll(params)
            return this
        }

        fun setCommoneParams(params: Map<String, String>): Builder {
            commonParams.clear()
            commonParams.putAll(params)
            return this
        }

        fun setWriteTimeout(writeTimeout: Long): Builder {
            this.writeTimeout = writeTimeout
            return this
        }
    }
}
