/*
 * Holds a nullable notification bean shared process-wide, initially null, plus a notification-jump
 * key string.
 */
package com.zallezo.subscription.common.second.constants

import com.zallezo.subscription.common.second.data.NotificationBean

object MSG {

    var notificationBean: NotificationBean? = null

    const val JUMP_NOTIFICATION = "JUMP_NOTIFICATION"

}
