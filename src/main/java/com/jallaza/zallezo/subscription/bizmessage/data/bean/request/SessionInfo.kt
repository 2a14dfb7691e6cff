/*
 * Bundles an integer ivHeader and four nullable strings, each defaulting to empty, into one
 * Parcelable session entry.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SessionInfo(
    var ivHeader: Int = 0,
    var tvCustomerName: String? = "",
    var tvPosition: String? = "",
    var tvCustomTime: String? = "",
    var tvCustomerInfo: String? = ""
) : Parcelable
