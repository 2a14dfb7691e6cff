/*
 * Describes a menu entry by its item name and click value, parcelled as two strings.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MenuItem(
    val itemName: String? = "",
    val click: String? = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Either string may be null; writeString and readString carry null through, so a null name
        // comes back as null, not as the default empty string.
        out.writeString(itemName)
        out.writeString(click)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator() : Parcelable.Creator<MenuItem> {
        /**
         * Reads the strings in the order they were written: item name, then click.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem {
            return MenuItem(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = Creator()
    }


}
