/*
 * Holds fixed base URLs and registers per-business HTTP options with BizRetrofitManager.
 * initBizNetwork should run for a name before that name's RetrofitManager builds a client;
 * otherwise the client gets no per-business timeouts or interceptors.
 */
package com.zallezo.sdk.network

object ZallezoApi {
    /**
     * 集团测试环境
     */
    const val zk_base_url_test = "http://mgw.test.example"

    const val zk_base_url = "https://integral-gateway-test.example/"

    const val zk_bff_url = "http://192.168.191.5:3000/"

    const val zk_home_url = "http://10.223.123.145:8080"

    const val zk_search_url = "http://10.223.110.185:8080"

    const val zk_detail_url = "http://10.223.113.39:8080"

    const val zk_workbench_url = "http://10.223.113.40:8080"

    fun initBizNetwork(bizName: String) {
        val tokenWhiteList: MutableList<String> = ArrayList()
        // zk_base_url ends in '/', so this entry is that URL followed directly by the upload path.
        tokenWhiteList.add("${zk_base_url}used-cars/api/file/upload")
        BizRetrofitManager.createBizRetrofitMangager(
            bizName,
            HttpOptions.Builder()
                .setToken("YOUR_TOKEN")
                .setConnectTimeout(11 * 1000L)
                .setReadTimeout(12 * 1000L)
                .setWriteTimeout(31 * 1000L)
                .setTokenWhiteList(tokenWhiteList)
                .setAccessKey("YOUR_ACCESS_KEY")
                .setAccessSecret("YOUR_ACCESS_SECRET")
                .build()
        )
    }
}
