/*
 * Holds one group of checked car information: a description, an image URL, nullable id, broken and
 * checked values, and a list of detail entries. For the Parcel, each nullable Int is written as a
 * presence marker followed by its value, and the details are written as a count followed by each
 * entry. Creator reads these back in exactly the order they were written.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @描述：检查车辆信息返回过滤后的数据
 */
@Keep
data class CheckCarInfoFilteredBodies(
    var description: String? = "",
    var imageUrl: String? = "",
    var id: Int? = 0,
    var isBroken: Int? = 0,
    var details: MutableList<CheckCarInfoResponseBodies>,
    var checked: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // A null id writes only 0, and id 5 writes 1 then 5, so the reader takes a value only
        // after a nonzero marker.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because id is a mutable property it cannot be smart-cast, so the elvis supplies an
            // Int even though this branch already saw it non-null.
            parcel.writeInt(id ?: 0)
        }

        if (isBroken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isBroken ?: 0)
        }

        // The size prefix tells the reader how many entries follow, and an empty list writes just
        // 0.
        parcel.writeInt(details.size)
        details.forEach {
            // Each entry writes its own fields inline, so the reader must consume exactly what
            // each entry wrote before the checked marker.
            it.writeToParcel(parcel, flags)
        }

        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checked ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckCarInfoFilteredBodies> {
        override fun createFromParcel(parcel: Parcel): CheckCarInfoFilteredBodies {
            return CheckCarInfoFilteredBodies(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                arrayListOf<CheckCarInfoResponseBodies>().apply {
                    val size = parcel.readInt()
                    // Each entry is rebuilt by CheckCarInfoResponseBodies.CREATOR in written order
                    // into an ArrayList.
                    repeat(size) {
                        add(CheckCarInfoResponseBodies.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckCarInfoFilteredBodies?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCarInfoFilteredBodies> = Creator()
    }
}
