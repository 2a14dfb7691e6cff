/*
 * Holds a single like count, default 0, that crosses a Parcel as one int with no presence flag,
 * since the field is a non-null Int. writeToParcel writes it, and the CREATOR's Parcel constructor
 * reads it back.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LikeCount(
    var count: Int = 0,
) :Parcelable {
    companion object CREATOR: Parcelable.Creator<LikeCount> {
        override fun createFromParcel(parcel: Parcel): LikeCount {
            return LikeCount(parcel)
        }

        override fun newArray(size: Int): Array<LikeCount?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

}
