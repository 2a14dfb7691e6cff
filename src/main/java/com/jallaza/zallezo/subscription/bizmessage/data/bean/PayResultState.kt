/*
 * Pairs a numeric payment state with a text description in a parcelable value, defaulting to zero
 * and an empty string.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PayResultState(
        var payState: Int? = 0,
        var desc: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
