/*
 * Reports the build environment and supplies fixed or stored endpoint strings, such as the
 * analytics URL read by the SDK setup.
 */
package com.zallezo.subscription.common.second.utils

import com.jallaza.zallezo.subscription.MainActivity
import com.zallezo.subscription.common.second.R
import com.zallezo.utils.SpUtil
import com.zallezo.utils.StringUtils

object EnvUtil {


    /**
     * 检查是不是订阅版本
     */
    fun checkIsSubscription(): Boolean {
        // Returns true whenever reading MainActivity.DEFAULT_VALUE completes without an Exception.
        return try {
            MainActivity.DEFAULT_VALUE
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查宿主是不是debug环境
     */
    fun checkHostIsDebug(): Boolean {
        try {
            // Loads the host's BuildConfig by name and reads its DEBUG field via reflection. Any
            // exception, such as the class not being found, yields false.
            val clazz = Class.forName("com.raldeno.mobile.BuildConfig")
            val instance = clazz.newInstance()
            val field = clazz.getDeclaredField("DEBUG")
            return field.getBoolean(instance)
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 获取baseUrl的环境
     */
    fun getBaseUrlEnvironment(): String {
        // A stored override wins, and the same fallback covers both a missing key and a null
        // result.
        return SpUtil.decodeString("ZkBaseUrl", "https://api.example/")
            ?: "https://api.example/"
    }

    /**
     * 获取神策数据url
     */
    fun getSensorsAnalyticsUrl(): String {
        return StringUtils.getString(R.string.common_104)
    }

    /**
     * 获取详情 Url
     */
    fun getInformationEnv(): String {
        // Returns a prefix ending in id=, so appending an id gives the full detail address;
        // getMessageInfoEnv works the same way.
        return "https://web.example/consultdetail?id="
    }

    fun getMessageInfoEnv(): String {
        return "https://web.example/messagedetail?id="
    }


    /**
     * env_prod 线上环境
     */
    fun getPayEnvironment(): String {
        // Always returns the production value, regardless of stored settings.
        return "env_prod"
    }
}
