/*
 * Holds city, id and subscription type id strings and passes them through an Android Parcel as
 * three strings in a fixed order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryVersionBean(
    var city:String? = "",
    var id:String? = "",
    var subscriptionTypeId: String? = "2"
):Parcelable {
    /**
     * All three fields are strings, so a change in order here or in writeToParcel would swap
     * values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null strings need no flag here, because writeString accepts null and readString gives it
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(id)
        parcel.writeString(subscriptionTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryVersionBean> {
        override fun createFromParcel(parcel: Parcel): QueryVersionBean {
            return QueryVersionBean(parcel)
        }

        override fun newArray(size: Int): Array<QueryVersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
