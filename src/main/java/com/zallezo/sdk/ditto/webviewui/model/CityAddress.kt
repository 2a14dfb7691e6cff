/*
 * Holds a province and a city, each with its code, as a Parcelable; the nested Creator rebuilds an
 * instance from a Parcel and the companion exposes it as the static CREATOR field Android looks
 * up.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CityAddress(
    val province: String? = "",
    val provinceCode: String? = "",
    val city: String? = "",
    val cityCode: String? = "",
) : Parcelable {
    /**
     * Writes the four strings in declaration order; createFromParcel reads them back in that same
     * order, so reordering either side would swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(province)
        out.writeString(provinceCode)
        out.writeString(city)
        out.writeString(cityCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator() : Parcelable.Creator<CityAddress> {
        override fun createFromParcel(parcel: Parcel): CityAddress {
            return CityAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CityAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityAddress> = Creator()
    }


}
