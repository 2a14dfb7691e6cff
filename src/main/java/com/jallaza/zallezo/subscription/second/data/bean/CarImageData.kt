/*
 * Parcelable wrapper around one nullable image URL: writeToParcel writes that single string, and
 * CREATOR reads it back, so a null URL comes back as null.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarImageData(var imageUrl: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.run {
            writeString(imageUrl)
        }
    }

    companion object {
        /**
         * Parcel finds CREATOR as a static field by this exact name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarImageData> {
            override fun createFromParcel(parcel: Parcel) = CarImageData(
                parcel.readString()
            )

            override fun newArray(size: Int) =
                arrayOfNulls<CarImageData>(size)
        }
    }
}
