/*
 * Holds eight nullable text fields from an identity card and passes them between Android
 * components as a Parcelable. writeToParcel writes the strings in declaration order, and
 * createFromParcel reads them back by position, so the two sequences must change together.
 */
package com.jallaza.zallezo.subscription.second.data.bean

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
    /**
     * Null fields survive the round trip, because writeString records a null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // Kotlin evaluates arguments left to right, so each readString fills the parameter
            // matching its writeString above.
            return OCRIdCardData(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OCRIdCardData?> {
            return arrayOfNulls(size)
        }
    }
}
