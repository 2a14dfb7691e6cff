/*
 * Holds a distance as a text string and a value string, both defaulting to "0". It passes through
 * an Android Parcel by writing and reading the two fields in a fixed order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Distance(
    var text: String? = "0",
    var value: String? = "0"
) : Parcelable {
    /**
     * Reads text and then value, the same order writeToParcel uses. A null that was written comes
     * back as null, not as the "0" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Distance> {
        override fun createFromParcel(parcel: Parcel): Distance {
            return Distance(parcel)
        }

        override fun newArray(size: Int): Array<Distance?> {
            return arrayOfNulls(size)
        }
    }
}
