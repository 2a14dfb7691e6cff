/*
 * Pairs a business end time and a business start time as strings and moves them through a Parcel.
 * The end time is written first and then the start time, and createFromParcel reads them in that
 * same order, so changing the order on only one side would swap the two values.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChooseTime(
    var businessEndTime: String? = "",
    var businessStartTime: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessEndTime)
        out.writeString(businessStartTime)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChooseTime> = object : Parcelable.Creator<ChooseTime> {
            override fun createFromParcel(source: Parcel): ChooseTime {
                // The order must match writeToParcel: end time before start time.
                val businessEndTime = source.readString()
                val businessStartTime = source.readString()
                return ChooseTime(
                    businessEndTime,
                    businessStartTime
                )
            }

            override fun newArray(size: Int): Array<ChooseTime?> {
                return arrayOfNulls(size)
            }
        }
    }

}
