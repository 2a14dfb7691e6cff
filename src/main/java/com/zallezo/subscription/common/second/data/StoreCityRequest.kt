/*
 * Parcelable pair of latitude and longitude kept as non-null strings. They are written and read
 * back in that order, latitude first.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoreCityRequest(
    var latitude: String = "",
    var longitude: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreCityRequest> {
        override fun createFromParcel(parcel: Parcel): StoreCityRequest {
            return StoreCityRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreCityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
