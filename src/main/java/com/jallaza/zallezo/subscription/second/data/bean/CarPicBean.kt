/*
 * Pairs a version ID with a list of car configuration IDs and passes both through an Android
 * Parcel, writing and reading the ID first and the list second.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarPicBean(
    var versionId: String? = "",
    var carConfigIds: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        versionId = parcel.readString()
        // createStringArrayList returns null when a null list was written, so a null list stays
        // null after the trip.
        carConfigIds = parcel.createStringArrayList()
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(versionId)
        writeStringList(carConfigIds)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarPicBean> {
        override fun createFromParcel(parcel: Parcel) = CarPicBean(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CarPicBean>(size)
    }
}
