/*
 * Carries a list of order details across a Parcel: writing puts the count first and then each
 * element through its own writeToParcel, and reading takes that count and rebuilds exactly that
 * many elements through the element type's creator.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UsingOrderRecords(
    var records: MutableList<OrderDetail> = arrayListOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UsingOrderRecords> {
        override fun createFromParcel(source: Parcel): UsingOrderRecords {
            val size = source.readInt()
            // The list is presized to the stored count, and the loop must read the same number of
            // elements that were written.
            val list = ArrayList<OrderDetail>(size).apply {
                for (i in 0 until size) {
                    add(OrderDetail.CREATOR.createFromParcel(source))
                }
            }
            return UsingOrderRecords(list)
        }

        override fun newArray(size: Int): Array<UsingOrderRecords?> = arrayOfNulls(size)
    }
}
