/*
 * Parcelable holder of a day, week, year and month plus an enable flag, written and read as five
 * ints in declaration order.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DateBean(
    val day: Int = 0,
    val enable: Boolean = false,
    val week: Int = 0,
    var year: Int = 1900,
    var month: Int = 0,
) : Parcelable {
    /**
     * Arguments are positional, so their order must match writeToParcel. Any nonzero int comes
     * back as enable = true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        // The Boolean is stored as the plain int 1 or 0.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(week)
        parcel.writeInt(year)
        parcel.writeInt(month)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateBean> {
            override fun createFromParcel(parcel: Parcel): DateBean = DateBean(parcel)
            override fun newArray(size: Int): Array<DateBean?> = arrayOfNulls(size)
        }
    }
}
