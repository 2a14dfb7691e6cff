/*
 * Holds one log record (id, type, operation, operator, outcome, time and list position) and
 * flattens it into a Parcel field by field. The Parcel constructor reads the seven values back in
 * exactly this order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BaseRecordInfo(
    var id: String? = "",
    var logType: String = "",
    var operation: String = "",
    var operator: String? = "",
    var success: Boolean = false,
    var time: String? = "",
    var position: Int = 0
) : Parcelable {
    /**
     * logType and operation are non-null properties, so !! assumes writeToParcel wrote real
     * strings for them; a null read there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logType)
        parcel.writeString(operation)
        parcel.writeString(operator)
        // success is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (success)1 else 0)
        parcel.writeString(time)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseRecordInfo> {
        override fun createFromParcel(parcel: Parcel): BaseRecordInfo {
            return BaseRecordInfo(parcel)
        }

        override fun newArray(size: Int): Array<BaseRecordInfo?> {
            return arrayOfNulls(size)
        }
    }
}
