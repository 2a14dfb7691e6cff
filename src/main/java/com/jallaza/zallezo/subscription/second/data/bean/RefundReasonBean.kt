/*
 * Describes one refund reason for a refund dialog as id, reason text and type strings, and passes
 * it through a Parcel by writing and reading them in a fixed order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 申请退款弹窗退款理由bean
 */
@Keep
data class RefundReasonBean(
    val id: String,
    val reason: String = "",
    val type: String = "",
): Parcelable {
    /**
     * Reads id, reason and type positionally, mirroring writeToParcel; a null string throws at the
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reason)
        parcel.writeString(type)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundReasonBean> {
        override fun createFromParcel(parcel: Parcel): RefundReasonBean {
            return RefundReasonBean(parcel)
        }

        override fun newArray(size: Int): Array<RefundReasonBean?> {
            return arrayOfNulls(size)
        }
    }
}
