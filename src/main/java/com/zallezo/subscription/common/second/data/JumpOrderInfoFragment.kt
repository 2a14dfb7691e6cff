/*
 * Passes an order id and an optional go-home flag through a Parcel. The nullable Boolean is
 * encoded as a presence int followed by a 1/0 value.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

data class JumpOrderInfoFragment(
    var orderId : String? = "",
    //是否可以返回主页
    var canGoHome : Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpOrderInfoFragment> = object : Parcelable.Creator<JumpOrderInfoFragment> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // A first int of 0 restores null; otherwise a second int is read, so ints 1,0 give
                // canGoHome false.
                JumpOrderInfoFragment(readString(), if (readInt() == 0) null else readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<JumpOrderInfoFragment>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        // The inner writeInt(1) runs before the outer call, so a non-null flag takes two ints and
        // null takes one.
        out.writeInt( if (canGoHome == null) 0 else {
            out.writeInt(1)
            if (canGoHome!!) 1 else 0
        })
    }
}
