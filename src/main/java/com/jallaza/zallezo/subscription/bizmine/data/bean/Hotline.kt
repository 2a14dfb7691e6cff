/*
 * Holds a hotline string and its id, and makes them Parcelable by writing both strings and reading
 * them back in the same order through CREATOR.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Hotline(
    /**
     * 热线
     */
    var hotline: String? = "",
    var id: String? = ""
):Parcelable {
    /**
     * The order must match writeToParcel: hotline first, then id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotline)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hotline> {
        override fun createFromParcel(parcel: Parcel): Hotline {
            return Hotline(parcel)
        }

        override fun newArray(size: Int): Array<Hotline?> {
            return arrayOfNulls(size)
        }
    }

}
