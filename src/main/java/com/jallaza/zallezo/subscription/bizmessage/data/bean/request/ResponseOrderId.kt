/*
 * Wraps a single nullable id string, defaulting to empty, in a Parcelable class.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResponseOrderId(
    var id: String? = "",
) : Parcelable
