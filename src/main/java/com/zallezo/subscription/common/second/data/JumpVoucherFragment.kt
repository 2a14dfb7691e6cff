/*
 * Carries one nullable subscription number across components as a single Parcel string.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

data class JumpVoucherFragment(
    var subscriptionNo : String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpVoucherFragment> = object : Parcelable.Creator<JumpVoucherFragment> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Exactly one string is written, so exactly one is read back, and a null
                // subscriptionNo comes back as null.
                JumpVoucherFragment(readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<JumpVoucherFragment>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionNo)
    }
}
