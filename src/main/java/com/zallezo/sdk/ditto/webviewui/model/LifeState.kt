/*
 * Holds one flag saying whether a page has appeared, as a Parcelable that stores the flag as a
 * single int.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LifeState(
    val isAppear: Boolean = false,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // True is written as 1 and false as 0; on reading, any non-zero int counts as true.
        out.writeInt(if (isAppear) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator() : Parcelable.Creator<LifeState> {
        override fun createFromParcel(parcel: Parcel): LifeState {
            return LifeState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LifeState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LifeState> = Creator()
    }


}
