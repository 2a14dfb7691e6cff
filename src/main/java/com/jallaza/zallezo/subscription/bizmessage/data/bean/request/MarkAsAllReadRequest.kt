/*
 * Carries a vipCode and a messageId as a Parcelable value; both default to an empty string but may
 * be null.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
@Parcelize
data class MarkAsAllReadRequest(
    var vipCode: String? = "",
    var messageId: String? = "",
): Parcelable
