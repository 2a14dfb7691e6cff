/*
 * Holds the banner query parameters and can also travel through a Parcel. The parcel constructor
 * reads the fields in the same order that writeToParcel writes them: three strings, then the Int
 * city code.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerParam(
    val display: String,
    val type: String,
    val channelSource: String,
    val cityCode: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeString(type)
        parcel.writeString(channelSource)
        parcel.writeInt(cityCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator; BannerRequestBean
     * also calls it directly to read its nested params.
     */
    companion object CREATOR : Parcelable.Creator<BannerParam> {
        override fun createFromParcel(parcel: Parcel): BannerParam {
            return BannerParam(parcel)
        }

        override fun newArray(size: Int): Array<BannerParam?> {
            return arrayOfNulls(size)
        }
    }
}
