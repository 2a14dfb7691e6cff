/*
 * Describes one alternative payment method: a code, a name, a terminal type and an optional icon
 * id. These are written to a Parcel as three strings followed by a flagged integer.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 其他支付方式
 */
@Keep
data class OtherPayMethodsInfo(
    var payMethodCode: String? = null,
    var payMethodName: String? = null,
    var terminalType: String? = null,
    var iconId:Int?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payMethodCode)
        out.writeString(payMethodName)
        out.writeString(terminalType)
        // A flag of 0 or 1 comes before the icon value. For example, iconId 7 writes 1 then 7,
        // while null writes just 0.
        if (iconId==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(iconId!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtherPayMethodsInfo> {
        override fun createFromParcel(parcel: Parcel): OtherPayMethodsInfo {
            val payMethodCode = parcel.readString()
            val payMethodName = parcel.readString()
            val terminalType = parcel.readString()
            // The icon value is read only when the flag is nonzero. So a null icon takes up one
            // int in the parcel and a present icon takes up two.
            val iconId= if (parcel.readInt() == 0) null else parcel.readInt()
            return OtherPayMethodsInfo(payMethodCode,payMethodName,terminalType,iconId)
        }

        override fun newArray(size: Int): Array<OtherPayMethodsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
