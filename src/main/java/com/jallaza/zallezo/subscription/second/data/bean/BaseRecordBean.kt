/*
 * Wraps a list of BaseRecordInfo so the whole list can travel in one Parcel. It writes the list's
 * size and then each record's fields inline, and rebuilds the records in the same order through
 * BaseRecordInfo.CREATOR.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BaseRecordBean(
    var records: List<BaseRecordInfo>
) : Parcelable {
    // Reads the record count followed by that many records, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<BaseRecordInfo>(size).apply {
                var index = 0
                // A count of 0 skips the loop and gives an empty list; a count of 2 reads two
                // records back to back.
                while (index != size) {
                    add(BaseRecordInfo.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(records.size)
        // Records are written inline with no per-item null markers, which matches the list type
        // not allowing null entries.
        records.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseRecordBean> {
        override fun createFromParcel(parcel: Parcel): BaseRecordBean {
            return BaseRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<BaseRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
