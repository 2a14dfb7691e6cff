/*
 * Holds eight nullable identity-card text fields and parcels them as eight strings in declaration
 * order, rebuilding the object by reading them back positionally.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OCRIdCardData(
    var address: String? = "",
    var authority: String? = "",
    var birthday: String? = "",
    var idcard: String? = "",
    var name: String? = "",
    var nation: String? = "",
    var sex: String? = "",
    var timelimit: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel; swapping two
        // lines would silently swap those fields after a round trip.
        parcel.writeString(address)
        parcel.writeString(authority)
        parcel.writeString(birthday)
        parcel.writeString(idcard)
        parcel.writeString(name)
        parcel.writeString(nation)
        parcel.writeString(sex)
        parcel.writeString(timelimit)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<OCRIdCardData> {
        override fun createFromParcel(parcel: Parcel): OCRIdCardData {
            // Null values survive the round trip, since writeString and readString both handle
            // null; the empty-string defaults apply only when the constructor is called without
            // arguments.
            return OCRIdCardData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OCRIdCardData?> {
            return arrayOfNulls(size)
        }
    }
}
