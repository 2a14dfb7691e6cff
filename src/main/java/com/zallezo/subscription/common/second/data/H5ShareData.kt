/*
 * Carries share-card text, links, share type and an image flag between Android components. It
 * flattens them into a Parcel and rebuilds them in the same field order.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class H5ShareData(
    var title: String? = "",
    var des: String? = "",
    var url: String? = "",
    var imgUrl: String? = "",
    var shareType: Int? = 0,
    //默认不显示图片
    var showImg: Boolean = false

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5ShareData> = object : Parcelable.Creator<H5ShareData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Fields are read back in write order. A leading 0 means shareType was null;
                // otherwise the next int is its value, so ints 1,3 give shareType 3.
                H5ShareData(readString(), readString(), readString(), readString(),
                    if (readInt() == 0) null else readInt(), readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<H5ShareData>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(des)
        out.writeString(url)
        out.writeString(imgUrl)
        // The block runs before the outer writeInt, so a non-null shareType is written as 1
        // followed by the value, while null writes a lone 0.
        out.writeInt( if (shareType == null) 0 else {
            out.writeInt(1)
            shareType!!
        })
        out.writeInt(if(showImg) 1 else 0)
    }
}
