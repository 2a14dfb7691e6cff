/*
 * A Parcelable pair of userType and signShortUrl, written and read as two strings in a fixed
 * order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailSignersItemModel(
    var userType: String? = "",
    var signShortUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list container reads signers back to back, so each signer must take up exactly these two
     * string entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userType)
        dest.writeString(signShortUrl)
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailSignersItemModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailSignersItemModel {
            return OrderDetailSignersItemModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailSignersItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
