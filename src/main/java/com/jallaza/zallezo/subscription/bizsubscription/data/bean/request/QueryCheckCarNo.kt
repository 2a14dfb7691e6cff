/*
 * Request body holding one subscription number, stored in a Parcel as a single nullable string so
 * it can be passed between Android components.
 */
package com.jallaza.zallezo.subscription.bizsubscription.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryCheckCarNo(
    var subscriptionNo : String? = ""
): Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryCheckCarNo> {
        override fun createFromParcel(parcel: Parcel): QueryCheckCarNo {
            // Field order must match writeToParcel; a null number comes back as null.
            return QueryCheckCarNo(parcel.readString())
        }

        override fun newArray(size: Int): Array<QueryCheckCarNo?> {
            return arrayOfNulls(size)
        }
    }
}
