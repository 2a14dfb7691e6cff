/*
 * Parcelable holder for an orientation given as a free-form string, empty by default and protected
 * by @Keep.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrientationModel(
    var orientation: String? = "",
) : Parcelable
