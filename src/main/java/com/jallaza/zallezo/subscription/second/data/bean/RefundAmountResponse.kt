/*
 * Holds the default, refund and total amounts of a subscription refund as strings and passes them
 * through a Parcel; writeToParcel and the parcel constructor used by CREATOR must keep the same
 * field order, since values are matched by position only.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 取消订阅-需要退款的金额
 */
@Keep
data class RefundAmountResponse(
    var defaultAmount:String = "",
    var refundAmount:String = "",
    var totalAmount:String = ""

) : Parcelable {
    /**
     * A null string at any of the three positions throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultAmount)
        parcel.writeString(refundAmount)
        parcel.writeString(totalAmount)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundAmountResponse> {
        override fun createFromParcel(parcel: Parcel): RefundAmountResponse {
            return RefundAmountResponse(parcel)
        }

        override fun newArray(size: Int): Array<RefundAmountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
