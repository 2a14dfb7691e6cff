/*
 * Pairs a body entry's description, image, id, broken state and checked state with its list of
 * detail records, and flattens the whole structure into a Parcel. Each nullable int is written as
 * a presence flag followed by the value. The details list is written as a count followed by each
 * item's own parcel form, and Creator reads everything back in that order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CheckCarInfoFilteredBodies(
    var description: String? = "",
    var imageUrl: String? = "",
    var id: Int? = 0,
    var isBroken: Int? = 0,
    var details: MutableList<CheckCarInfoResponseBodies>,
    var checked: Int? = 0
) : Parcelable {
    class Creator : Parcelable.Creator<CheckCarInfoFilteredBodies> {
        override fun createFromParcel(parcel: Parcel): CheckCarInfoFilteredBodies {
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            // A leading 0 means null and no value follows; otherwise the next int is the value, so
            // id = 5 is stored as 1, 5.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val isBroken = if (parcel.readInt() == 0) null else parcel.readInt()

            // 根据 readInt 读取 details 列表
            val detailsSize = parcel.readInt()
            val details = ArrayList<CheckCarInfoResponseBodies>(detailsSize)
            for (i in 0 until detailsSize) {
                // Each detail reads its own fields from the shared parcel, so all detailsSize
                // items must be consumed before checked is read.
                details.add(CheckCarInfoResponseBodies.CREATOR.createFromParcel(parcel))
            }

            val checked = if (parcel.readInt() == 0) null else parcel.readInt()
            return CheckCarInfoFilteredBodies(description, imageUrl, id, isBroken, details, checked)
        }

        override fun newArray(size: Int): Array<CheckCarInfoFilteredBodies?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCarInfoFilteredBodies> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        writeString(imageUrl)
        // Writes the flag-then-value pairs that Creator expects; dropping a flag would shift every
        // later read.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        if (isBroken == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isBroken!!)
        }

        // 写入 details 列表的大小，并逐项写入
        writeInt(details.size)
        details.forEach { it.writeToParcel(this, flags) }

        if (checked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(checked!!)
        }
    }
}
