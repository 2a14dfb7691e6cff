/*
 * Reacts to the location permission result using the GPS state captured at click time. It chooses
 * between opening the system location settings, showing a toast, or posting a location request.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.content.Intent

import com.jallaza.zallezo.subscription.bizhome.widget.HomeLocationView
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.utils.SpUtil
import com.zallezo.utils.blankj.ToastUtils

class PermissionResultCallback(private val gpsEnabled: Boolean, private val view: HomeLocationView) : IPermissionCallback {
    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        // With never-ask-again, the first denial shows a toast and stores the flag. Every later
        // denial opens the location source settings instead.
        if (neverAskAgain) {
            val isJumpToLocationSetting = SpUtil.decodeBoolean("REQUEST_LOCATION_NEVER_TIP", false)
            if (isJumpToLocationSetting == true) {
                view.context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                ToastUtils()
                    .setMode("dark")
                    .show(view.context.getString(R.string.common_603))
                SpUtil.encode("REQUEST_LOCATION_NEVER_TIP", true)
            }
        } else {
            // For a plain denial, settings open only when GPS was off.
            if (gpsEnabled.not()) {
                // 跳转到位置定位界面
                view.context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Location is requested only when GPS was on and the granted list is non-empty. For
        // example, GPS on with an empty list falls to the settings branch.
        if (gpsEnabled && permissions.isNotEmpty()) {
            // 如果GPS开启、当前权限请求成功，，开启定位
            AppLiveData.notifyRequestByLocation.postValue(true)
            SpUtil.encode("REQUEST_LOCATION_DENIED", false)
        } else {
            // 如果GPS没开启，让用户去开启
            // 跳转到位置定位界面
            view.context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            // This stores the denied flag even though permission was granted.
            SpUtil.encode("REQUEST_LOCATION_DENIED", true)
        }
    }

}
