/*
 * Parcelable pair of a nullable payState code and a desc text, rebuilt through CREATOR from the
 * same field order it is written in.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class H5PayResultState(
    var payState: Int? = 0,
    var desc: String? = ""
) : Parcelable {

    /**
     * A leading 0 means payState was null and no value follows. Otherwise the next int is the
     * state, so 1 then 2 gives payState 2.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payState!!)
        }
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<H5PayResultState> {
            override fun createFromParcel(parcel: Parcel): H5PayResultState {
                return H5PayResultState(parcel)
            }

            override fun newArray(size: Int): Array<H5PayResultState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
