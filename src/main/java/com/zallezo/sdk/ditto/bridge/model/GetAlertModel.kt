/*
 * Parcelable holder for an alert's title, message and left and right button labels, each
 * defaulting to an empty string.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetAlertModel(
    var title: String? = "",
    var message: String? = "",
    var leftButton: String? = "",
    var rightButton: String? = "",
) : Parcelable
