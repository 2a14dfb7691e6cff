/*
 * Bundles ten query fields (car config ids, a city code, two car versions, a start and end time, a
 * store id, a type and coordinates) and moves them through a Parcel. writeToParcel and
 * createFromParcel are a matched pair that must list the fields in identical order; swapping two
 * strings on one side would silently shift values into the wrong fields.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryMixStoreList(
    var carConfigIds: MutableList<String>? = null,
    var cityCode: String? = "",
    var chooseCarVersion: String? = "36",
    var startTime: String? = "2022-03-04 09:00:00",
    var endTime: String? = "2022-04-03 09:00:00",
    var getStoreId: String? = "",
    var type: Int = 0,
    var latitude: String? = "",
    var longitude: String? = "",
    var carVersionId: String? = "37"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes a length prefix, -1 for a null list, so createStringArrayList can
        // restore carConfigIds as null.
        parcel.writeStringList(carConfigIds)
        parcel.writeString(cityCode)
        parcel.writeString(chooseCarVersion)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(getStoreId)
        // type is the only Int, so it must be read with readInt in this same seventh slot.
        parcel.writeInt(type)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(carVersionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryMixStoreList> {
        override fun createFromParcel(parcel: Parcel): QueryMixStoreList {
            // Each field is read explicitly, so the constructor defaults never apply to a
            // parcelled copy.
            return QueryMixStoreList(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QueryMixStoreList?> {
            return arrayOfNulls(size)
        }
    }
}
