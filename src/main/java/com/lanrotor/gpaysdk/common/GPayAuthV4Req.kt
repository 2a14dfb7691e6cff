/*
 * Carries six strings through an Android Parcel so the request can be passed in Intents or
 * Bundles. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * terminalType defaults to "1" only when built in code; when unparcelled, it takes whatever value
 * was written.
 */
package com.lanrotor.gpaysdk.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class GPayAuthV4Req(val payId : String, val payMethodCode : String, val stage : String, val amount : String, val redirectUrl : String, val terminalType : String = "1") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel; swapping two writes would
     * silently swap those values on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payId)
        out.writeString(payMethodCode)
        out.writeString(stage)
        out.writeString(amount)
        out.writeString(redirectUrl)
        out.writeString(terminalType)
    }

    companion object CREATOR : Parcelable.Creator<GPayAuthV4Req> {

        /**
         * Each read is asserted with !!, so a null string at any position throws
         * NullPointerException instead of producing a request.
         */
        override fun createFromParcel(parcel: Parcel): GPayAuthV4Req {
            return GPayAuthV4Req(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GPayAuthV4Req?> {
            return arrayOfNulls(size)
        }
    }
}
