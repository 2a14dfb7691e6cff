/*
 * Holds eight price amounts of a subscription as strings and makes them Parcelable. writeToParcel
 * writes them in declaration order and createFromParcel reads them back positionally into the
 * constructor, so both lists must stay in the same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceBreakdown(
    var addServiceAmount: String? = "",
    var basePrice: String? = "",
    var disCountAmount: String? = "",
    var distributionCost: String? = "",
    var illegalDeposit: String? = "",
    var price: String? = "",
    var subscriptionAmount: String? = "",
    var vehicleDeposit: String? = ""
) : Parcelable {

    /**
     * Order matters because the parcel carries no field names; swapping two lines here would swap,
     * say, basePrice and price on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addServiceAmount)
        parcel.writeString(basePrice)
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

    companion object CREATOR : Parcelable.Creator<PriceBreakdown> {
        override fun createFromParcel(parcel: Parcel): PriceBreakdown {
            // Each readString result fills the next constructor parameter, matching the write
            // order above.
            return PriceBreakdown(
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

        override fun newArray(size: Int): Array<PriceBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
