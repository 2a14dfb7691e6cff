/*
 * Holds the order number, order type and payment channel for a pay query and flattens them into an
 * Android Parcel. writeToParcel writes the string first, then each nullable Int as a presence flag
 * followed by its value. The nested Creator, exposed through CREATOR, must read the fields back in
 * exactly that order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryOrderPayRequest(
    //订单编号
    var orderNo: String? = "",
    //单据类型
    var orderType: Int? = 0,
    //支付渠道
    var channel: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        // A 0 flag marks null and no value follows; otherwise a 1 comes first, so an orderType of
        // 2 is written as the pair 1, 2.
        if (orderType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        }
        if (channel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(channel!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QueryOrderPayRequest> {
        override fun createFromParcel(parcel: Parcel): QueryOrderPayRequest {
            // Arguments are read by position: each flag read decides whether the next readInt is
            // taken as the value, mirroring writeToParcel.
            return QueryOrderPayRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<QueryOrderPayRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryOrderPayRequest> = QueryOrderPayRequest.Creator()
    }
}
