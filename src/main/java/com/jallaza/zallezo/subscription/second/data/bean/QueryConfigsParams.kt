/*
 * Holds the parameters for fetching configurations and writes them to a Parcel. On the wire, each
 * nullable Int takes one int when null and two otherwise, so the reader must test each flag before
 * reading a value. Strings and the string list use Parcel's own null handling.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryConfigsParams(
    var carConfigIds: MutableList<String>? = null,//可选配件ID
    var cityCode: Int? = 0, // 城市代码
    var configType: Int? = 0, //配置类型
    var endTime: String? = "",//结束时间
    var startTime: String? = "", //开始时间
    var subscriptionType: Int? = 1, //订阅类型
    var versionId: String? = "",         //订阅版本Id
    var compatible: Boolean=true
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(carConfigIds)
        // For example, cityCode 310 writes 1 then 310, while null writes only 0. The constructor
        // evaluates its arguments left to right, so it reads the flag first and reads the value
        // only when the flag is nonzero.
        if (cityCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This branch runs only when the value is non-null, so the !! cannot throw here.
            parcel.writeInt(cityCode!!)
        }
        if (configType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(configType!!)
        }
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        if (subscriptionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionType!!)
        }
        parcel.writeString(versionId)
        // The constructor reads this back with != 0, so any nonzero int becomes true.
        parcel.writeInt(if (compatible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryConfigsParams> {
        override fun createFromParcel(parcel: Parcel): QueryConfigsParams {
            return QueryConfigsParams(parcel)
        }

        override fun newArray(size: Int): Array<QueryConfigsParams?> {
            return arrayOfNulls(size)
        }
    }
}
