/*
 * Holds the center text settings, including an optional list of OptionMode entries, and moves them
 * through a Parcel. writeToParcel writes the scalar fields in declaration order and then the list.
 * CREATOR reads them back in the same sequence, and each list entry is handled by OptionMode's own
 * writer and CREATOR.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CenterMode (
    val click: String? = "",
    var textColor: String? = "",//文字颜色
    var enable: Boolean = false,
    val highlightColor: String? = "",//高亮文字颜色
    var textSize: Float= 16F, //文字大小
    var text: String? = "", //文字内容
    var type: String? = "", //文字样式
    var option : List<OptionMode>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(click)
            writeString(textColor)
            writeInt(if (enable) 1 else 0)
            writeString(highlightColor)
            writeFloat(textSize)
            writeString(text)
            writeString(type)
            // A leading 0 marks a null list and nothing follows it. Otherwise it writes 1, the
            // size, then each entry, so a two-item list writes 1, 2 and then two OptionMode
            // records. An empty list writes 1, 0 and is read back as empty, not null.
            if (option == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(option!!.size)
                option!!.forEach {
                    it.writeToParcel(out,flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CenterMode> {
        override fun createFromParcel(parcel: Parcel) = CenterMode(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0){
                null
            } else {
                ArrayList<OptionMode>().apply {
                    // The range bound is read once, so the loop takes the count first and then
                    // reads exactly that many entries.
                    for (i in 0 until parcel.readInt()) {
                        add(OptionMode.CREATOR.createFromParcel(parcel))
                    }
                }
            }

        )

        override fun newArray(size: Int): Array<CenterMode?> {
            return arrayOfNulls(size)
        }
    }
}
