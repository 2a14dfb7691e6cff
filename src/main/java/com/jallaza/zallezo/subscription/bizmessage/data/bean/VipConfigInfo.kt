/*
 * Holds one VIP configuration entry, with id, price, description, image, name, a selection flag,
 * an optional number and a list of CoreShowInfo, and lets Android pass it between components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. The nullable list and the nullable optional are each preceded by a 0/1 presence marker.
 * Nested CoreShowInfo items are written and read by that type's own writeToParcel and CREATOR.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipConfigInfo(
    var id: String = "",
    var price: String? = "",
    var coreShow: List<CoreShowInfo>? = null,
    var description: String? = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var isSelect: Boolean = false,
    var optional: Int? = 1
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VipConfigInfo> {
        override fun createFromParcel(parcel: Parcel): VipConfigInfo {
            // id is written from a non-null property, so the read asserts non-null; a parcel
            // holding null here throws NullPointerException.
            val id = parcel.readString()!!
            val price = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val coreShow = if (parcel.readInt() == 0) {
                null
            } else {
                // For example, a two-item list arrives as 1, 2 and then two CoreShowInfo records.
                // An empty list is written as 1, 0, so it comes back empty rather than null.
                val size = parcel.readInt()
                val list = ArrayList<CoreShowInfo>(size)
                for (i in 0 until size) {
                    list.add(CoreShowInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            val name = parcel.readString()
            // Any non-zero int reads as true.
            val isSelect = parcel.readInt() != 0
            // The default optional of 1 is written as 1, 1. A null optional is written as a single
            // 0.
            val optional = if (parcel.readInt() == 0) null else parcel.readInt()
            return VipConfigInfo(id, price, coreShow, description, imageUrl, name, isSelect, optional)
        }

        override fun newArray(size: Int): Array<VipConfigInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        // The local copy allows a smart cast, since a var property cannot be smart cast to
        // non-null.
        val coreShow = coreShow
        if (coreShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coreShow.size)
            for (info in coreShow) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeInt(if (isSelect) 1 else 0)
        val optional = optional
        if (optional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optional)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
