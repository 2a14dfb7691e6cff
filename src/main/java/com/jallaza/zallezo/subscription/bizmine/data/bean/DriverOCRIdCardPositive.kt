/*
 * Holds ten nullable strings and parcels them one after another in declaration order.
 * DriverOCRIdCard writes this part first, so the negative part's data starts wherever these ten
 * strings end.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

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
     * Each readString fills the next constructor parameter by position, so this list must line up
     * with the ten writeString calls below. Swapping two lines would, for example, put birthday
     * into begin_date without any error.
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
        // A null field is written as a null marker and comes back as null, so a round trip gives
        // an equal data-class instance.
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
