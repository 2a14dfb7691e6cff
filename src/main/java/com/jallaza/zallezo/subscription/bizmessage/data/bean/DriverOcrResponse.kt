/*
 * Wraps an optional DriverOCRIdCard in a Parcelable response. An int flag written ahead of the
 * card's nested fields marks whether the card is present.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DriverOcrResponse(
    var data: DriverOCRIdCard? = null
) : Parcelable {
    /**
     * A flag of 0 yields null data, and any other value reads the card inline. So a present card
     * appears in the parcel as 1 followed by fifteen strings, ten positive and then five negative.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DriverOCRIdCard(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOcrResponse> {
        override fun createFromParcel(parcel: Parcel): DriverOcrResponse {
            return DriverOcrResponse(parcel)
        }

        override fun newArray(size: Int): Array<DriverOcrResponse?> {
            return arrayOfNulls(size)
        }
    }
}
