/*
 * Holds nine price amounts as strings, the same set as PriceBreakdown plus couponDiscount, and
 * makes them Parcelable. Fields are written in declaration order and read back positionally into
 * the constructor, so writes and reads must list them identically.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceInfo(
    var addServiceAmount: String? = "",
    var basePrice: String? = "",
    var couponDiscount: String? = "",
    var disCountAmount: String? = "",
    var distributionCost: String? = "",
    var illegalDeposit: String? = "",
    var price: String? = "",
    var subscriptionAmount: String? = "",
    var vehicleDeposit: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addServiceAmount)
        parcel.writeString(basePrice)
        // couponDiscount sits third, so a reader must consume it after basePrice; a new field
        // needs the same slot in both writeToParcel and createFromParcel.
        parcel.writeString(couponDiscount)
        parcel.writeString(disCountAmount)
        parcel.writeString(distributionCost)
        parcel.writeString(illegalDeposit)
        parcel.writeString(price)
        parcel.writeString(subscriptionAmount)
        parcel.writeString(vehicleDeposit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceInfo> {
        override fun createFromParcel(parcel: Parcel): PriceInfo {
            // Nine reads match nine writes; a mismatch in count would shift later amounts into the
            // wrong fields.
            return PriceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
