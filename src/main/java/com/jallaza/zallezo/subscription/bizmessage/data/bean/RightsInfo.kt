/*
 * Holds one rights entry and flattens it into an Android Parcel so it can pass between components.
 * writeToParcel and Creator.createFromParcel must handle the five fields in the same order:
 * string, string, int, string, string.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 权益
 */
@Keep
data class RightsInfo(
    // 权益详细介绍
    var detailIntroduce: String,
    // 权益图标
    var icon: String,
    // 权益Id
    var id: Int,
    // 权益介绍图
    var introduceImage: String,
    // 权益名称
    var name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(detailIntroduce)
        out.writeString(icon)
        out.writeInt(id)
        out.writeString(introduceImage)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RightsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<RightsInfo> {
        override fun createFromParcel(parcel: Parcel): RightsInfo {
            // Each string read is asserted non-null with !!, so a parcel holding a null string at
            // any of these positions throws NullPointerException instead of building an object.
            return RightsInfo(
                detailIntroduce = parcel.readString()!!,
                icon = parcel.readString()!!,
                id = parcel.readInt(),
                introduceImage = parcel.readString()!!,
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RightsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
