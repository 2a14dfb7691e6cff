/*
 * Request body holding a member code for fetching an in-progress subscription order, stored in a
 * Parcel as one nullable string.
 */
package com.jallaza.zallezo.subscription.bizsubscription.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 获取进行中的订购单
 */
@Keep
data class ProgressingSubscriptionOrder(
    var vipCode: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressingSubscriptionOrder> {
        override fun createFromParcel(parcel: Parcel): ProgressingSubscriptionOrder {
            // Reads back the one string writeToParcel wrote; a written null stays null rather than
            // becoming the empty default.
            return ProgressingSubscriptionOrder(parcel.readString())
        }

        override fun newArray(size: Int): Array<ProgressingSubscriptionOrder?> {
            return arrayOfNulls(size)
        }
    }
}
