/*
 * Describes a selectable group of optional packages and parcels it together with its nested
 * OptionalPackageDetail list. writeToParcel writes three strings, then the list, then the
 * selection flag. createFromParcel reads them back in that exact order and hands each element to
 * OptionalPackageDetail's own reader, so the nested records sit inline in the same parcel.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OptionBagData(
    var groupName: String? = "",
    var groupId: String? = "",
    var price: String? = "",
    var optionalPackage: List<OptionalPackageDetail>? = null,
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(groupId)
        parcel.writeString(price)
        // Presence flag, then size, then each element
        val optionalPackage = this.optionalPackage
        // The local copy lets the null check smart-cast the mutable property. For example, a null
        // list writes only 0, and a two-item list writes 1, 2, then two detail records.
        if (optionalPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionalPackage.size)
            for (detail in optionalPackage) {
                detail.writeToParcel(parcel, flags)
            }
        }
        // The Boolean is stored as an int, because this code writes no Boolean directly.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionBagData> {
        override fun createFromParcel(parcel: Parcel): OptionBagData {
            val groupName = parcel.readString()
            val groupId = parcel.readString()
            val price = parcel.readString()
            // A flag of 1 with size 0 gives an empty list rather than null, so empty and null
            // lists stay distinct after the round trip.
            val optionalPackage: ArrayList<OptionalPackageDetail>?
            if (parcel.readInt() == 0) {
                optionalPackage = null
            } else {
                val size = parcel.readInt()
                optionalPackage = ArrayList(size)
                repeat(size) {
                    optionalPackage.add(OptionalPackageDetail.CREATOR.createFromParcel(parcel))
                }
            }
            // Any non-zero int reads as true, which matches the 1 written for a selected group.
            val isSelect = parcel.readInt() != 0
            return OptionBagData(groupName, groupId, price, optionalPackage, isSelect)
        }

        override fun newArray(size: Int): Array<OptionBagData?> {
            return arrayOfNulls(size)
        }
    }
}
