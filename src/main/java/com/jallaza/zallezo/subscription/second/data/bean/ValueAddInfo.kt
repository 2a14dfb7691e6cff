/*
 * Carries one value-added service's details and price, plus a mutable isSelect flag defaulting to
 * false, as a Parcelable.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * imageUrl is non-null, unlike the text fields.
 */
@Keep
@Parcelize
data class ValueAddInfo(
    var id: String? = "",
    var chargeType: Int = 0,                    //收费类型
    var imageUrl: String = "",
    var price: Float = 0.0f,
    var serviceDetail: String? = "",
    var serviceName: String? = "",
    var serviceTitle: String? = "",
    var serviceTypeId: String? = "",
    var isSelect: Boolean = false
):Parcelable
