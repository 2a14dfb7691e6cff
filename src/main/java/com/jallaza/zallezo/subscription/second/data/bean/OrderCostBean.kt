/*
 * Carries the cost figures of an order and lets them travel inside an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, two doubles, one
 * string, then three doubles, or every later value lands in the wrong field.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderCostBean(
    val cardDeductCost: Double,
    val distributionCosts: Double,
    val extraData: String? = "",
    val incrementCost: Double,
    val orderCost: Double,
    val totalPay: Double
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OrderCostBean> {
        override fun createFromParcel(parcel: Parcel): OrderCostBean {
            // Reads in exactly the order writeToParcel wrote. A null extraData comes back as null,
            // not as the empty-string default.
            return OrderCostBean(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OrderCostBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cardDeductCost)
        parcel.writeDouble(distributionCosts)
        parcel.writeString(extraData)
        parcel.writeDouble(incrementCost)
        parcel.writeDouble(orderCost)
        parcel.writeDouble(totalPay)
    }

}
