/*
 * Holds licence data as seven nullable strings: archive and licence numbers, type, front and verso
 * image references, name and vipCode. It moves that data through a Parcel.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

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
    var vipCode: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VipLicences> {
        override fun createFromParcel(parcel: Parcel): VipLicences {
            // The constructor arguments are positional, so the seven reads must follow
            // writeToParcel's order. Because every field is a string, a mismatch would silently
            // swap values rather than fail.
            return VipLicences(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipLicences?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString records null, so a null field comes back null instead of the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(archiveNumber)
        parcel.writeString(licenseFrontImage)
        parcel.writeString(licenseNumber)
        parcel.writeString(licenseType)
        parcel.writeString(licenseVersoImage)
        parcel.writeString(name)
        parcel.writeString(vipCode)
    }

}
