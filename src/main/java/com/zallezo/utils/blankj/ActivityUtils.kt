/*
 * Keeps the app's live activities in creation order, adding each one on create and dropping it on
 * destroy, so finishAllActivities can close them all.
 */
package com.zallezo.utils.blankj

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the live activities, registered by [com.zallezo.utils.Utils.init].
 */
object ActivityUtils : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun finishAllActivities() {
        // Walks a copy, newest first, so the list may change while the activities finish.
        activities.toList().asReversed().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The reference is held until onActivityDestroyed.
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
