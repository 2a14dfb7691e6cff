/*
 * Holds the text fields of an identity card taken from OCR and flattens them into a Parcel as
 * eight strings.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OCRIdCardData(
    var address:String?="",
    var authority:String?="",
    var birthday:String?="",
    var idcard:String?="",
    var name:String?="",
    var nation:String?="",
    var sex:String?="",
    var timelimit:String?=""
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OCRIdCardData> {
            override fun createFromParcel(parcel: Parcel): OCRIdCardData {
                // Arguments are read by position, so their order must match the writes: address,
                // authority, birthday, idcard, name, nation, sex, timelimit. A field written as
                // null reads back as null rather than the empty-string default.
                return OCRIdCardData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                )
            }

            override fun newArray(size: Int): Array<OCRIdCardData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adding, removing or reordering a write here needs the same change in createFromParcel,
        // or every later field shifts into the wrong property.
        dest.writeString(address)
        dest.writeString(authority)
        dest.writeString(birthday)
        dest.writeString(idcard)
        dest.writeString(name)
        dest.writeString(nation)
        dest.writeString(sex)
        dest.writeString(timelimit)
    }
}
