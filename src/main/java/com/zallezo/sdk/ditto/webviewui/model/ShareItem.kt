/*
 * Holds one share entry as four nullable strings (id, title, url, click) and writes them into a
 * Parcel so it can be passed between Android components. The companion CREATOR rebuilds an entry
 * by reading the same four strings back.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShareItem(
    var id: String? = "",
    var title: String? = "",
    var url: String? = "",
    var click: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel, or fields end up
     * swapped. A null field is written as null and comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(url)
        out.writeString(click)
    }

    /**
     * Builds a ShareItem from the four strings in write order; newArray returns an all-null array
     * of the requested size.
     */
    class Creator : Parcelable.Creator<ShareItem> {
        override fun createFromParcel(parcel: Parcel): ShareItem {
            val id = parcel.readString()
            val title = parcel.readString()
            val url = parcel.readString()
            val click = parcel.readString()
            return ShareItem(id, title, url, click)
        }

        override fun newArray(size: Int): Array<ShareItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareItem> = Creator()
    }
}
