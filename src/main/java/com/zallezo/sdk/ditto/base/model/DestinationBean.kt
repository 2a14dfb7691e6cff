/*
 * Parcelable destination with string coordinates and a name; fields are nullable but default to
 * empty strings.
 */
package com.zallezo.sdk.ditto.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DestinationBean(
    var longitude: String? = "",
    var latitude: String? = "",
    var name: String? = ""
) : Parcelable
