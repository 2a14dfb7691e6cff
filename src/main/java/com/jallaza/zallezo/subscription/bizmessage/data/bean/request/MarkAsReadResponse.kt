/*
 * Holds the same vipCode and id pair as MarkAsReadRequest, as a separate Parcelable type with
 * empty-string defaults.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarkAsReadResponse(
    var vipCode: String? = "",
    var id: String? = "",
):Parcelable
