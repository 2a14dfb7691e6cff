/*
 * Carries a signer's contract role and signing short URL through an Android Parcel. writeToParcel
 * and Creator must handle the two strings in the same order, because a Parcel stores values by
 * position, not by name.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailSignersItemModel(
    var userType: String? = "",//合同角色
    var signShortUrl: String? = "",//签署地址
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userType)
        dest.writeString(this.signShortUrl)
    }

    class Creator : Parcelable.Creator<OrderDetailSignersItemModel> {
        override fun createFromParcel(source: Parcel) =
            OrderDetailSignersItemModel(source.readString(), source.readString())

        override fun newArray(size: Int): Array<OrderDetailSignersItemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailSignersItemModel> = Creator()
    }
}
