/*
 * Holds the details of a refund record, nine text fields plus an integer status that defaults to
 * -1, and flattens them into an Android Parcel. writeToParcel writes the nine strings in
 * constructor order, then the status as a presence flag followed by its value. The nested Creator,
 * published through CREATOR, rebuilds the object by reading the same sequence by position.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryRefundDetailResponse(
    //退款原因
    var refundReason: String? = "",
    //退款流水号
    var refundFlowingNo: String? = "",
    //单据金额
    var documentAmount: String? = "",
    //创建人名称
    var creatorName: String? = "",
    //修改时间
    var modifiedTime: String? = "",
    //退款编号
    var refundNo: String? = "",
    //退款渠道
    var refundChannel: String? = "",
    //退款凭证
    var refundVoucher: String? = "",
    //备注
    var remark: String? = "",
    //状态
    var status: Int? = -1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundReason)
        parcel.writeString(refundFlowingNo)
        parcel.writeString(documentAmount)
        parcel.writeString(creatorName)
        parcel.writeString(modifiedTime)
        parcel.writeString(refundNo)
        parcel.writeString(refundChannel)
        parcel.writeString(refundVoucher)
        parcel.writeString(remark)
        // A null status writes only 0, while the default -1 writes 1 then -1, so the default is
        // kept apart from null.
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QueryRefundDetailResponse> {
        override fun createFromParcel(parcel: Parcel): QueryRefundDetailResponse {
            // The nine readString calls fill refundReason through remark by position, so any field
            // added or reordered must change here and in writeToParcel together.
            return QueryRefundDetailResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<QueryRefundDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryRefundDetailResponse> = QueryRefundDetailResponse.Creator()
    }
}
