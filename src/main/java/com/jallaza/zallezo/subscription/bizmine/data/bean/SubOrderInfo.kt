/*
 * Wraps a list of orders so the whole list can go through a Parcel: first the record count, then
 * each SubOrderData back to back.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubOrderInfo(var records: List<SubOrderData>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(records.size)
        for(data in records){
            data.writeToParcel(out,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubOrderInfo> {
        override fun createFromParcel(parcel: Parcel): SubOrderInfo {
            // The count drives the loop. For example, 3 yields three orders parsed in sequence,
            // and an empty list writes 0 and reads back empty.
            var count = parcel.readInt()
            var list = ArrayList<SubOrderData>(count)
            var i = 0
            while(i != count){
                list.add(SubOrderData.CREATOR.createFromParcel(parcel))
                i++
            }
            return SubOrderInfo(list)
        }

        override fun newArray(size: Int): Array<SubOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
