/*
 * Implements press-twice-to-exit using the shared top-level exitTime timestamp, and resolves color
 * resource ids through the application context.
 */
package com.zallezo.core.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zallezo.toast.AppToast
import com.zallezo.utils.AppUtil
import com.zallezo.utils.blankj.ActivityUtils

import kotlin.system.exitProcess

var exitTime: Long = 0

fun closeApp() {
    // A call more than 2000 ms after the last recorded press only shows the toast and restarts the
    // window.
    if (System.currentTimeMillis() - exitTime > 2000) {
        AppToast.show("再按一次退出程序")
        exitTime = System.currentTimeMillis()
    } else {
        try {
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        } catch (e: Exception) {
            exitProcess(-1)
        }
    }
}

fun @receiver:ColorRes Int.getColor(): Int {
    return ContextCompat.getColor(AppUtil.application!!, this)
}
