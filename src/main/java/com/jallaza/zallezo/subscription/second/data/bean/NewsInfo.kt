/*
 * Holds a news item's five string fields and flattens them into a Parcel as five strings in a
 * fixed order. The Parcel constructor reads them back in that same order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewsInfo(
    var contentHeadImage: String = "",
    var coverUrl: String = "",
    var id: String = "",
    var subTitle: String = "",
    var title: String = ""
) : Parcelable {
    /**
     * Each !! throws if the parcel holds a null string. writeToParcel only writes non-null
     * properties, so parcels it produced read back without error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentHeadImage)
        parcel.writeString(coverUrl)
        parcel.writeString(id)
        parcel.writeString(subTitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsInfo> {
        override fun createFromParcel(parcel: Parcel): NewsInfo {
            return NewsInfo(parcel)
        }

        override fun newArray(size: Int): Array<NewsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
