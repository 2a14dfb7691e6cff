/*
 * Pairs an image string with a mark string and moves both through a Parcel and back, writing image
 * then mark.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DepartImages(
        var image: String? = "",
        var mark: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartImages> = object : Parcelable.Creator<DepartImages> {
            // Reads in the order they were written; a null written for either field comes back as
            // null, which the nullable types accept.
            override fun createFromParcel(source: Parcel) = DepartImages(
                    source.readString(),
                    source.readString()

            )

            override fun newArray(size: Int) = arrayOfNulls<DepartImages>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(mark)
    }
}
