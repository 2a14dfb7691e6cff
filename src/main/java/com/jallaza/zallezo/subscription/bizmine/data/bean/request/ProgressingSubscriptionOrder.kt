/*
 * Wraps a single vip code so it can be passed through a Parcel; writeToParcel writes that one
 * string and CREATOR rebuilds the object from it.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProgressingSubscriptionOrder (
    var vipCode: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vipCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressingSubscriptionOrder> {
            override fun createFromParcel(parcel: Parcel): ProgressingSubscriptionOrder {
                // The read value is passed explicitly, so a null vipCode is restored as null, not
                // as the empty-string default.
                return ProgressingSubscriptionOrder(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProgressingSubscriptionOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
