/*
 * Wraps an optional card in a Parcelable and puts an int flag in front of it, so a missing card
 * takes up one int and is restored as null.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DriverOcrResponse(var data:DriverOCRIdCard? = null):Parcelable {
    // a leading int marks whether the card follows
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else DriverOCRIdCard.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // Writes 0 for no card, otherwise 1 followed by the card's own fields; the reader treats
        // any nonzero value as present.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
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
