/*
 * Holds a range as start and end year, month, week and day ints plus start and end time strings,
 * and flattens it into a Parcel and back. The eight ints are written first as start/end pairs and
 * the two strings last, and createFromParcel reads them in that same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TimeDataInfo(
    var startYear: Int = 1900,
    var endYear: Int = 1900,
    var startMonth: Int = 0,
    var endMonth: Int = 0,
    var startWeek: Int = 0,
    var endWeek: Int = 0,
    var startDay: Int = 0,
    var endDay: Int = 0,
    var startTime: String? = "",
    var endTime: String? = ""
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startYear)
        out.writeInt(endYear)
        out.writeInt(startMonth)
        out.writeInt(endMonth)
        out.writeInt(startWeek)
        out.writeInt(endWeek)
        out.writeInt(startDay)
        out.writeInt(endDay)
        out.writeString(startTime)
        out.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeDataInfo> {
        override fun createFromParcel(parcel: Parcel): TimeDataInfo {
            // Arguments are matched by position, and the constructor order here equals the write
            // order. Reordering either side silently swaps values between fields.
            return TimeDataInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TimeDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
