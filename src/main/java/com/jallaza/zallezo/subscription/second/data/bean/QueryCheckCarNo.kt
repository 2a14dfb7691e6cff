/*
 * Wraps one application number so that it can be written to and read from a Parcel.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryCheckCarNo(
    var subscriptionNo: String? = "" //申请单号
) : Parcelable {
    /**
     * A null subscriptionNo is read back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryCheckCarNo> {
        override fun createFromParcel(parcel: Parcel): QueryCheckCarNo {
            return QueryCheckCarNo(parcel)
        }

        override fun newArray(size: Int): Array<QueryCheckCarNo?> {
            return arrayOfNulls(size)
        }
    }
}
