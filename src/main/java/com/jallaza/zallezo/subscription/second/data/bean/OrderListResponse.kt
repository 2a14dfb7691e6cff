/*
 * Carries one page of an order listing, with string paging fields and two optional lists of
 * OrderInfo, so it can be passed between Android components through a Parcel. writeToParcel writes
 * every field in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. A field added, removed or moved on one side must be matched on the other, or every later
 * value is read from the wrong place. Paging values are kept as nullable strings rather than
 * numbers.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class OrderListResponse(
    var current: String? = "",
    var offset: String? = "",
    var pages: String? = "",
    var orders: MutableList<OrderInfo>? = null,
    var records: MutableList<OrderInfo>? = null,
    var size: String? = "",
    var total: String? = "",
    var orderId: String
) : Parcelable {

    /**
     * Lists are read back as ArrayList, and a null list stays distinct from an empty one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current)
        parcel.writeString(offset)
        parcel.writeString(pages)
        // Each list is written as a presence flag, then its size and items
        val orderList = orders
        if (orderList == null) {
            parcel.writeInt(0)
        } else {
            // For example, two orders give 1, 2 and then the two items, while an empty list gives
            // 1, 0 and no items.
            parcel.writeInt(1)
            parcel.writeInt(orderList.size)
            for (info in orderList) {
                // OrderInfo's own layout is written inline here, so its Creator must consume
                // exactly what this call writes or size, total and orderId are misread.
                info.writeToParcel(parcel, flags)
            }
        }
        val recordList = records
        if (recordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordList.size)
            for (info in recordList) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(size)
        parcel.writeString(total)
        // orderId is a non-null String, so this write never stores null.
        parcel.writeString(orderId)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<OrderListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderListResponse {
            val current = parcel.readString()
            val offset = parcel.readString()
            val pages = parcel.readString()
            // A 0 flag restores null; any other value means a count and that many items follow.
            val orders: MutableList<OrderInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                // The ArrayList is created with the written count as its capacity.
                val list = ArrayList<OrderInfo>(count)
                for (index in 0 until count) {
                    list.add(OrderInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val records: MutableList<OrderInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<OrderInfo>(count)
                for (index in 0 until count) {
                    list.add(OrderInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val size = parcel.readString()
            val total = parcel.readString()
            // The !! throws if the parcel holds null here, which a parcel written by writeToParcel
            // cannot do.
            val orderId = parcel.readString()!!
            return OrderListResponse(current, offset, pages, orders, records, size, total, orderId)
        }

        override fun newArray(size: Int): Array<OrderListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
