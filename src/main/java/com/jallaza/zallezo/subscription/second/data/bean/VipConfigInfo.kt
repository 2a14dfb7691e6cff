/*
 * Carries one subscription option between Android components by writing it into a Parcel by hand,
 * field by field. Creator.createFromParcel must read the fields in exactly the order writeToParcel
 * writes them, because a Parcel stores no field names. The nullable coreShow list and the nullable
 * optional value are each written after a 0/1 presence flag, so the reader can tell null from a
 * value. The companion CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipConfigInfo(
    var id: String = "",
    var price: String? = "",
    var coreShow: MutableList<CoreShowInfo>? = null,
    var description: String? = "",// 描述
    var imageUrl: String? = "",//图片
    var name: String? = "",
    var isSelect: Boolean = false,
    var optional: Int? = 1,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        // A 0 flag means the reader leaves coreShow null. An empty list instead writes 1 and then
        // size 0, and it comes back as an empty list, not null.
        if (coreShow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size goes before the elements so the reader knows how many CoreShowInfo records
            // to read. For example, two items write 1, 2, and then both records.
            parcel.writeInt(coreShow!!.size)
            coreShow!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        // The boolean is stored as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        // A null optional writes only the 0 flag and comes back as null, not as the constructor
        // default of 1.
        if (optional == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(optional!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VipConfigInfo> {
        override fun createFromParcel(parcel: Parcel): VipConfigInfo {
            val id = parcel.readString()
            val price = parcel.readString()
            var list: ArrayList<CoreShowInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CoreShowInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            val name = parcel.readString()
            val isSelect = parcel.readInt() != 0
            var opt: Int? = null
            if (parcel.readInt() != 0) {
                opt = parcel.readInt()
            }
            // id is a non-null String, so writeToParcel never writes null for it. The id!! only
            // throws if a parcel built some other way holds a null string in this slot.
            return VipConfigInfo(
                id = id!!,
                price = price,
                coreShow = list,
                description = description,
                imageUrl = imageUrl,
                name = name,
                isSelect = isSelect,
                optional = opt
            )
        }

        override fun newArray(size: Int): Array<VipConfigInfo?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipConfigInfo> = Creator()
    }
}
