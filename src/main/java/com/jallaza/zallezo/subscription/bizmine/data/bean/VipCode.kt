/*
 * Wraps a single nullable code string so it can travel through a Parcel; the one field is written
 * and read back in a single step, and a null value survives the round trip.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipCode(
    var vipCode: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vipCode)
    }

    companion object CREATOR: Parcelable.Creator<VipCode> {
        override fun createFromParcel(source: Parcel): VipCode {
            return VipCode(source.readString())
        }

        override fun newArray(size: Int): Array<VipCode?> = arrayOfNulls(size)
    }
}
