/*
 * Carries two nullable strings across an Android Parcel, writing image then mark and reading them
 * back in that same order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DepartImages(
    var image: String? = "",
    var mark: String? = ""
) : Parcelable {
    /**
     * readString can return null, so a null field stays null after the round trip; the
     * empty-string defaults apply only when no arguments are given.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(mark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepartImages> {
        override fun createFromParcel(parcel: Parcel): DepartImages {
            return DepartImages(parcel)
        }

        override fun newArray(size: Int): Array<DepartImages?> {
            return arrayOfNulls(size)
        }
    }
}
