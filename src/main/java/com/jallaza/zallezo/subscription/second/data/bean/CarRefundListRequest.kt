/*
 * Wraps one subscription number as a nullable string and moves it through an Android Parcel, where
 * the constructor reads back the string that writeToParcel wrote.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarRefundListRequest(
    var subscriptionNo: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        subscriptionNo = parcel.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(subscriptionNo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarRefundListRequest> {
        override fun createFromParcel(parcel: Parcel) = CarRefundListRequest(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CarRefundListRequest>(size)
    }
}
