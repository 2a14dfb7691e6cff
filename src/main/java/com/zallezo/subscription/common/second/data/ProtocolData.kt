/*
 * Parcelable pair of nullable id and path strings. The CREATOR rebuilds it by reading the two
 * strings in the order writeToParcel wrote them, id first.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProtocolData(
    var id: String? = "",
    var path: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProtocolData> {
        override fun createFromParcel(parcel: Parcel): ProtocolData {
            // Either read may return null, and the nullable fields keep it as is, with no default
            // applied.
            return ProtocolData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProtocolData?> {
            return arrayOfNulls(size)
        }
    }
}
