/*
 * Carries one store's number, name, business hours, address, coordinates, distance and checked
 * flag between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in the same order, with the nested Distance placed in the middle of the
 * stream.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ValueNearAddressInfo constructor(
    var id: String? = "0",
    var storeNo: String,
    var storeName: String,
    var businessStartTime: String,
    var businessEndTime: String,
    var address: String,
    var distance: Distance,
    var checked: Boolean,
    var latitude: String,
    var longitude: String
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueNearAddressInfo> = object : Parcelable.Creator<ValueNearAddressInfo> {
            // Reads the fields back in writeToParcel's order. Every field except id is required,
            // so a null string read for any of them throws a NullPointerException. A null id stays
            // null instead of taking the "0" default.
            override fun createFromParcel(parcel: Parcel) = ValueNearAddressInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Distance.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ValueNearAddressInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(storeNo)
        dest.writeString(storeName)
        dest.writeString(businessStartTime)
        dest.writeString(businessEndTime)
        dest.writeString(address)
        this.distance.writeToParcel(dest, flags)
        // compareTo(false) writes 1 for true and 0 for false, and createFromParcel turns that back
        // into a Boolean with != 0.
        dest.writeInt(checked.compareTo(false))
        dest.writeString(latitude)
        dest.writeString(longitude)
    }

}
