package com.zallezo.sdk.network

import okhttp3.OkHttpClient

/**
 * 功能描述：按照业务分类管理 {@link RetrofitManager} 对象
 */
object BizRetrofitManager {
    /**
     * Both maps are keyed by the same business name; create and remove write or clear both entries
     * together.
     */
    private val retrofitManagerMap = mutableMapOf<String, RetrofitManager>()
    private val httpOptionsMap = mutableMapOf<String, HttpOptions>()

    /**
     * 创建 {@link RetrofitManager} 对象，已存在的同名业务会被覆盖
     *
     * @param bizName
     * @param httpOptions
     */
    @Synchronized
    @JvmStatic
    fun createBizRetrofitMangager(bizName: String, httpOptions: HttpOptions) {
        // Passing null means no custom client is set, so the RetrofitManager keeps its own.
        createBizRetrofitMangager(bizName, httpOptions, null)
    }

    /**
     * 根据业务名称, 返回对应的 {@link HttpOptions} 对象
     *
     * @param bizName
     * @return
     */
    @JvmStatic
    fun findBizHttpOptions(bizName: String): HttpOptions? {
        return httpOptionsMap[bizName]
    }

    /**
     * 根据业务名称, 返回对应的 {@link RetrofitManager} 对象
     *
     * @param bizName
     * @return
     */
    @Synchronized
    @JvmStatic
    fun findBizRetrofitManager(bizName: String): RetrofitManager? {
        // An unknown name is registered here with a new manager, so this returns a manager even
        // when findBizHttpOptions returns null for that name.
        if (!retrofitManagerMap.containsKey(bizName)) {
            retrofitManagerMap[bizName] = RetrofitManager(bizName).apply { generateRetrofitBuilder() }
        }
        return retrofitManagerMap[bizName]
    }

    /**
     * 移除业务 Retrofit
     *
     * @param bizName
     * @return
     */
    @Synchronized
    @JvmStatic
    fun removeBizRetrofitMangager(bizName: String): RetrofitManager? {
        httpOptionsMap.remove(bizName)
        return retrofitManagerMap.remove(bizName)
    }

    /**
     * 创建 {@link RetrofitManager} 对象，已存在的同名业务会被覆盖
     *
     * @param bizName
     * @param httpOptions
     * @param okHttpClient 自定义的 OkHttpClient 对象
     */
    @JvmStatic
    @Synchronized
    fun createBizRetrofitMangager(bizName: String, httpOptions: HttpOptions, okHttpClient: OkHttpClient?) {
        httpOptionsMap[bizName] = httpOptions
        // The client is set before generateRetrofitBuilder is called, so the builder is generated
        // after the client is in place.
        retrofitManagerMap[bizName] = RetrofitManager(bizName).apply {
            if (null != okHttpClient) {
                setOkHttpClient(okHttpClient)
            }
            generateRetrofitBuilder()
        }
    }
}
