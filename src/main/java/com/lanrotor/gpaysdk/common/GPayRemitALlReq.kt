/*
 * Carries payId and three remitter strings through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share a fixed four-field order, so changing one requires changing the
 * other.
 */
package com.lanrotor.gpaysdk.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class GPayRemitALlReq(val payId : String, val remitUserName : String,val remitBankNum : String,val remitMobilePhone : String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is payId, remitUserName, remitBankNum, remitMobilePhone, which is the order
     * createFromParcel reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payId)
        out.writeString(remitUserName)
        out.writeString(remitBankNum)
        out.writeString(remitMobilePhone)
    }

    companion object CREATOR : Parcelable.Creator<GPayRemitALlReq> {

        /**
         * A null at any of the four positions fails the !! assertion and throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GPayRemitALlReq {
            return GPayRemitALlReq(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GPayRemitALlReq?> {
            return arrayOfNulls(size)
        }
    }
}
