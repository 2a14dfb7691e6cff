/*
 * Holds a city code and a subscription type, and lets Android write them to a Parcel and rebuild
 * them from it. The secondary constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuerySubscriptionPackage(
    val cityCode: Int? = 0,
    var subscriptionType:String ?="1"
):Parcelable {
    /**
     * Reads the flag first and reads the value only when the flag is 1. With a city code of 42 the
     * parcel holds 1, 42; with null it holds only 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null city code, a leading 1 is followed by the value
        if (cityCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityCode)
        }
        parcel.writeString(subscriptionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator by the name CREATOR when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuerySubscriptionPackage> {
        override fun createFromParcel(parcel: Parcel): QuerySubscriptionPackage {
            return QuerySubscriptionPackage(parcel)
        }

        override fun newArray(size: Int): Array<QuerySubscriptionPackage?> {
            return arrayOfNulls(size)
        }
    }
}
