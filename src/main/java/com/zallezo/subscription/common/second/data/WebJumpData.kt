/*
 * Carries a web page's URL, title, share flag and news fields as a Parcelable so they can be
 * passed in an Intent or Bundle. Reading is purely positional, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
 data class WebJumpData(
    var jumpUrl: String? = "",
    var jumpTitle: String? = "",
    var canShare: Boolean = false,
    var newsCoverUrl: String? = "",
    var newsSubTitle: String? = "",
    var newsTitle: String? = "",
    var newsId: String? = "",
    var isLike:Boolean = false
) : Parcelable {
    // 要实现 Parcelable 接口，需要重写 writeToParcel 方法以及 CREATOR 常量
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the constructor argument order in createFromParcel; swapping
        // two string writes would silently swap those values.
        dest.writeString(jumpUrl)
        dest.writeString(jumpTitle)
        // Booleans are written as ints, 1 for true and 0 otherwise, and reading treats any nonzero
        // value as true.
        dest.writeInt(if (canShare) 1 else 0)
        dest.writeString(newsCoverUrl)
        dest.writeString(newsSubTitle)
        dest.writeString(newsTitle)
        dest.writeString(newsId)
        dest.writeInt(if (isLike) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebJumpData> {
        override fun createFromParcel(source: Parcel): WebJumpData {
            return WebJumpData(
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WebJumpData?> {
            return arrayOfNulls(size)
        }
    }
}
