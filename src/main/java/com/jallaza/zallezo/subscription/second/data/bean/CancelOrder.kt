/*
 * Carries a member code and an order number through a Parcel; writeToParcel writes memberCode then
 * orderNo, and createFromParcel reads them back in that order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CancelOrder(
    var memberCode: String? = "",
    var orderNo: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CancelOrder> {
        override fun createFromParcel(parcel: Parcel): CancelOrder {
            // A null field was written as null, so it is read back as null rather than as the
            // empty default.
            return CancelOrder(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CancelOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberCode)
        dest.writeString(orderNo)
    }

}
