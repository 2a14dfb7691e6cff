/*
 * Holds a userType and a signShortUrl string, and parcels them in that order, with the parcel
 * constructor reading them back in the same order through CREATOR.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class JumpEContracts(var userType: String? = "", var signShortUrl: String? = ""):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null is written as null and comes back null, not as the empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userType)
        parcel.writeString(signShortUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JumpEContracts> {
        override fun createFromParcel(parcel: Parcel): JumpEContracts {
            return JumpEContracts(parcel)
        }

        override fun newArray(size: Int): Array<JumpEContracts?> {
            return arrayOfNulls(size)
        }
    }

}
