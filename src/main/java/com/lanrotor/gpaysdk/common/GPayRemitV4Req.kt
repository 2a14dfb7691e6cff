/*
 * Parcelable request holding a single payId string, written and read as one string.
 */
package com.lanrotor.gpaysdk.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class GPayRemitV4Req(val payId : String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payId)
    }

    companion object CREATOR : Parcelable.Creator<GPayRemitV4Req> {

        override fun createFromParcel(parcel: Parcel): GPayRemitV4Req {
            // If the parcelled string is null, !! throws NullPointerException instead of building
            // the request.
            return GPayRemitV4Req(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GPayRemitV4Req?> {
            return arrayOfNulls(size)
        }
    }
}
