/*
 * Carries a subscription number and an optional list of integer statuses across Parcels. The list
 * is encoded as a presence flag, then its size, then its items, so a null list and an empty list
 * stay distinct when read back.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VoucherListRequest(
    var subscriptionNo: String? = "",
    var status: List<Int>? = null,
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a zero flag marks a null list; otherwise the size and the items follow
        parcel.readInt().takeUnless { it == 0 }?.let {
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                repeat(size) { _ -> add(parcel.readInt()) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionNo)
        // The local copy lets the compiler smart-cast the mutable property to non-null. For
        // example, after the string, listOf(2, 5) writes 1, 2, 2, 5, while null writes only 0.
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status.size)
            for (number in status) {
                parcel.writeInt(number)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the parcel constructor, which reads the layout that writeToParcel
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<VoucherListRequest> {
        override fun createFromParcel(parcel: Parcel): VoucherListRequest {
            return VoucherListRequest(parcel)
        }

        override fun newArray(size: Int): Array<VoucherListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
