/*
 * Wraps one nullable file path so it can be passed through a Parcel as a single string.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PdfInfo(
    var filePath: String? = ""
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PdfInfo> {
        override fun createFromParcel(parcel: Parcel): PdfInfo {
            // A null path written to the parcel is read back as null. The "" default applies only
            // when the class is built without an argument.
            return PdfInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<PdfInfo?> {
            return arrayOfNulls(size)
        }
    }
}
