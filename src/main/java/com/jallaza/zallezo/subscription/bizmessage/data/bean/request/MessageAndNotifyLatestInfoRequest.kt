package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Body of queryLatest: the member whose newest order message and system notification are asked for.
 */
@Keep
@Parcelize
data class MessageAndNotifyLatestInfoRequest(
    var vipCode: String? = "",
) : Parcelable
