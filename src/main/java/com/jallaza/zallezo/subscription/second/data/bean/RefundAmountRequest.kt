/*
 * Holds the subscription order id for a cancellation request and flattens it into a Parcel as one
 * string, which the CREATOR companion reads back through the parcel constructor.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 取消订阅-请求参数相关信息
 */
@Keep
data class RefundAmountRequest(
    /**
     * 订阅id，用户取消订阅的时候需要调用的订阅id信息
     */
    var subscriptionOrderId:String = ""
) : Parcelable {
    /**
     * The !! makes reading a null string here throw instead of yielding an empty id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundAmountRequest> {
        override fun createFromParcel(parcel: Parcel): RefundAmountRequest {
            return RefundAmountRequest(parcel)
        }

        override fun newArray(size: Int): Array<RefundAmountRequest?> {
            return arrayOfNulls(size)
        }
    }
}
