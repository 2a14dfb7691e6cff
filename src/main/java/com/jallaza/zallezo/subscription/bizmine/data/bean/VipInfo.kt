/*
 * Holds a non-null code string and moves it through a Parcel as a single written and read string.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipInfo(
    var vipCode: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vipCode)
    }

    companion object CREATOR : Parcelable.Creator<VipInfo> {
        /**
         * The non-null assertion relies on writeToParcel writing a non-null value; a null read
         * from the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): VipInfo {
            return VipInfo(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
