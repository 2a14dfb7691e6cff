/*
 * Pairs a selected flag with optional text and writes them to a Parcel flag first, then text,
 * which is the order createFromParcel reads them back.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OptionMode(
    var select: Boolean = false,
    val text: String? = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // select is written as 1 or 0, and text is written even when null because readString can
        // return null.
        out.writeInt(if (select) 1 else 0)
        out.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<OptionMode> {
        override fun createFromParcel(parcel: Parcel): OptionMode {
            return OptionMode(
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OptionMode?> {
            return arrayOfNulls(size)
        }
    }
}
