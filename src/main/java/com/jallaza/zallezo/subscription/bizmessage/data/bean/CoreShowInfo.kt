/*
 * Describes one display item with three string fields and a nullable Int position. It is
 * Parcelable by hand, with the strings written first and the position last.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoreShowInfo(
    var carConfigId: String? = "",
    var description: String? = "",
    var id: String? = "",
    var position: Int? = 0
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreShowInfo> = object : Parcelable.Creator<CoreShowInfo> {
            override fun createFromParcel(`in`: Parcel): CoreShowInfo {
                return CoreShowInfo(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<CoreShowInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carConfigId)
        dest.writeString(description)
        dest.writeString(id)
        // Position uses a presence flag, so 3 is written as 1 then 3, and null as a lone 0.
        // createFromParcel reads that 0 back as null rather than as the default 0.
        position?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}
