/*
 * Describes one colour choice (id, image URL, name, description and a selection flag) and copies
 * it through a Parcel by hand. writeToParcel and the private constructor must keep the same field
 * order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarColorInfo(
    var id: String = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var description: String? = "",
    var isSelect: Boolean = false,

): Parcelable {

    /**
     * Reads the fields back in the order writeToParcel wrote them. id is never null when written,
     * so the !! fails only if the parcel is out of step.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        // The flag is stored as 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarColorInfo> {
        override fun createFromParcel(parcel: Parcel): CarColorInfo {
            return CarColorInfo(parcel)
        }

        override fun newArray(size: Int): Array<CarColorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
