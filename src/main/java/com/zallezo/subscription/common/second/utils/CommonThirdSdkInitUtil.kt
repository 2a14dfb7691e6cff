/*
 * Sets up the analytics tracker and the crash reporter at startup. initSensorsAnalytics builds a
 * config from the URL in EnvUtil and starts the SDK. Only after that does it use the shared
 * instance to track fragment screens and register the AppName common property. initBugly reads its
 * debug flag and app id from SpUtil, with fallbacks.
 */
package com.zallezo.subscription.common.second.utils

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
import com.tencent.bugly.crashreport.CrashReport
import com.zallezo.subscription.common.second.R
import com.zallezo.utils.SpUtil
import com.zallezo.utils.StringUtils
import org.json.JSONObject

object CommonThirdSdkInitUtil {

    /**
     * 神策 注册公共参数
     */
    private fun setAppName(context: Context) {
        // Any failure building or registering the property is printed and swallowed, so startup
        // continues without it.
        try {
            val properties = JSONObject()
            properties.put("AppName", AppInfoUtils.getAppName(context))
            // Super properties registered here are attached to events tracked after this call.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 神策数据
     */
    fun initSensorsAnalytics(context: Context) {
        // The four auto-tracked event types are bit flags combined with or into one mask, and the
        // setters chain because each returns the options object.
        val config = SAConfigOptions(EnvUtil.getSensorsAnalyticsUrl())
        /**
         * 全埋点采集的事件类型
         */
        config.setAutoTrackEventType(
            SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                    SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN or
                    SensorsAnalyticsAutoTrackEventType.APP_START or
                    SensorsAnalyticsAutoTrackEventType.APP_END
        )
            .enableLog(false)
            .setSourceChannels() // 设置 $SourceChannel 渠道追踪相关属性
        config.enableVisualizedAutoTrack(true) // 开启可视化全埋点
        config.enableVisualizedProperties(true) // 开启可视化自定义属性
        //初始化 SDK
        SensorsDataAPI.startWithConfigOptions(context, config)
        // Logging is switched on for the config only after the SDK has been started with it.
        config.enableLog(true)
        //采集 Fragment 页面浏览
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        //注册公共属性
        setAppName(context = context)
    }

    fun initCloudChannel(applicationContext: Context) {
    }

    fun registerCloudChannel(applicationContext: Context) {
    }

    fun initBugly(context: Context) {
        // A missing or null stored flag means crash reporting runs in non-debug mode.
        val isDebug = SpUtil.decodeBoolean(
            "BUGLY_DEBUGMODE",
            false
        ) ?: false
        // The app id comes from storage when set, else from a string resource; the same resource
        // also covers a null result.
        val buglyId = SpUtil.decodeString(
            "BUGLY_APP_ID",
            StringUtils.getString(R.string.common_101)
        ) ?: StringUtils.getString(R.string.common_101)
        CrashReport.initCrashReport(
            context,
            buglyId,
            isDebug
        )
    }
}
