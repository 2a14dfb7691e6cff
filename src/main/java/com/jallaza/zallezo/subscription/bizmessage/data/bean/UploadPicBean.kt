/*
 * Holds three nullable URL strings and flattens them into a Parcel and back as three strings in
 * declaration order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UploadPicBean(
    var authUrl: String? = "",
    var srcUrl: String? = "",
    var domainUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authUrl)
        out.writeString(srcUrl)
        out.writeString(domainUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadPicBean> {
        override fun createFromParcel(parcel: Parcel): UploadPicBean {
            // Each readString takes the next string written, so authUrl, srcUrl and domainUrl must
            // keep writeToParcel's order. A null that was written comes back as null.
            return UploadPicBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UploadPicBean?> {
            return arrayOfNulls(size)
        }
    }
}
