/*
 * Holds one subscription order's title, pricing, status and consultant details in a mutable data
 * class that can travel inside Android parcels.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only id lacks a default, so callers must always pass it; the rest start empty, zero or null.
 */
@Keep
@Parcelize
data class OrderInfo(
        var subscriptionNo: String? = "",
        var carImage: String? = "",
        var title: String? = "",
        var remark: String? = "",
        var totalPay: Double? = 0.0,
        var subscriptionStatus: Int? = 0,
        var depositType: Int? = 0,
        var remainingTime: Int? = 0,
        var id: String,
        var exteriorDecoration: String? = "",
        var optionalPackage: String? = "",
        var clientConsultantInfo: OrderDetailClientConsultantInfoModel? = null,
        var butlerPhone: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
