/*
 * Holds one licence record of seven nullable strings, including two image fields, and writes it
 * into a Parcel in declaration order. Creator reads the strings back in the same order to rebuild
 * it. No presence flags are needed, because writeString and readString carry null themselves. The
 * companion CREATOR is what the platform looks up when it unparcels this type.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipLicences(
    var archiveNumber: String? = "",    //档案编号
    var licenseFrontImage: String? = "",//驾驶证正本影印件
    var licenseNumber: String? = "",//证号
    var licenseType: String? = "",   // 驾照类型
    var licenseVersoImage: String? = "",//驾驶证副本影印件
    var name: String? = "",
    var vipCode: String? = "",
) : Parcelable {
    /**
     * The seven writes must stay in the same order as the reads in createFromParcel. Adding a
     * field means adding it at the same position in both methods.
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VipLicences> {
        override fun createFromParcel(parcel: Parcel): VipLicences {
            val archiveNumber = parcel.readString()
            val licenseFrontImage = parcel.readString()
            val licenseNumber = parcel.readString()
            val licenseType = parcel.readString()
            val licenseVersoImage = parcel.readString()
            val name = parcel.readString()
            val vipCode = parcel.readString()
            // All properties are nullable, so each value read, including null, is assigned as is;
            // the empty-string defaults are not applied.
            return VipLicences(
                archiveNumber = archiveNumber,
                licenseFrontImage = licenseFrontImage,
                licenseNumber = licenseNumber,
                licenseType = licenseType,
                licenseVersoImage = licenseVersoImage,
                name = name,
                vipCode = vipCode,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill.
         */
        override fun newArray(size: Int): Array<VipLicences?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipLicences> = Creator()
    }
}
