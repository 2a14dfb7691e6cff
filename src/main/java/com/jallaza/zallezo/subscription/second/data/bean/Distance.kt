/*
 * Holds a distance as a text string and a value string, both defaulting to "0", and moves them
 * through a Parcel as two strings in declaration order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Distance(
        var text: String? = "0",
        var value: String? = "0"

        ) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Distance> = object : Parcelable.Creator<Distance> {
                        // The nullable parameters let a null written by writeToParcel come back as
                        // null instead of failing.
                        override fun createFromParcel(source: Parcel) = Distance(
                                source.readString(),
                                source.readString()

                        )

                        override fun newArray(size: Int) = arrayOfNulls<Distance>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeString(value)
        }
}
