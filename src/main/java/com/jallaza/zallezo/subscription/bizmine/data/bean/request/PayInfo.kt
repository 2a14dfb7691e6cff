/*
 * Holds payment details for a subscription order so they can travel through a Parcel.
 * writeToParcel writes a flag and then five strings, and CREATOR reads them back by position into
 * the constructor, so adding, removing or reordering a field means changing both places in step.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PayInfo(
    var needPay: Boolean = true,
    var cashierToken: String? = "",
    var payId: String? = "",
    var subscriptionNo: String? = "",
    var orderId: String? = "",
    var preAuthNo: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The boolean is stored as an int, true as 1 and false as 0, and reading treats any
        // nonzero value as true.
        out.writeInt(if (needPay) 1 else 0)
        out.writeString(cashierToken)
        out.writeString(payId)
        out.writeString(subscriptionNo)
        out.writeString(orderId)
        out.writeString(preAuthNo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(parcel: Parcel): PayInfo {
                return PayInfo(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<PayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
