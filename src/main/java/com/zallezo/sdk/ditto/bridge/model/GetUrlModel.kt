/*
 * Parcelable holder for a single URL string that defaults to empty; @Parcelize generates the
 * parcel code.
 */
package com.zallezo.sdk.ditto.bridge.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetUrlModel(
    var url: String? = "",
    ) : Parcelable
