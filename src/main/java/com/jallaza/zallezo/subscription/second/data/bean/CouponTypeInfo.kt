/*
 * Carries a coupon's value, discount type and creation time as strings, and copies them through a
 * Parcel in that fixed order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CouponTypeInfo(
        var couponValue: String = "",
        var discountType: String = "",
        var createdTime: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponTypeInfo> =
                object : Parcelable.Creator<CouponTypeInfo> {
                    // The non-null assertions rely on writeToParcel writing only these
                    // non-nullable properties; reading in any other order than the writes would
                    // swap fields.
                    override fun createFromParcel(source: Parcel) = CouponTypeInfo(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<CouponTypeInfo>(size)
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponValue)
        dest.writeString(discountType)
        dest.writeString(createdTime)
    }
}
