/*
 * Application subclass that sets app-wide defaults at process start, after CommonApp's own
 * onCreate has run. Pull-to-refresh views get shared styling, WeChat sharing is configured and the
 * cloud channel is set up unconditionally. Analytics, crash reporting, push registration and Baidu
 * SDKs start only when a stored license flag is true.
 */
package com.jallaza.zallezo.subscription

import android.content.Context
import android.content.pm.ApplicationInfo
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.jallaza.zallezo.subscription.util.ThirdSdkInitUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zallezo.lib.share.PlatFormConfig
import com.zallezo.subscription.common.second.CommonApp
import com.zallezo.subscription.common.second.utils.CommonThirdSdkInitUtil
import com.zallezo.utils.SpUtil
import com.zallezo.utils.Utils
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData

class SubscriptionApp : CommonApp() {

    override fun onCreate() {
        super.onCreate()
        initRefresh()
        PlatFormConfig.setWeChat("YOUR_WECHAT_APP_ID", "")
        createNotificationChannel()
        ThirdSdkInitUtil.initCloudChannel(this)
        checkLicense()
        Utils.init(this)
    }

    private fun initRefresh() {
        // Text the classic footer shows once there is no more data to load.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.refresh_001)
        // These creators build the header and footer for any SmartRefreshLayout that does not set
        // its own, each with title text size 12.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                setTextSizeTitle(12f)
            }
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                setTextSizeTitle(12f)
            }
        }
    }

    private fun createNotificationChannel() {}

    // Third-party SDKs are only initialized once the user has accepted the license
    private fun checkLicense() {
        // An unset key reads as false, and the == true check treats a null result as not accepted
        // too.
        if (SpUtil.decodeBoolean("isAllowLicense", false) == true) {
            CommonThirdSdkInitUtil.run {
                initSensorsAnalytics(this@SubscriptionApp)
                initBugly(this@SubscriptionApp)
                registerCloudChannel(this@SubscriptionApp)

                // Privacy consent goes to both Baidu SDKs before SDKInitializer.initialize is
                // called.
                LocationClient.setAgreePrivacy(true)
                SDKInitializer.setAgreePrivacy(applicationContext, true)
                SDKInitializer.initialize(applicationContext)
            }
            WithData(Unit)
        } else {
            Otherwise
        }
    }

    private fun isDebug(context: Context): Boolean {
        // Returns true only when the FLAG_DEBUGGABLE bit is set, and false when applicationInfo is
        // null.
        return (context.applicationInfo != null
                && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }
}
