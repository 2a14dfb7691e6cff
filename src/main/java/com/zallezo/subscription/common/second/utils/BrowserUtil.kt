package com.zallezo.subscription.common.second.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zallezo.utils.LogUtils

/**
 * Opens a web address in the phone's browser, outside the app.
 */
object BrowserUtil {
    /**
     * On a phone with no app that opens [url] (a blank one included), nothing opens; it is logged.
     */
    @JvmStatic
    fun openBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Started from a non-activity context too, so the browser gets a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.d("openBrowser: no app opens $url")
        }
    }
}
