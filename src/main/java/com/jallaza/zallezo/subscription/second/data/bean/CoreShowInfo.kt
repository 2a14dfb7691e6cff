/*
 * Carries the same four fields as a display entry and parcels them in the same layout: three
 * strings, then an Int flag followed by the position only when it is present.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoreShowInfo(
    var carConfigId: String? = "",
    var description: String? = "",
    var id: String? = "",
    var position: Int? = 0
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel exactly, since the parcel stores
     * values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carConfigId)
        parcel.writeString(description)
        parcel.writeString(id)
        // A null position is written as a single 0; otherwise a 1 marker precedes the value
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoreShowInfo> {
        override fun createFromParcel(parcel: Parcel): CoreShowInfo {
            // A stored 7 is read as flag 1 then 7; a flag of 0 leaves position null and consumes
            // no further Int.
            return CoreShowInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoreShowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
