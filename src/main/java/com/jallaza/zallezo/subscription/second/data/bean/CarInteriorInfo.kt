/*
 * Describes one interior option (id, image, name, description, selected flag and extra cost) as a
 * Parcelable. writeToParcel writes six values in a fixed order, and CREATOR reads them back in
 * that same order to rebuild the object.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarInteriorInfo(
    var id: String = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var description: String? = "",
    var isSelect: Boolean = false,
    var otherCost: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(description)
        // Parcel has no boolean writer used here, so the flag travels as 1 or 0, and the reader
        // treats any nonzero value as true.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeString(otherCost)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarInteriorInfo> {
            override fun createFromParcel(parcel: Parcel): CarInteriorInfo {
                return CarInteriorInfo(
                    id = parcel.readString()!!,
                    imageUrl = parcel.readString(),
                    name = parcel.readString(),
                    description = parcel.readString(),
                    isSelect = parcel.readInt() != 0,
                    otherCost = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CarInteriorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
