/*
 * Holds a package's description, image URL, name and price as nullable strings and parcels them
 * for Android. writeToParcel emits the four strings in declaration order, and createFromParcel
 * reads them back by position, so reordering one side without the other would swap the values.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OptionalPackageDetails(
    var description: String? = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var price: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionalPackageDetails> {
        override fun createFromParcel(parcel: Parcel): OptionalPackageDetails {
            return OptionalPackageDetails(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<OptionalPackageDetails?> {
            return arrayOfNulls(size)
        }
    }
}
