/*
 * Carries a member code and a query type through a Parcel: both are written as strings in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProgressingOrder (
    var memberCode: String? = "",
    var queryType: String? = "app"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberCode)
        out.writeString(queryType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressingOrder> {
            override fun createFromParcel(parcel: Parcel): ProgressingOrder {
                // Both values are passed explicitly, so a field that was null when written comes
                // back null rather than taking its default.
                return ProgressingOrder(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProgressingOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
