package app.pay.ui

import android.app.Activity
import android.os.Bundle
import com.lanrotor.gpaysdk.utils.PayLog

/**
 * Called by every cashier page before its super.onCreate; it notes which page opened and whether
 * it was restored from a saved state.
 */
object PageHooks {
    fun onActivityCreate(activity: Activity, savedInstanceState: Bundle?) {
        PayLog.d("page create: ${activity.javaClass.simpleName}, restored=${savedInstanceState != null}")
    }
}
