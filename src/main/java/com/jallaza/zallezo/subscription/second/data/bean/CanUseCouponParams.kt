/*
 * Carries thirteen coupon-lookup fields through a Parcel: member, VIP, business and city codes,
 * amounts, costs, times and a discount kind. writeToParcel writes the fields in declaration order,
 * and CREATOR.createFromParcel reads them back by position in that same order, so both lists must
 * change together. Amounts and times are strings; amount defaults to "0".
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CanUseCouponParams(
    var memberId: String = "",
    var vipCode: String? = "",
    var bizType: String? = "",
    var cityCode: String? = "",
    var versionId: String? = "",
    var channelSource: String? = "",
    var amount: String = "0",
    var addServiceAmount: String? = "",
    var deliveryDistributionCost: String? = "",
    var pickUpDistributionCost: String? = "",
    var useTime: String? = "",
    val discountKind: Int = 1,
    var useEndTime: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CanUseCouponParams> {
        override fun createFromParcel(parcel: Parcel): CanUseCouponParams {
            return CanUseCouponParams(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CanUseCouponParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(vipCode)
        dest.writeString(bizType)
        dest.writeString(cityCode)
        dest.writeString(versionId)
        dest.writeString(channelSource)
        dest.writeString(amount)
        dest.writeString(addServiceAmount)
        dest.writeString(deliveryDistributionCost)
        dest.writeString(pickUpDistributionCost)
        dest.writeString(useTime)
        // The only Int is written raw with no presence flag, because it cannot be null; reading it
        // as a string would shift every later field.
        dest.writeInt(discountKind)
        dest.writeString(useEndTime)
    }

}
