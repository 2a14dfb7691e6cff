/*
 * Holds one change-log entry and writes its fields to a Parcel in declaration order, which
 * createFromParcel reads back positionally in that same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BaseRecordInfo(
    /**主键id*/
    var id: String? = "",
    /**变更类型*/
    var logType: String = "",
    /**变更内容*/
    var operation: String = "",
    /**操作人*/
    var operator: String? = "",
    /**操作成功或失败*/
    var success: Boolean = false,
    /**操作时间*/
    var time: String? = "",

    var position: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logType)
        parcel.writeString(operation)
        parcel.writeString(operator)
        // The Boolean is stored as an int, 1 for true and 0 for false, and on reading any non-zero
        // value counts as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(time)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseRecordInfo> {
        override fun createFromParcel(parcel: Parcel): BaseRecordInfo {
            // The reads follow the write order exactly, so moving or adding a field means changing
            // both methods. logType and operation are non-null properties, so their reads are
            // asserted with !!, and a null read at either position throws; the other strings stay
            // nullable.
            return BaseRecordInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BaseRecordInfo?> {
            return arrayOfNulls(size)
        }
    }
}
