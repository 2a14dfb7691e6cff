/*
 * Holds a color string and an on/off flag and carries them through a Parcel, writing the color and
 * then the flag so that createFromParcel can read them back in the same order.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConfigMode(var color: String? = "", var enable: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        // The Boolean is written as 1 or 0, and on reading any nonzero int becomes true.
        out.writeInt(if (enable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfigMode> {
        override fun createFromParcel(parcel: Parcel): ConfigMode {
            return ConfigMode(
                parcel.readString(),
                //color
                parcel.readInt() != 0,//enable
            )
        }

        override fun newArray(size: Int): Array<ConfigMode?> {
            return arrayOfNulls(size)
        }
    }

}
