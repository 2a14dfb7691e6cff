/*
 * Wraps a nullable close flag that defaults to true as a Parcelable, storing it as a presence
 * marker followed by the value.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClosePageResponse(
    var close: Boolean? = true,
) : Parcelable {
    /**
     * A null close writes only 0; true writes 1 then 1; false writes 1 then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (close == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (close == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator() : Parcelable.Creator<ClosePageResponse> {
        override fun createFromParcel(parcel: Parcel): ClosePageResponse {
            // Reads the marker first and reads the value only when the marker is non-zero, so a
            // null close comes back as null rather than false.
            return ClosePageResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClosePageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosePageResponse> = Creator()
    }


}
