/*
 * Holds an order number and moves it between Android components through a Parcel, writing and
 * reading the single string in the same slot.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryElectronicContracts(var orderNo: String? = "") : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryElectronicContracts> {
        override fun createFromParcel(parcel: Parcel): QueryElectronicContracts {
            // readString can return null, and the nullable orderNo accepts it, so a null order
            // number survives the round trip.
            return QueryElectronicContracts(parcel.readString())
        }

        override fun newArray(size: Int): Array<QueryElectronicContracts?> {
            return arrayOfNulls(size)
        }
    }

}
