/*
 * Holds one value-added service entry (charge type, price, texts, image link and a selection flag)
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel and
 * the Parcel constructor must handle the ten values in the same order, or every later field is
 * read from the wrong place.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddValueServiceData(
    var chargeType: Int? = 0,
    var id: String? = "",
    var imageUrl: String? = "",
    var price: Double? = 0.0,
    var serviceDetail: String? = "",
    var serviceName: String? = "",
    var serviceTitle: String? = "",
    var serviceTypeId: String? = "",
    var subTitle: String? = "",
    var isSelect: Boolean = false
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local because a mutable var property cannot be smart-cast to Int after the
        // null check.
        val chargeType = this.chargeType
        if (chargeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chargeType)
        }
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(serviceDetail)
        parcel.writeString(serviceName)
        parcel.writeString(serviceTitle)
        parcel.writeString(serviceTypeId)
        parcel.writeString(subTitle)
        // isSelect is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (this.isSelect)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddValueServiceData> {
        override fun createFromParcel(parcel: Parcel): AddValueServiceData {
            return AddValueServiceData(parcel)
        }

        override fun newArray(size: Int): Array<AddValueServiceData?> {
            return arrayOfNulls(size)
        }
    }

}
