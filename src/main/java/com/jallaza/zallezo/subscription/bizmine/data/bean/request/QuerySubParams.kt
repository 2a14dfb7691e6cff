/*
 * Bundles a member code with an array of subscription status codes for a Parcel, writing the
 * string before the int array; CREATOR reads them in that order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QuerySubParams (
    var memberCode: String = "",
    val subscriptionStatus: IntArray
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberCode)
        out.writeIntArray(subscriptionStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuerySubParams> {
            override fun createFromParcel(parcel: Parcel): QuerySubParams {
                // Both reads use !!, so a parcel that holds a null string or a null array throws
                // NullPointerException here.
                return QuerySubParams(
                    parcel.readString()!!,
                    parcel.createIntArray()!!
                )
            }

            override fun newArray(size: Int): Array<QuerySubParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
