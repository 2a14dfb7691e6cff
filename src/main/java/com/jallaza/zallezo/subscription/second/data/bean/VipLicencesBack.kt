/*
 * Holds eight nullable strings and two integers and moves them between Android components as a
 * Parcel. writeToParcel writes every field in declaration order. CREATOR rebuilds an instance
 * through the secondary constructor, which reads the fields back in that same order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VipLicencesBack(
    var archiveNumber: String? = "", // 档案号
    var licenseFrontImage: String? = "",
    var licenseNumber: String? = "", // 驾驶证号
    var licenseType: Int,
    var licenseVersoImage: String? = "",
    var name:String? = "",
    var vipCode: String? = "",
    var auditStatus: Int,
    var auditFailCause: String? = "",
    var failMessage: String? = "",

) : Parcelable {

    /**
     * Reads must follow exactly the order that writeToParcel uses. Swapping two readString calls
     * would silently put values in the wrong fields. A readInt at a string slot would misalign
     * every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(archiveNumber)
        parcel.writeString(licenseFrontImage)
        parcel.writeString(licenseNumber)
        parcel.writeInt(licenseType)
        parcel.writeString(licenseVersoImage)
        parcel.writeString(name)
        parcel.writeString(vipCode)
        parcel.writeInt(auditStatus)
        parcel.writeString(auditFailCause)
        parcel.writeString(failMessage)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up by the name CREATOR when unparceling. newArray returns an
     * array filled with nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<VipLicencesBack> {
        override fun createFromParcel(parcel: Parcel): VipLicencesBack {
            return VipLicencesBack(parcel)
        }

        override fun newArray(size: Int): Array<VipLicencesBack?> {
            return arrayOfNulls(size)
        }
    }
}
