package com.zallezo.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

object ProcessUtils {

    /**
     * The name of this process, falling back to the package name when the system does not list it.
     */
    @JvmStatic
    fun getCurrentProcessName(): String {
        val app = Utils.getApp()
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            ?: app.packageName
    }
}
