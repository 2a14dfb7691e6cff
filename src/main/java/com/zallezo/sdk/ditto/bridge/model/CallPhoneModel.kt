/*
 * Parcelable holder for a phone number that defaults to an empty string.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CallPhoneModel(
    var phoneNo: String? = "",
) : Parcelable
