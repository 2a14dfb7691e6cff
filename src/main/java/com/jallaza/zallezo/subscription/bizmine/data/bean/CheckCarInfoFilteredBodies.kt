/*
 * Carries one checked item (description, image, id, broken flag, a list of
 * CheckCarInfoResponseBodies details and a checked flag) across Android Parcels. The Parcel
 * constructor and writeToParcel share one field order. The details list sits between isBroken and
 * checked, stored as a count followed by each element, written by the element's own writeToParcel
 * and read back through its CREATOR.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CheckCarInfoFilteredBodies(
    var description: String? = "",
    var imageUrl: String? = "",
    var id: Int? = 0,
    var isBroken: Int? = 0,
    var details: MutableList<CheckCarInfoResponseBodies>,
    var checked: Int? = 0  //默认0
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<CheckCarInfoResponseBodies>().apply {
            // Reads the count that writeToParcel placed before the elements, and a count of 0
            // gives an empty list. The checked flag is read only after every element has been
            // consumed.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CheckCarInfoResponseBodies.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isBroken = this.isBroken
        if (isBroken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isBroken)
        }
        // The size goes first so the reader knows how many elements to pull. For example, two
        // details write 2, then both elements, then the presence flag for checked.
        parcel.writeInt(details.size)
        details.forEach {
            it.writeToParcel(parcel, flags)
        }

        val checked = this.checked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checked)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckCarInfoFilteredBodies> {
        override fun createFromParcel(parcel: Parcel): CheckCarInfoFilteredBodies {
            return CheckCarInfoFilteredBodies(parcel)
        }

        override fun newArray(size: Int): Array<CheckCarInfoFilteredBodies?> {
            return arrayOfNulls(size)
        }
    }

}
