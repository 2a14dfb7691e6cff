/*
 * Carries ten optional strings from the positive side of an ID card, such as dates, name and sex,
 * and parcels them in declaration order. DriverOCRIdCard writes this part first, so the negative
 * part starts right after the tenth string.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DriverOCRIdCardPositive(
    var address: String? = "",
    var begin_date: String? = "",
    var birthday: String? = "",
    var end_date: String? = "",
    var firstGetDocDate: String? = "",
    var idcard: String? = "",
    var name: String? = "",
    var nationality: String? = "",
    var sex: String? = "",
    var type: String? = ""
) : Parcelable {
    /**
     * Reads the ten strings back by position: the first readString fills address and the tenth
     * fills type. Reordering fields here without also reordering writeToParcel silently swaps
     * values rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(begin_date)
        parcel.writeString(birthday)
        parcel.writeString(end_date)
        parcel.writeString(firstGetDocDate)
        parcel.writeString(idcard)
        parcel.writeString(name)
        parcel.writeString(nationality)
        parcel.writeString(sex)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOCRIdCardPositive> {
        override fun createFromParcel(parcel: Parcel): DriverOCRIdCardPositive {
            return DriverOCRIdCardPositive(parcel)
        }

        override fun newArray(size: Int): Array<DriverOCRIdCardPositive?> {
            return arrayOfNulls(size)
        }
    }
}
