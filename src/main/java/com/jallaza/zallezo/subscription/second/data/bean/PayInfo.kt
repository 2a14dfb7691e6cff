/*
 * Holds the values needed to start or track a payment (a needPay flag plus cashier, payment,
 * subscription, order and pre-authorisation identifiers) and parcels them. The Boolean is written
 * first, then the five strings, and the Creator reads them in the same order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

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
    var preAuthNo: String? = ""
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no direct Boolean write here, so true becomes 1 and false becomes 0.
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
        val CREATOR: Parcelable.Creator<PayInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PayInfo> {
        override fun createFromParcel(parcel: Parcel): PayInfo {
            // Kotlin evaluates arguments left to right, so the reads follow the constructor
            // parameter order, which must match the write order above. Any nonzero int restores
            // needPay as true.
            return PayInfo(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
