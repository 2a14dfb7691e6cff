/*
 * Parcelable long-press event carrying a URL and an optional resource id. writeToParcel and
 * createFromParcel must keep the same field order. For example, resId 7 is written as url, 1, 7,
 * and null is written as url, 0.
 */
package com.zallezo.lib.media.preview.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PreviewLongClickEvent(val url: String? = "", val resId: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // a marker int precedes resId: 0 means null, 1 means a value follows
        if (resId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable unpacking looks up a creator under that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<PreviewLongClickEvent> {
        override fun createFromParcel(parcel: Parcel): PreviewLongClickEvent {
            // Arguments are evaluated left to right, so the string is read first, then the marker,
            // and the id only when the marker is nonzero.
            return PreviewLongClickEvent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PreviewLongClickEvent?> {
            return arrayOfNulls(size)
        }
    }
}
