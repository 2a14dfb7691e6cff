/*
 * Carries one operation entry's name and two optional integer fields, and lets Android pass it
 * between components as a Parcelable. CREATOR rebuilds it through the Parcel constructor, which
 * must read the fields in the same order writeToParcel writes them.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MoreOperationBean(
    var operationUrl: Int? = 0,
    var operationName: String? = "",
    var operationType: Int? = 0
) : Parcelable {
    // Nullable ints are stored as a presence flag (0 = null) followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes url, name and type in the constructor's read order. Each nullable int is copied to a
     * local so the smart cast to Int holds. For example, a null type writes only 0, while 7 writes
     * 1 and then 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val operationUrl = this.operationUrl
        if (operationUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationUrl)
        }
        parcel.writeString(operationName)
        val operationType = this.operationType
        if (operationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoreOperationBean> {
        override fun createFromParcel(parcel: Parcel): MoreOperationBean {
            return MoreOperationBean(parcel)
        }

        override fun newArray(size: Int): Array<MoreOperationBean?> {
            return arrayOfNulls(size)
        }
    }
}
