/*
 * Global, process-wide store of one Config per share platform. Each setter builds a fresh Config
 * and overwrites any earlier entry for its platform. The WECHAT secret is stored in the appKey
 * field.
 */
package com.zallezo.lib.share

import java.util.HashMap

object PlatFormConfig {
    class Config {
        var appId: String = ""
        var appKey: String = ""
        var redirectUrl: String = ""
    }

    /**
     * Has no entry for a platform until its setter runs; calling a setter again replaces the
     * entry.
     */
    val platformConfigs = HashMap<SharePlatform, Config>()

    fun setWeChat(appId: String, appSecret: String = "") {
        val pConfig = Config()
        pConfig.appId = appId
        pConfig.appKey = appSecret
        platformConfigs[SharePlatform.WECHAT] = pConfig
    }

    fun setSinaWeibo(appId: String, appKey: String = "",
                     redirectUrl: String = "http://www.sina.com") {
        val pConfig = Config()
        pConfig.appId = appId
        pConfig.appKey = appKey
        pConfig.redirectUrl = redirectUrl
        platformConfigs[SharePlatform.WEIBO] = pConfig
    }
}
