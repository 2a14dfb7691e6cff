package com.jallaza.zallezo.subscription.bizmine.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Phone actions of the mine pages.
 */
object PhoneUtil {

    /**
     * Opens the dialer with [phone] filled in; the user places the call. Dialing needs no phone
     * permission.
     */
    @JvmStatic
    fun callPhone(activity: Activity, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        activity.startActivity(intent)
    }
}
