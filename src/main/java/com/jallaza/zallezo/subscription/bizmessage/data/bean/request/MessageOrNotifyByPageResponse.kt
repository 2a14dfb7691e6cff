/*
 * Carries one page of message or notification records with its paging counters, each counter a
 * nullable string defaulting to empty.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MessageOrNotifyByPageResponse(
    var current: String? = "",
    var total: String? = "",
    var pages: String? = "",
    var offset: String? = "",
    var size: String? = "",
    var records: List<MessageOrNotifyByPageDetails>? = null
) : Parcelable
