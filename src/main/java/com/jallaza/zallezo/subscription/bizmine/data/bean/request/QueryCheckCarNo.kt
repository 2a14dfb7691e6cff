/*
 * Wraps one subscription number for passing through a Parcel, written as a single string and
 * restored by CREATOR from the same position.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryCheckCarNo(
    var subscriptionNo: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionNo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QueryCheckCarNo> {
            override fun createFromParcel(parcel: Parcel): QueryCheckCarNo {
                return QueryCheckCarNo(
                    parcel.readString()
                )
            }

            // The framework asks for a sized array of nulls when it unparcels typed arrays and
            // then fills it.
            override fun newArray(size: Int): Array<QueryCheckCarNo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
