/*
 * Wraps a single nullable back-to-home flag. It parcels the flag as one int 0 for null, or as 1
 * followed by 1 for true or 0 for false.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @property canBackHome        是否可以返回主页
 */
data class JumpOrderListFragmentData(
    var canBackHome : Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpOrderListFragmentData> = object : Parcelable.Creator<JumpOrderListFragmentData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // This mirrors writeToParcel: ints 1,1 become true, 1,0 become false, and a lone 0
                // becomes null.
                JumpOrderListFragmentData(
                    if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<JumpOrderListFragmentData>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Arguments are evaluated first, so the presence marker 1 lands before the outer value.
        out.writeInt( if (canBackHome == null) 0 else {
            out.writeInt(1)
            if (canBackHome!!) 1 else 0
        })
    }
}
