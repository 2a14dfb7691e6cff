/*
 * Holds headImage, name, phoneDecrypt and an optional store address, and converts them to and from
 * an Android Parcel. writeToParcel and createFromParcel must handle the fields in the same fixed
 * order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailClientConsultantInfoModel(
    var headImage: String? = "",
    var name: String? = "",
    var phoneDecrypt: String? = "",
    var store: ClientConsultantInfoAddress? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written first. createFromParcel reads them back by position, so
     * changing the order here without changing it there shifts every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headImage)
        dest.writeString(name)
        dest.writeString(phoneDecrypt)
        // A leading flag marks whether the store follows
        val address = store
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailClientConsultantInfoModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailClientConsultantInfoModel {
            // readString can return null, so these fields may be null even though their defaults
            // are empty strings. A flag of 0 gives a null store. Any other value reads a nested
            // address from the current parcel position.
            return OrderDetailClientConsultantInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ClientConsultantInfoAddress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderDetailClientConsultantInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
