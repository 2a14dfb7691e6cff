/*
 * Checks for an app update and shows a dialog when the server asks for one. checkUpdate builds the
 * request from the channel metadata and the installed version name, then asks HomeVM. It observes
 * the result with the fragment's lifecycle and shows UpdateDialog only when forceUpgrade is above
 * zero.
 */
package com.jallaza.zallezo.subscription.bizhome.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateParam
import com.jallaza.zallezo.subscription.bizhome.viewmodel.HomeVM
import com.jallaza.zallezo.subscription.bizhome.widget.UpdateDialog
import com.zallezo.utils.LogUtils

object UpdateUtil {
    var isUpdate = true

    /**
     * 更新结果响应处理
     */
    private fun onUpdateResult(fragment: Fragment, bean: UpdateBean?) {
        if (bean != null) {
            try {
                // A null forceUpgrade throws here and the empty catch swallows it, so null, zero
                // and negative values all show no dialog.
                if (bean.forceUpgrade!! > 0) {
                    compareShowUpdate(fragment, bean)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 比较显示更新
     */
    private fun compareShowUpdate(fragment: Fragment, bean: UpdateBean) {
        val dialog = UpdateDialog.newInstance(bean)
        // The dialog goes in the child fragment manager, so it belongs to this fragment, with the
        // class's simple name as its tag.
        dialog.show(fragment.childFragmentManager, UpdateDialog::class.java.simpleName)
    }

    private fun getAppVersionName(context: Context): String {
        val packageManager = context.packageManager
        var versionName: String
        versionName = try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            // If the package lookup fails, the version reported to the server is "1.0.1".
            e.printStackTrace()
            "1.0.1"
        }
        return versionName
    }

    fun checkUpdate(homeVM: HomeVM, fragment: Fragment) {
        val param = UpdateParam()
        // The !! throws if the fragment is not attached to a context, before any request is sent.
        param.channelCode = getChannel(fragment.context!!)
        param.product = "0"
        param.version = getAppVersionName(fragment.context!!)
        // Errors are only logged; the observer runs only while the fragment's lifecycle is active.
        homeVM.getUpdate(param) { LogUtils.d(it.message) }
            .observe(fragment) { updateBean ->
                onUpdateResult(fragment, updateBean)
            }
    }

    /**
     * 获取应用meta标记渠道
     */
    fun getChannel(context: Context): String? {
        var channel: String? = null
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (appInfo != null) {
            val metaData = appInfo.metaData
            // metaData is null when the app declares no meta-data, so channel stays null.
            channel = metaData?.getString("CHANNEL_KEY")
        }
        // A null or empty channel becomes "official".
        return if (channel != null && channel.isNotEmpty()) channel else "official"
    }
}
