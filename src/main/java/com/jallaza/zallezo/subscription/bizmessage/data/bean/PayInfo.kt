/*
 * Bundles a cashier token with payment, subscription, order and pre-authorisation numbers into one
 * parcelable value; each field is nullable and defaults to empty.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PayInfo(
        var cashierToken: String? = "",
        var payId: String? = "",
        var subscriptionNo: String? = "",
        var orderId: String? = "",
        var preAuthNo: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
