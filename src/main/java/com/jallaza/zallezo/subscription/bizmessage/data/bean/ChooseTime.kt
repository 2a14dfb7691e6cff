/*
 * Holds a business start time and end time as strings and writes them to a Parcel by hand.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChooseTime(
    var businessEndTime: String? = "",
    var businessStartTime: String? = ""
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseTime> = object : Parcelable.Creator<ChooseTime> {
            override fun createFromParcel(`in`: Parcel): ChooseTime {
                return ChooseTime(
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<ChooseTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the end time before the start time, and createFromParcel reads the two strings back
     * in that order. Changing only one side would swap the values. Null strings pass through as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessEndTime)
        dest.writeString(businessStartTime)
    }
}
