/*
 * Moves a named group of RightsInfo items, plus remark and creator and modifier id strings,
 * through an Android Parcel. writeToParcel writes the list size, then each item through its own
 * writeToParcel, then four strings. Creator reads these back in the same positional order, and
 * CREATOR exposes it to Android.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubsRightsBean(
    val rightsItemList: List<RightsInfo>,
    var remark: String = "",
    val name: String = "",
    var modifierId: String = "",
    var creatorId: String = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list property is non-null, so no presence flag is written and the size alone leads
        // the items.
        dest.writeInt(rightsItemList.size)
        rightsItemList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(remark)
        dest.writeString(name)
        dest.writeString(modifierId)
        dest.writeString(creatorId)
    }

    class Creator : Parcelable.Creator<SubsRightsBean> {
        override fun createFromParcel(parcel: Parcel): SubsRightsBean {

            val listSize = parcel.readInt()
            val rightsInfoList = ArrayList<RightsInfo>(listSize)
            for (i in 0 until listSize) {
                rightsInfoList.add(RightsInfo.CREATOR.createFromParcel(parcel))
            }
            // Named arguments are evaluated in the order written, which matches the write order of
            // remark, name, modifierId and creatorId. A null string read at any of these slots
            // makes the !! throw.
            return SubsRightsBean(
                rightsItemList = rightsInfoList,
                remark = parcel.readString()!!,
                name = parcel.readString()!!,
                modifierId = parcel.readString()!!,
                creatorId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubsRightsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsRightsBean> = Creator()
    }

}
