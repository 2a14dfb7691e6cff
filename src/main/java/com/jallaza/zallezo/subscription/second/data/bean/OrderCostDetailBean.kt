/*
 * Holds one priced item of an order, an amount with its price type, and writes it to a Parcel as a
 * double followed by a string.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderCostDetailBean(
    val amount: Double,
    val priceType: String? = ""
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OrderCostDetailBean> {
        override fun createFromParcel(parcel: Parcel): OrderCostDetailBean {
            // The double must be read before the string to match writeToParcel. A null priceType
            // comes back as null rather than the empty default.
            return OrderCostDetailBean(
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderCostDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(priceType)
    }

}
