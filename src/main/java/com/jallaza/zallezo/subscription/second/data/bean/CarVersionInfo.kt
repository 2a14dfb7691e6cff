package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 车型版本（电池、电机、续航）信息：queryVersionList 的列表项（与 bizmessage 的同名 bean 相同）。
 */
@Keep
data class CarVersionInfo(
    var id: String = "",                //  车型编码id
    var batteryDesc: String? = "",      //电池描述
    var batteryId: String = "",         //电池ID
    var batteryName: String? = "",      //电池名称
    var motorDesc: String? = "",        //电机描述
    var motorId: String = "",           //电机ID
    var motorName: String = "",         //电机名称
    var versionId: String = "",         //版本ID
    var versionName: String? = "",      //版本名称
    var nedc: String? = "",             //NEDC续航
    var speedUp: String? = "",          //百公里加速
    var isSelect: Boolean = false       //是否选中
) : Parcelable {

    /**
     * Field order must match the reads in Creator.createFromParcel. Reordering one line shifts
     * every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(batteryDesc)
        parcel.writeString(batteryId)
        parcel.writeString(batteryName)
        parcel.writeString(motorDesc)
        parcel.writeString(motorId)
        parcel.writeString(motorName)
        parcel.writeString(versionId)
        parcel.writeString(versionName)
        parcel.writeString(nedc)
        parcel.writeString(speedUp)
        // The Boolean is written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CarVersionInfo> {
        override fun createFromParcel(parcel: Parcel): CarVersionInfo {
            // Arguments follow the write order. The !! reads line up with fields declared
            // non-null, which are always written as non-null strings.
            return CarVersionInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CarVersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarVersionInfo> = Creator()
    }
}
