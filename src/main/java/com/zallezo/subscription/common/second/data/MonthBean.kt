/*
 * Stores one calendar month as a year, a month number and its DateBean days. It parcels them as
 * two ints, then a count, then each day inline, and createFromParcel reads back the same sequence.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MonthBean(
    val year: Int = 1900,
    val month: Int = 0,
    val days: List<DateBean> = arrayListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        // The count tells the reader how many DateBean records follow, and an empty list writes 0
        // with nothing after it.
        parcel.writeInt(days.size)
        for (day in days) {
            day.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthBean> {
            override fun createFromParcel(parcel: Parcel): MonthBean {
                val year = parcel.readInt()
                val month = parcel.readInt()
                val size = parcel.readInt()
                val days = ArrayList<DateBean>(size)
                for (i in 0 until size) {
                    // Each DateBean must read exactly what it wrote, so the next one starts in
                    // place.
                    days.add(DateBean.CREATOR.createFromParcel(parcel))
                }
                return MonthBean(year, month, days)
            }

            override fun newArray(size: Int): Array<MonthBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
