/*
 * Carries paging values, a vipCode and an optional subscriptionStatus through a Parcel. Parcel has
 * no nullable Int primitive, so writeToParcel writes a presence flag before the status, and
 * createFromParcel reads that flag to decide whether a value follows.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryOrderList(
    var pageNo: Int = 1,
    var pageSize: Int = 20,
    var vipCode: String? = "",
    var subscriptionStatus: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNo)
        parcel.writeInt(pageSize)
        parcel.writeString(vipCode)
        // Null marker: 0 for null, otherwise 1 followed by the value
        val status = subscriptionStatus
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryOrderList> {
        override fun createFromParcel(parcel: Parcel): QueryOrderList {
            return QueryOrderList(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QueryOrderList?> {
            return arrayOfNulls(size)
        }
    }
}
