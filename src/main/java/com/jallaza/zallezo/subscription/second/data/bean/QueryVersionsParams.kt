/*
 * Carries query parameters (city code, end and start times, subscription type and period) through
 * an Android Parcel. Both nullable numbers are written as a flag followed by the value. The
 * secondary constructor must read all five fields in the exact order that writeToParcel writes
 * them, with end time before start time.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryVersionsParams(
    var cityCode:Int? = 0,
    var endTime:String?="",
    var startTime:String?="",
    var subscriptionType:String?="",
    var period:Int? = 0,
) : Parcelable {
    /**
     * Kotlin evaluates the arguments from left to right, so the parcel is read as flag, city code,
     * end, start, type, flag, period. With cityCode 5 and period null, the ints read are 1, 5 and
     * then 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null number, a leading 1 is followed by the value
        val cityCode = this.cityCode
        if (cityCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityCode)
        }
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeString(subscriptionType)
        val period = this.period
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this Creator by the name CREATOR when it unparcels these parameters.
     */
    companion object CREATOR : Parcelable.Creator<QueryVersionsParams> {
        override fun createFromParcel(parcel: Parcel): QueryVersionsParams {
            return QueryVersionsParams(parcel)
        }

        override fun newArray(size: Int): Array<QueryVersionsParams?> {
            return arrayOfNulls(size)
        }
    }
}
