/*
 * Holds a start and end point split into year, month, week and day fields, plus two optional time
 * strings, a day count and an index, and carries them across Android Parcels. writeToParcel writes
 * the fields in constructor order, and CREATOR reads them back in that same order by position, so
 * the two lists must always change together. export returns a separate instance with equal field
 * values.
 */
package com.zallezo.subscription.common.second.data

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
    var endTime: String? = "",
    var costDays: Int = 0,
    var index: Int = -1,
) : Parcelable {

    /**
     * Gives the same result as copy() with no arguments: setting a field on the returned object
     * leaves this one unchanged, and the two String references are shared, which is harmless
     * because strings are immutable.
     */
    fun export(): TimeDataInfo {
        return TimeDataInfo(
            startYear = this.startYear,
            endYear = this.endYear,
            startMonth = this.startMonth,
            endMonth = this.endMonth,
            startWeek = this.startWeek,
            endWeek = this.endWeek,
            startDay = this.startDay,
            endDay = this.endDay,
            startTime = this.startTime,
            endTime = this.endTime,
            costDays = this.costDays,
            index = this.index,
        )
    }

    /**
     * Inserting or reordering a write here without the same change in createFromParcel shifts
     * every later value into the wrong field, because reads are purely positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startYear)
        parcel.writeInt(endYear)
        parcel.writeInt(startMonth)
        parcel.writeInt(endMonth)
        parcel.writeInt(startWeek)
        parcel.writeInt(endWeek)
        parcel.writeInt(startDay)
        parcel.writeInt(endDay)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(costDays)
        parcel.writeInt(index)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeDataInfo> {
        override fun createFromParcel(parcel: Parcel): TimeDataInfo {
            // readString may return null, which the nullable startTime and endTime fields accept.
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
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TimeDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
