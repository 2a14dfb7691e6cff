/*
 * Holds a button style (enable flag, mode, textSize, textColor, text, imageUrl and click) and
 * passes it between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: enable as an int, then mode, then the
 * textSize flag and value, then the four strings. A change to one side needs the same change to
 * the other.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UpdateButtonStyleBean(
    val enable: Boolean = false,
    val mode: String? = "",
    val textSize: Int? = 0,
    val textColor: String? = "",
    val text: String? = "",
    val imageUrl: String? = "",
    val click: String? = "",
) : Parcelable {
    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean goes out as 1 or 0, and on reading any non-zero int means true.
        out.writeInt(if (enable) 1 else 0)
        out.writeString(mode)
        // presence flag, followed by the value when present
        if (textSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textSize)
        }
        out.writeString(textColor)
        out.writeString(text)
        out.writeString(imageUrl)
        out.writeString(click)
    }

    companion object CREATOR : Parcelable.Creator<UpdateButtonStyleBean> {
        override fun createFromParcel(parcel: Parcel): UpdateButtonStyleBean {
            val enable = parcel.readInt() != 0
            val mode = parcel.readString()
            // Reads the presence flag first, so a 0 gives a null textSize without reading a value.
            // For example, textSize 14 is written as 1 then 14 and comes back as 14.
            val textSize = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val textColor = parcel.readString()
            val text = parcel.readString()
            val imageUrl = parcel.readString()
            val click = parcel.readString()
            return UpdateButtonStyleBean(
                enable = enable,
                mode = mode,
                textSize = textSize,
                textColor = textColor,
                text = text,
                imageUrl = imageUrl,
                click = click
            )
        }

        override fun newArray(size: Int): Array<UpdateButtonStyleBean?> {
            return arrayOfNulls(size)
        }
    }
}
