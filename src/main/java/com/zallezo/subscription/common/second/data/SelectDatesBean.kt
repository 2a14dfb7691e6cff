/*
 * Holds a start and an end DateBean and makes the pair Parcelable by passing each half to
 * DateBean's own parcel code. Both sides rely on that code reading back exactly what it wrote.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectDatesBean(
    var startDateBean: DateBean,
    var endDateBean: DateBean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        startDateBean.writeToParcel(parcel, flags)
        endDateBean.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectDatesBean> {
        override fun createFromParcel(parcel: Parcel): SelectDatesBean {
            // Calls DateBean's CREATOR twice, in the order the halves were written. The first call
            // yields the start and the second the end, so swapping them would swap the dates.
            return SelectDatesBean(
                DateBean.CREATOR.createFromParcel(parcel),
                DateBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelectDatesBean?> {
            return arrayOfNulls(size)
        }
    }
}
