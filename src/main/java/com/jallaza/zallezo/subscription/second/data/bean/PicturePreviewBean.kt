/*
 * Wraps one nullable image URL for a picture preview so it can travel through a Parcel as a single
 * string.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PicturePreviewBean(
    var imageUrl: String? = "",
) : Parcelable {

    /**
     * The single string is the whole parcelled form, and the Creator reads back only this one
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicturePreviewBean> = Creator()
    }

    class Creator : Parcelable.Creator<PicturePreviewBean> {
        override fun createFromParcel(parcel: Parcel): PicturePreviewBean {
            // A null URL is restored as null, not as the empty default.
            return PicturePreviewBean(parcel.readString())
        }

        /**
         * Android uses this to create typed arrays when unparcelling arrays of this class.
         */
        override fun newArray(size: Int): Array<PicturePreviewBean?> {
            return arrayOfNulls(size)
        }
    }
}
