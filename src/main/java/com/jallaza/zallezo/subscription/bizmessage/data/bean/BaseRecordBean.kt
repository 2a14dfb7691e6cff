/*
 * Wraps a mutable list of BaseRecordInfo entries and parcels it by hand: writeToParcel writes a
 * count and then each entry, and createFromParcel rebuilds that many entries through
 * BaseRecordInfo.CREATOR.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BaseRecordBean(
    var records: MutableList<BaseRecordInfo>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count has to come first because the reader sizes its loop from it; an empty list
        // writes just 0.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseRecordBean> {
        override fun createFromParcel(parcel: Parcel): BaseRecordBean {
            val size = parcel.readInt()
            val list = ArrayList<BaseRecordInfo>(size)
            for (i in 0 until size) {
                // 使用 CREATOR 来创建对象
                list.add(BaseRecordInfo.CREATOR.createFromParcel(parcel))
            }
            return BaseRecordBean(list)
        }

        override fun newArray(size: Int): Array<BaseRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
