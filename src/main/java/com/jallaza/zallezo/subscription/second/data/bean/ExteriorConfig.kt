/*
 * Describes one exterior option, with a type, a name, optional colour and wheel lists of
 * CarConfigData and a selected flag, and makes it Parcelable. Through HasItemType, optionType
 * doubles as the item type. writeToParcel and the Parcel constructor must keep the same field
 * order, and each list element is written and read by CarConfigData's own parcel code.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import items.HasItemType

@Keep
data class ExteriorConfig(var optionType: Int = 0,
                          var optionName: String? = "",
                          var colorListData: MutableList<CarConfigData>? = null,
                          var wheelListData: MutableList<CarConfigData>? = null,
                          var isSelect: Boolean = false
) : Parcelable,HasItemType{
    /**
     * Each list is stored as a flag and, if the flag is 1, a count followed by that many
     * CarConfigData entries. A null list reads back as null, while an empty list is written as 1,
     * 0 and reads back as an empty ArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<CarConfigData>().apply {
            repeat(parcel.readInt()) {
                add(CarConfigData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<CarConfigData>().apply {
            repeat(parcel.readInt()) {
                add(CarConfigData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(optionType)
        parcel.writeString(optionName)
        if (colorListData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorListData?.size ?: 0)
            colorListData?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (wheelListData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wheelListData?.size ?: 0)
            wheelListData?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Stored as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExteriorConfig> {
        override fun createFromParcel(parcel: Parcel): ExteriorConfig {
            return ExteriorConfig(parcel)
        }

        override fun newArray(size: Int): Array<ExteriorConfig?> {
            return arrayOfNulls(size)
        }
    }

    override val itemType get() = optionType
}
