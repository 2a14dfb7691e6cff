/*
 * Describes a settings entry by id, title and click value, parcelled as three strings in
 * declaration order.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SettingsItem(
    var id: String? = "",
    var title: String? = "",
    var click: String? = ""
) : Parcelable {
    /**
     * The fields are vars, so the values written are whatever they hold at call time; the reader
     * must keep the id, title, click order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(click)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator() : Parcelable.Creator<SettingsItem> {
        override fun createFromParcel(parcel: Parcel): SettingsItem {
            return SettingsItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SettingsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsItem> = Creator()
    }


}
