/*
 * Holds five strings that Gson fills from the JSON keys "0" through "4", and that pass through
 * Android Parcels in that same order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CardCount(
    @SerializedName("0") val nameZ: String,
    @SerializedName("1") val nameO: String,
    @SerializedName("2") val nameT: String,
    @SerializedName("3") val nameThree: String,
    @SerializedName("4") val nameF: String
) : Parcelable {
    /**
     * Each readString() is forced non-null with !!, so a parcel holding null in any slot makes
     * construction throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The order must match the constructor, running from key "0" first to key "4" last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameZ)
        parcel.writeString(nameO)
        parcel.writeString(nameT)
        parcel.writeString(nameThree)
        parcel.writeString(nameF)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardCount> {
        override fun createFromParcel(parcel: Parcel): CardCount {
            return CardCount(parcel)
        }

        override fun newArray(size: Int): Array<CardCount?> {
            return arrayOfNulls(size)
        }
    }

}
