/*
 * Moves one city's name, code, flags and coordinates between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each nullable
 * Int is written as a presence int, followed by the value only when it is present. CREATOR
 * rebuilds instances by calling that constructor.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CityDataBean(
    var city: String? = "杭州市",
    var cityCode: Int? = 179,
    var isLocation: Int? = 0,       //是否定位城市
    var isMinDistance: Int? = 0,    //是否首条城市
    var isDefaultCity: Int? = 0,    //是否默认城市
    var latitude: String? = "30.251863",     //纬度
    var longitude: String? = "120.216481"    //经度
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel wrote them. For each Int, a leading 0 yields null
     * and the value read is skipped, so a null cityCode takes one int while 179 takes two (1, then
     * 179).
     */
    constructor(parcel: Parcel) : this(
        city = parcel.readString(),
        cityCode = if (parcel.readInt() == 0) null else parcel.readInt(),
        isLocation = if (parcel.readInt() == 0) null else parcel.readInt(),
        isMinDistance = if (parcel.readInt() == 0) null else parcel.readInt(),
        isDefaultCity = if (parcel.readInt() == 0) null else parcel.readInt(),
        latitude = parcel.readString(),
        longitude = parcel.readString()
    )

    /**
     * Each nullable Int gets a 1 or 0 marker first, so the reader can tell null apart from a
     * stored zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        if (cityCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityCode!!)
        }
        if (isLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLocation!!)
        }
        if (isMinDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isMinDistance!!)
        }
        if (isDefaultCity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDefaultCity!!)
        }
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityDataBean> {
            override fun createFromParcel(parcel: Parcel): CityDataBean {
                return CityDataBean(parcel)
            }

            override fun newArray(size: Int): Array<CityDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
