/*
 * Parcelable bundle of a needPay flag and five nullable strings, such as cashierToken and orderId.
 * The Parcel constructor reads them in the same order writeToParcel writes them, and CREATOR
 * passes parcels to that constructor.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class H5PayInfo(
    var needPay: Boolean = true,
    var cashierToken: String? = "",
    var payId: String? = "",
    var subscriptionNo: String? = "",
    var orderId: String? = "",
    var preAuthNo: String? = "",
) : Parcelable {

    /**
     * needPay is read back as true for any nonzero int. A string written as null comes back as
     * null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        needPay = parcel.readInt() != 0,
        cashierToken = parcel.readString(),
        payId = parcel.readString(),
        subscriptionNo = parcel.readString(),
        orderId = parcel.readString(),
        preAuthNo = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0 because it travels as an int.
        parcel.writeInt(if (needPay) 1 else 0)
        parcel.writeString(cashierToken)
        parcel.writeString(payId)
        parcel.writeString(subscriptionNo)
        parcel.writeString(orderId)
        parcel.writeString(preAuthNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<H5PayInfo> {
            override fun createFromParcel(parcel: Parcel): H5PayInfo {
                return H5PayInfo(parcel)
            }

            override fun newArray(size: Int): Array<H5PayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
