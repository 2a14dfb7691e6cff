/*
 * Holds an id, image URL, name, description and selected flag, and can be passed through an
 * Android Parcel. writeToParcel writes the four strings and then the flag, and createFromParcel
 * reads them back in that same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarColorInfo(
    var id: String = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var description: String? = "",
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarColorInfo> {
        override fun createFromParcel(parcel: Parcel): CarColorInfo {
            // id is non-nullable, so the first string read is asserted with !!, and a null in that
            // slot throws on read.
            return CarColorInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CarColorInfo?> {
            return arrayOfNulls(size)
        }
    }

}
