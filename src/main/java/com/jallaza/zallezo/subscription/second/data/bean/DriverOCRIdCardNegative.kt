/*
 * Holds five nullable text fields from the back side of a driving licence OCR result and moves
 * them across an Android Parcel. The Parcel constructor reads the values in the same order
 * writeToParcel writes them, and the CREATOR companion lets Android rebuild instances from a
 * Parcel.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 驾驶证OCR识副参数
 */
@Keep
data class DriverOCRIdCardNegative(
    var barcode: String? = "",              //条形码 barcode
    var file_number: String? = "",          //档案号 file_number
    var idcard: String? = "",               //证号 idcard
    var name: String? = "",                 //姓名 name
    var record: String? = "",  //记录 record
) : Parcelable {
    /**
     * Reads the strings by position, so the order must match writeToParcel exactly; swapping two
     * lines would silently move values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(file_number)
        parcel.writeString(idcard)
        parcel.writeString(name)
        parcel.writeString(record)
    }

    /**
     * Returns 0 because the object only carries strings, with no file descriptors.
     */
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
