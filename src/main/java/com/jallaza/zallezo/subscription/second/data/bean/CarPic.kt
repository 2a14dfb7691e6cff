/*
 * Wraps one image URL as an Android Parcelable. The parcel holds only that one string, so the
 * parcel constructor and writeToParcel must change together if fields are added.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarPic(
    var imageUrl: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        imageUrl = parcel.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(imageUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarPic> {
        override fun createFromParcel(parcel: Parcel) = CarPic(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CarPic>(size)
    }
}
