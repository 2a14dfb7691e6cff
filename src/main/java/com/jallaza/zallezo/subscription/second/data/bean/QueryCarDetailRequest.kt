/*
 * Holds the fields of a car-detail query and lets them be written to and read from a Parcel. A
 * Parcel has no field names, so writeToParcel and the Parcel constructor must handle the five
 * fields in the same order, and a new field must go at the same position in both.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryCarDetailRequest(
    var carConfigIds: MutableList<String>? = null,//可选配件ID
    var carNo: String? = "", //推荐车辆id
    var subscriptionNo: String? = "", //申请单号
    var subscriptionType: String? = "", //订阅类型
    var versionId: String? = ""         //订阅版本Id
) : Parcelable {
    /**
     * A list written as null comes back as null here, and a null string stays null instead of
     * taking the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(carConfigIds)
        parcel.writeString(carNo)
        parcel.writeString(subscriptionNo)
        parcel.writeString(subscriptionType)
        parcel.writeString(versionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryCarDetailRequest> {
        override fun createFromParcel(parcel: Parcel): QueryCarDetailRequest {
            return QueryCarDetailRequest(parcel)
        }

        override fun newArray(size: Int): Array<QueryCarDetailRequest?> {
            return arrayOfNulls(size)
        }
    }
}
