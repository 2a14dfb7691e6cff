/*
 * Wraps a single display string, defaulting to "0", and parcels it so it can travel between
 * Android components.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryCarBean(
    var display: String? = "0"
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(display)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryCarBean> = object : Parcelable.Creator<QueryCarBean> {
            // The one written string is read straight back, so a null display stays null instead
            // of reverting to "0".
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                QueryCarBean(
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<QueryCarBean>(size)
        }
    }
}
