/*
 * Holds three URL strings for an uploaded picture and parcels them as three strings in field
 * order: authUrl, srcUrl, then domainUrl.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadPicBean(
    var authUrl: String? = "",
    var srcUrl: String? = "",
    var domainUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authUrl)
        out.writeString(srcUrl)
        out.writeString(domainUrl)
    }

    companion object CREATOR : Parcelable.Creator<UploadPicBean> {
        override fun createFromParcel(parcel: Parcel): UploadPicBean {
            // Fields are nullable, so a null written by writeString comes back as null rather than
            // the empty-string default.
            return UploadPicBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadPicBean?> {
            return arrayOfNulls(size)
        }
    }
}
