/*
 * Wraps one file path so it can cross a Parcel, written and read as a single string.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PdfInfo(
    var filePath: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it; a null path comes back null, not as the empty
     * default.
     */
    companion object CREATOR : Parcelable.Creator<PdfInfo> {
        override fun createFromParcel(parcel: Parcel): PdfInfo {
            return PdfInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<PdfInfo?> {
            return arrayOfNulls(size)
        }
    }
}
