package com.zallezo.utils

import android.app.Application

/**
 * The application, set by [Utils.init]; null before that.
 */
object AppUtil {
    var application: Application? = null

    /** The app's package name; null before [Utils.init]. */
    fun getPackageName(): String? = application?.packageName
}
