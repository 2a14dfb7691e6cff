/*
 * Parcelable pair of a nullable vipCode, defaulting to empty, and an integer type defaulting to 0.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MessageOrNotifyRequestParams(
    var vipCode: String? = "",
    var type: Int = 0
) : Parcelable
