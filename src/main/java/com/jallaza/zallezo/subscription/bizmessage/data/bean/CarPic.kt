/*
 * Wraps one nullable image URL as a Parcelable; writeString and readString carry the value across,
 * including null.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarPic(
    var imageUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarPic> {
        override fun createFromParcel(parcel: Parcel): CarPic {
            return CarPic(
                imageUrl = parcel.readString()
            )
        }

        /**
         * Parcel calls this to allocate a typed array before filling it.
         */
        override fun newArray(size: Int): Array<CarPic?> {
            return arrayOfNulls(size)
        }
    }
}
