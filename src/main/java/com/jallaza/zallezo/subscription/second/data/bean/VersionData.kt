/*
 * Packs a version record of twelve optional text fields plus a selection flag into a Parcel, and
 * rebuilds it from one, so it can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel handle the twelve strings and then the flag in one fixed order, so
 * reordering either side alone would shift every later field.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VersionData constructor(
   var versionId: String? = "",
   var versionName: String? = "",
   var batteryDesc: String? = "",
   var batteryId: String? = "",
   var batteryName: String? = "",
   var imageUrl: String? = "",
   var motorDesc: String? = "",
   var motorId: String? = "",
   var motorName: String? = "",
   var nedc: String? = "",
   var price: String? = "",
   var speedUp: String? = "",
   var isSelect: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionData> = object : Parcelable.Creator<VersionData> {
            // All twelve strings are nullable, so a null written by writeToParcel comes back as
            // null. The empty-string defaults apply only when the class is built in code, not when
            // it is unparcelled.
            override fun createFromParcel(parcel: Parcel) = VersionData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<VersionData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(versionId)
        dest.writeString(versionName)
        dest.writeString(batteryDesc)
        dest.writeString(batteryId)
        dest.writeString(batteryName)
        dest.writeString(imageUrl)
        dest.writeString(motorDesc)
        dest.writeString(motorId)
        dest.writeString(motorName)
        dest.writeString(nedc)
        dest.writeString(price)
        dest.writeString(speedUp)
        // Stores true as 1 and false as 0, and createFromParcel reads any non-zero int as
        // selected.
        dest.writeInt(isSelect.compareTo(false))
    }
}
