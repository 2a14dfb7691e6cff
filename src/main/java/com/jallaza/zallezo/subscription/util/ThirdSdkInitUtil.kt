/*
 * Starts the crash-reporting and analytics SDKs with the given context. Bugly reads its debug flag
 * and app id from SpUtil storage and falls back to false and a string resource when nothing usable
 * is stored. Sensors Analytics is set up with the server URL from EnvUtil and with auto-tracking
 * of app start, end, clicks and screen views. After it starts, fragment screen views are tracked
 * too. The app name is then registered as a property sent with every event.
 */
package com.jallaza.zallezo.subscription.util

import android.content.Context
import com.jallaza.zallezo.subscription.R
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
import com.tencent.bugly.crashreport.CrashReport
import com.zallezo.subscription.common.second.utils.EnvUtil
import com.zallezo.utils.SpUtil
import com.zallezo.utils.StringUtils
import org.json.JSONObject

object ThirdSdkInitUtil {

    fun initBugly(context: Context) {
        // The elvis operator covers a null result from SpUtil, so the value passed on is never
        // null.
        val enableDebug =
            SpUtil.decodeBoolean("BUGLY_DEBUGMODE", false) ?: false // 开发设备是否开启调试模式

        // A stored id takes priority; the resource string is both the default handed to SpUtil and
        // the fallback for a null result.
        val buglyAppId =
            SpUtil.decodeString("BUGLY_APP_ID", StringUtils.getString(R.string.common_101)) ?: StringUtils.getString(R.string.common_101)
        CrashReport.initCrashReport(context, buglyAppId, enableDebug)
    }

    /**
     * 神策分析 SDK 初始化
     */
    fun initSensorsAnalytics(context: Context) {
        //初始化神策
        val saConfigOptions = SAConfigOptions(EnvUtil.getSensorsAnalyticsUrl())
            .setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_START or
                        SensorsAnalyticsAutoTrackEventType.APP_END or
                        SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                        SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
            )
            .enableLog(false)
            .setSourceChannels()
        // These options are set before startWithConfigOptions reads the options object.
        saConfigOptions.enableVisualizedAutoTrack(true)
        saConfigOptions.enableVisualizedProperties(true)
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
        saConfigOptions.enableLog(true)
        // Runs after startWithConfigOptions, so it acts on the instance started with these
        // options.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        //添加公共属性
        setAppName(context)
    }

    /**
     * 约定一些属性，在事件触发时添加这些属性
     */
    private fun setAppName(context: Context) {
        // Any failure while building or registering the property is printed and swallowed, so
        // analytics setup never throws from here.
        try {
            val eventInfo = JSONObject()
            eventInfo.put("AppName", AppInfoUtils.getAppName(context))
            // Super properties are attached to every later event, so each event carries AppName.
            SensorsDataAPI.sharedInstance().registerSuperProperties(eventInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initCloudChannel(applicationContext: Context) {
    }

    fun registerCloudChannel(applicationContext: Context) {
    }
}
