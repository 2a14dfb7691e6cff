/*
 * Holds five nullable strings and parcels them in declaration order. DriverOCRIdCard reads this
 * right after the positive part, so any change to the field order or count here shifts everything
 * read after it.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DriverOCRIdCardNegative(
    var barcode: String? = "",
    var file_number: String? = "",
    var idcard: String? = "",
    var name: String? = "",
    var record: String? = ""
) : Parcelable {
    /**
     * Reads must match the write order in writeToParcel exactly: barcode, file_number, idcard,
     * name, record. A null written for any field comes back as null.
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
