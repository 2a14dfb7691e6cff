package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One row of the message centre overview, as queryLatest returns it: the message type (1 system
 * notification, 2 order message), how many of that type are unread, and the newest message of
 * that type (null when there is none).
 */
@Keep
@Parcelize
data class MessageAndNotifyLatestInfo(
    var type: Int = 0,
    var unReadCount: Int = 0,
    var details: MessageAndNotifyLatestDetails? = null,
) : Parcelable
