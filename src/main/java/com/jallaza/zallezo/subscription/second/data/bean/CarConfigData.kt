/*
 * Carries one car configuration option (its core show list, text fields, optional and position
 * numbers, price and selection state) across Android Parcel boundaries. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must always change together. The nullable list and Ints get a 0/1 presence flag first, while
 * Strings go through writeString and readString, which keep null themselves.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarConfigData(
    var coreShow: List<CoreShowData>? = null,
    var description: String? = "",
    var id: String? = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var optional: Int? = 0,
    var position: Int? = 0,
    var price: String? = "",
    var isSelect: Boolean = false
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CoreShowData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the null check smart-cast, since a var property
        // could change between the check and the use.
        val coreShow = coreShow
        if (coreShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader can rebuild the list with List(size),
            // calling CoreShowData's creator that many times.
            parcel.writeInt(coreShow.size)
            for (item in coreShow) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        val optional = optional
        if (optional == null) {
            parcel.writeInt(0)
        } else {
            // Example: optional = 3 writes 1 then 3, while null writes only 0, so the reader takes
            // a second Int only after seeing 1.
            parcel.writeInt(1)
            parcel.writeInt(optional)
        }
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(price)
        // isSelect cannot be null, so it is stored as 1 or 0 with no flag, and any non-zero value
        // read back becomes true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs the creator on a static field named CREATOR, which this named companion
     * provides; newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CarConfigData> {
        override fun createFromParcel(parcel: Parcel): CarConfigData {
            return CarConfigData(parcel)
        }

        override fun newArray(size: Int): Array<CarConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
