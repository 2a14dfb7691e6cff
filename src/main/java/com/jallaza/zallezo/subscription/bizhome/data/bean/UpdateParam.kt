/*
 * Holds three nullable strings, channel code, product and version, as a Parcelable. writeString
 * and readString accept null, so a null field comes back as null after the round trip.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpdateParam(
    var channelCode: String? = "",
    var product: String? = "",
    var version: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateParam> {
            override fun createFromParcel(source: Parcel) = UpdateParam(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<UpdateParam?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {
            // This write order must match the reads in createFromParcel: channel code, then
            // product, then version.
            writeString(channelCode)
            writeString(product)
            writeString(version)
        }
    }
}
