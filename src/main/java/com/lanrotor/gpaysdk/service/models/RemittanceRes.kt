/*
 * Carries remittance account details, a first-create flag and an order number, and moves them
 * through an Android Parcel by hand. writeToParcel writes the fields in a fixed order and
 * RemittanceResCreator reads them back in that same order, so both sides must change together.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 汇款返回信息Model
 */
@Keep
data class RemittanceRes(
        /** 汇款账户名户*/
        var accountName: String? = null,

        /** 汇款账号*/
        var accountNo: String? = null,

        /** 汇款账户开户银行*/
        var accountBankName: String? = null,

        /**
         * 是否是首次创建效验订单
         */
        var firstCreate: Boolean? = false,

        /** 订单号*/
        var orderNo: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountName)
        out.writeString(accountNo)
        out.writeString(accountBankName)
        // A presence marker precedes the value when firstCreate is set
        val firstCreate = firstCreate
        if (firstCreate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: firstCreate false writes 1 then 0, so two ints are used for a set flag
            // against one for null.
            out.writeInt(if (firstCreate) 1 else 0)
        }
        out.writeString(orderNo)
    }

    class RemittanceResCreator : Parcelable.Creator<RemittanceRes> {
        /**
         * Reads a marker first; when it is 0 no second int is read and firstCreate becomes null.
         */
        override fun createFromParcel(parcel: Parcel): RemittanceRes =
            RemittanceRes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it!=0 }?.let { parcel.readInt() != 0 },
                parcel.readString()
            )

        override fun newArray(size: Int): Array<RemittanceRes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemittanceRes> = RemittanceResCreator()
    }
}
