/*
 * Holds the filters for a configuration list: rental start and end, city, chosen configuration
 * ids, subscription type and version. It flattens them to a Parcel and back. The six fields leave
 * in writeToParcel and return in the Parcel constructor in the same order, so reordering either
 * side shifts every later value.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryConfigList(
    var chooseStartTime: String? = "", // 起租时间
    var chooseEndTime: String? = "",    // 续租时间
    var city: String? = "",         //常驻地
    var comps: MutableList<String>? = null, //车辆配置id
    var subscriptionType: String = "1", //订阅类型
    var versionId: String? = ""        //订阅版本Id
) : Parcelable {
    /**
     * subscriptionType is non-null, so writeToParcel always writes a string in this slot and the
     * !! holds for parcels it produced. A parcel with a null in that slot throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chooseStartTime)
        parcel.writeString(chooseEndTime)
        parcel.writeString(city)
        parcel.writeStringList(comps)
        parcel.writeString(subscriptionType)
        parcel.writeString(versionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryConfigList> {
        override fun createFromParcel(parcel: Parcel): QueryConfigList {
            return QueryConfigList(parcel)
        }

        override fun newArray(size: Int): Array<QueryConfigList?> {
            return arrayOfNulls(size)
        }
    }
}
