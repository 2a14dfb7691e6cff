/*
 * Holds the Vip code, Vip id, exchange code index and phone for a coupon exchange, and parcels
 * them as four strings that are written and read in the same order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExChangeCouponParams(
    /**
     * Vip编码
     */
    var vipCode: String? = "",
    /**
     * Vip id
     */
    var vipId: String? = "",
    var exchangeCodeIndex: String? = "",
    var phone: String? = ""
) : Parcelable {
    /**
     * Reads vipCode, vipId, exchangeCodeIndex and phone in write order. A null that writeToParcel
     * wrote comes back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vipCode)
        parcel.writeString(vipId)
        parcel.writeString(exchangeCodeIndex)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExChangeCouponParams> {
        override fun createFromParcel(parcel: Parcel): ExChangeCouponParams {
            return ExChangeCouponParams(parcel)
        }

        override fun newArray(size: Int): Array<ExChangeCouponParams?> {
            return arrayOfNulls(size)
        }
    }

}
