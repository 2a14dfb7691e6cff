/*
 * Wraps one optional DriverOCRIdCard and parcels it with an int presence flag, so a response with
 * no card also survives the trip.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DriverOcrResponse(
    var data: DriverOCRIdCard? = null
) : Parcelable {
    // A leading int flag tells whether a card follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DriverOCRIdCard.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null in the
        // else branch.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // The flag 1 must come before the card's own data, because the constructor reads this
            // int first to decide whether to parse a card.
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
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
