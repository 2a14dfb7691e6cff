/*
 * Describes one coupon that can be passed between Android components as a Parcelable and shown as
 * a multi-type list item whose view type comes from couponTypes. writeToParcel and
 * createFromParcel share one fixed field order, with the nested CouponTypeInfo preceded by a
 * presence flag.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.adapter.library.adapter.base.entity.MultiItemEntity

@Keep
data class CouponInfo(
    var id: String? = "",
    var couponName: String? = "",
    var couponDiscountValue: String? = "",
    var endDate: String? = "",
    var remark: String? = "",
    var couponType: CouponTypeInfo? = null,
    var couponTypes: Int = 0,
    var couponCode: String? = "",
    var couponTypeId: Int = 0,
    var createdTime: String? = "",
    var checked: Boolean = false
) : Parcelable, MultiItemEntity {

    /**
     * The multi-item adapter reads this as the view type, so couponTypes decides the layout and
     * couponType plays no part.
     */
    override val itemType: Int
        get() = couponTypes

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(couponName)
        parcel.writeString(couponDiscountValue)
        parcel.writeString(endDate)
        parcel.writeString(remark)
        // A null couponType is written as 0 alone; otherwise 1 is followed by the nested object's
        // fields inline, which CouponTypeInfo.CREATOR must read back in the same order.
        if (couponType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            couponType!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(couponTypes)
        parcel.writeString(couponCode)
        parcel.writeInt(couponTypeId)
        parcel.writeString(createdTime)
        // checked is stored as an Int, 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            return CouponInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CouponTypeInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }

}
