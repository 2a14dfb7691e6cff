/*
 * Holds licence details as seven nullable strings and moves them through a Parcel; they are
 * written in declaration order and read back by position into the constructor.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipLicences(
    var archiveNumber: String? = "",
    var licenseFrontImage: String? = "",
    var licenseNumber: String? = "",
    var licenseType: String? = "",
    var licenseVersoImage: String? = "",
    var name: String? = "",
    var vipCode: String? = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This write sequence is the layout shared with createFromParcel; reordering or adding a field
     * here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(archiveNumber)
            writeString(licenseFrontImage)
            writeString(licenseNumber)
            writeString(licenseType)
            writeString(licenseVersoImage)
            writeString(name)
            writeString(vipCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<VipLicences> {
        override fun createFromParcel(parcel: Parcel): VipLicences {
            // Each readString fills the constructor parameter in the same position, so swapping
            // two lines silently swaps those fields.
            return VipLicences(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<VipLicences?> {
            return arrayOfNulls(size)
        }
    }
}
