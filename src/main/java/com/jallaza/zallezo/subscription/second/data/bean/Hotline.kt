/*
 * Parcels a nullable hotline string and an id; CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the strings in the order writeToParcel wrote them.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Hotline(
    var hotline: String? = "",
    var id: String? = "",
) :Parcelable{
    companion object CREATOR: Parcelable.Creator<Hotline> {
        override fun createFromParcel(parcel: Parcel): Hotline {
            return Hotline(parcel)
        }

        override fun newArray(size: Int): Array<Hotline?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null written for either field comes back as null, not as the empty-string default.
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

}
