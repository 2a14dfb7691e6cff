/*
 * Holds a button's display settings and moves them through an Android Parcel. writeToParcel
 * flattens the fields in declaration order, and CREATOR rebuilds a BtnBean by reading them back in
 * that same order.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BtnBean(
    var enable: Boolean = false,
    var mode :String? = "", //展示模式
    val textSize :Int =0,
    val textColor:String? = "",
    val text: String?= "",
    val imageUrl: String?= "",
    var click: String? = "",
    var show : Boolean = true
): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Booleans are written as ints, 1 for true and 0 for false. createFromParcel treats
            // any nonzero int as true.
            writeInt(if (enable) 1 else 0)
            writeString(mode)
            writeInt(textSize)
            writeString(textColor)
            writeString(text)
            writeString(imageUrl)
            writeString(click)
            writeInt(if (show) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BtnBean> {
        /**
         * Kotlin evaluates these arguments left to right, so each read matches the write of the
         * same field.
         */
        override fun createFromParcel(parcel: Parcel) = BtnBean(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0

        )

        override fun newArray(size: Int): Array<BtnBean?> {
            return arrayOfNulls(size)
        }
    }
}
