/*
 * Moves a clause code and its details text through Android parcels: writeToParcel writes both
 * strings in field order, and CREATOR's Parcel constructor reads them back in that same order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class H5Content(
    val clauseCode: String,
    val clauseDetails: String
):Parcelable{
    companion object CREATOR: Parcelable.Creator<H5Content> {
        override fun createFromParcel(parcel: Parcel): H5Content {
            return H5Content(parcel)
        }

        override fun newArray(size: Int): Array<H5Content?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both reads assert non-null, so a parcel holding a null string at either position throws
     * instead of building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clauseCode)
        parcel.writeString(clauseDetails)
    }

    override fun describeContents(): Int {
        return 0
    }


}
