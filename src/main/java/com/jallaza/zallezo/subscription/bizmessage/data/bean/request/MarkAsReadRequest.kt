/*
 * Carries a vipCode and an id as a Parcelable value; both default to an empty string but may be
 * null.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarkAsReadRequest(
    var vipCode: String? = "",
    var id: String? = "",
):Parcelable
