package com.zallezo.utils

import android.app.Application
import com.zallezo.utils.blankj.ActivityUtils

/**
 * Holds the application for the utility classes and tracks its activities; init runs first thing in the application's
 * onCreate.
 */
object Utils {
    private lateinit var app: Application

    @JvmStatic
    fun init(app: Application) {
        this.app = app
        AppUtil.application = app
        app.registerActivityLifecycleCallbacks(ActivityUtils)
    }

    @JvmStatic
    fun getApp(): Application = app
}
