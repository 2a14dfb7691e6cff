/*
 * Wraps a single OCRIdCardData for Parcel transport, writing and reading the inner data's fields
 * directly with no marker of its own.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OCRIdCard(
    var data:OCRIdCardData
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OCRIdCard> {
            override fun createFromParcel(parcel: Parcel): OCRIdCard {
                return OCRIdCard(
                    OCRIdCardData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OCRIdCard?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Since data is non-null no presence marker is written, so this parcel layout equals a
        // bare OCRIdCardData and CREATOR reads it with that class's reader.
        data.writeToParcel(dest,flags)
    }
}
