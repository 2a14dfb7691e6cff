package com.zallezo.utils

import android.app.Application
import android.content.Intent
import android.os.Process

/**
 * The application, set by [Utils.init]; null before that.
 */
object AppUtil {
    var application: Application? = null

    /** The app's package name; null before [Utils.init]. */
    fun getPackageName(): String? = application?.packageName

    /** Starts the app's launch screen in a new task; with isKillProcess this process then ends. */
    fun relaunchApp(isKillProcess: Boolean) {
        val app = application ?: return
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            app.startActivity(it)
        }
        if (isKillProcess) Process.killProcess(Process.myPid())
    }
}
