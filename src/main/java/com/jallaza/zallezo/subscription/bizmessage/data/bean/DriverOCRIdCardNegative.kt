/*
 * Carries five optional strings from the negative side of an ID card and parcels them as five
 * strings in declaration order. DriverOCRIdCard reads this part directly after the positive part
 * in the same Parcel.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DriverOCRIdCardNegative(var barcode: String? = "",
                                   var file_number: String? = "",
                                   var idcard: String? = "", var name: String? = "",
                                   var record: String? = ""
) : Parcelable {
    /**
     * Must consume exactly five strings in the order writeToParcel writes them, because a Parcel
     * has no field names. An extra or missing read shifts whatever follows in the enclosing
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(file_number)
        parcel.writeString(idcard)
        parcel.writeString(name)
        parcel.writeString(record)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOCRIdCardNegative> {
        override fun createFromParcel(parcel: Parcel): DriverOCRIdCardNegative {
            return DriverOCRIdCardNegative(parcel)
        }

        override fun newArray(size: Int): Array<DriverOCRIdCardNegative?> {
            return arrayOfNulls(size)
        }
    }
}
