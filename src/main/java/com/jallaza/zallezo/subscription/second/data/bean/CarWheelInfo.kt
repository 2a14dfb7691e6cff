/*
 * Holds one selectable wheel option and flattens it into an Android Parcel. Creator rebuilds it by
 * reading the fields back in the same order that writeToParcel writes them.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarWheelInfo(var id: String = "",var imageUrl : String? = "", var name: String? = "", var description: String? = "", var isSelect: Boolean = false) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format: id, imageUrl, name, description, then the flag. Creator must
     * read them in that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(imageUrl)
        writeString(name)
        writeString(description)
        // True is stored as 1 and false as 0, and the reader treats any nonzero value as true.
        writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<CarWheelInfo> {
        override fun createFromParcel(parcel: Parcel): CarWheelInfo {
            return CarWheelInfo(
                id = parcel.readString()!!,
                imageUrl = parcel.readString(),
                name = parcel.readString(),
                description = parcel.readString(),
                isSelect = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CarWheelInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarWheelInfo> = Creator()
    }

}
