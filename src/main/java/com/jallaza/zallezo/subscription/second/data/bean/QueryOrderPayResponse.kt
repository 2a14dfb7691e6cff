/*
 * Carries the cashier token and pay id returned by a pay query, and round-trips them through an
 * Android Parcel as two strings. writeToParcel and the nested Creator must agree on the order,
 * cashierToken first, then payId.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryOrderPayResponse(
    var cashierToken: String? = "",
    /**
     * 支付订单编号
     */
    var payId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cashierToken)
        parcel.writeString(payId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QueryOrderPayResponse> {
        override fun createFromParcel(parcel: Parcel): QueryOrderPayResponse {
            // Both values are plain strings, so swapping the read order would silently exchange
            // the token and the pay id.
            return QueryOrderPayResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QueryOrderPayResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryOrderPayResponse> = QueryOrderPayResponse.Creator()
    }
}
