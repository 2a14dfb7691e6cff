package com.zallezo.utils.blankj

import android.annotation.SuppressLint
import android.provider.Settings
import com.zallezo.utils.Utils

/**
 * Facts about the device the app runs on.
 */
object DeviceUtils {

    /**
     * The device's Android ID, or "" when it has none. "9774d56d682e549c", the one ID many devices
     * of an old Android release share, also gives "".
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String {
        val id = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
        if ("9774d56d682e549c" == id) return ""
        return id ?: ""
    }
}
