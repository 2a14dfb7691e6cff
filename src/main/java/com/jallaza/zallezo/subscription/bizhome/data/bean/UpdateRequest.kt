/*
 * Wraps a single platform integer, which defaults to 1, as a Parcelable so it can be put in an
 * Intent or Bundle.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpdateRequest(
    val platform: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateRequest> {
            override fun createFromParcel(source: Parcel) = UpdateRequest(
                source.readInt()
            )

            override fun newArray(size: Int): Array<UpdateRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {
            // This is the only value written, and the single readInt in createFromParcel reads it
            // back.
            writeInt(platform)
        }
    }
}
