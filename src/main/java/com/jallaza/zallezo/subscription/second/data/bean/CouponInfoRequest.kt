/*
 * Holds the fields of a coupon info request and moves them through a Parcel and back.
 * writeToParcel writes seven values in declaration order, and createFromParcel reads them in that
 * same order. The nullable Int cityCode travels as a presence flag, followed by its value only
 * when present.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CouponInfoRequest(
    var amount: String? = "",
    var couponMode: Int = 0,
    var discountKind: Int = 0,
    var memberId: String? = "",
    var subscriptionType: Int = 0,
    var vipCode: String? = "",
    var cityCode: Int? = 179

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfoRequest> = object : Parcelable.Creator<CouponInfoRequest> {
            override fun createFromParcel(source: Parcel) = CouponInfoRequest(
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0)  null else  source.readInt()

            )

            override fun newArray(size: Int) = arrayOfNulls<CouponInfoRequest>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeInt(couponMode)
        dest.writeInt(discountKind)
        dest.writeString(memberId)
        dest.writeInt(subscriptionType)
        dest.writeString(vipCode)
        // A flag of 1 goes before the value, so a null cityCode costs one int: for 179 the parcel
        // gets 1 then 179, and for null it gets just 0.
        dest.writeInt(if (cityCode == null) 0 else 1)
        cityCode?.let { dest.writeInt(it) }
    }
}
