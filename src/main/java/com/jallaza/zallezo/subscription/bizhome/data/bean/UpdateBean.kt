/*
 * Holds an update record as a Parcelable, so it can be passed between Android components.
 * writeToParcel and createFromParcel must handle the fields in the same order, because a Parcel
 * stores values by position only.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpdateBean(
    var channelCode: String? = "",
    var channelName: String? = "",
    var forceUpgrade: Int? = 0,
    var remark: String = "",
    var updateDesc: String = "",
    var version: String = "",

    var downloadUrl: String = "",
    var forceJumpBrowser: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateBean> {
            // The !! reads hold because writeToParcel writes these four strings from non-null
            // properties.
            override fun createFromParcel(source: Parcel) = UpdateBean(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,

                source.readString()!!,
                source.readInt()
            )


            override fun newArray(size: Int): Array<UpdateBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(channelCode)
            writeString(channelName)
            // A non-null forceUpgrade is written as a marker 1 followed by its value, and a null
            // one as a lone 0. For example, 2 becomes 1,2. createFromParcel reads the second int
            // only after a non-zero marker.
            writeInt(forceUpgrade?.apply { writeInt(1) } ?: 0)
            writeString(remark)
            writeString(updateDesc)
            writeString(version)

            writeString(downloadUrl)
            writeInt(forceJumpBrowser)
        }
    }
}
