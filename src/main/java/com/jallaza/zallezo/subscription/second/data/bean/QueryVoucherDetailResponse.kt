/*
 * Carries a voucher detail record with its receipt order lines, and can be packed into and rebuilt
 * from an Android Parcel. writeToParcel and Creator.createFromParcel walk the fields in the same
 * fixed order, so adding, removing or reordering a property means changing both sides together.
 * Nullable numbers and the list carry a presence flag ahead of the value. Each receipt line is
 * packed through ReceiptOrderResponseBodies' own parcel methods.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryVoucherDetailResponse(
    var modifiedTime: String? = "",
    var initiator: String? = "",
    var count: Int? = 0,
    var creatorId: String? = "",
    var modifierId: String? = "",
    var empNo: String? = "",
    var documentAmount: String? = "",
    var paymentNo: String? = "", // 支付流水号
    var deleted: Int? = 0, // 是否删除
    var butlerPhone: String? = "",
    var receiptNo: String? = "", // 票据编号
    var createdTime: String? = "",
    var paymentTime: String? = "", // 支付时间
    var subscriptionNo: String? = "", // 订阅号
    var receiptOrderResponseBodies: List<ReceiptOrderResponseBodies>? = null,
    var id: String? = "",
    var status: Int? = 0, // 状态
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryVoucherDetailResponse> = Creator()
    }

    class Creator : Parcelable.Creator<QueryVoucherDetailResponse> {
        /**
         * Arguments are positional and read in writeToParcel's order; each nullable Int is a flag
         * int followed by the value only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = QueryVoucherDetailResponse(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ReceiptOrderResponseBodies>(size).apply {
                    // Each element consumes exactly the bytes that its own writeToParcel produced,
                    // so the reads that follow stay aligned.
                    repeat(size) { this += ReceiptOrderResponseBodies.CREATOR.createFromParcel(parcel) }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else { parcel.readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<QueryVoucherDetailResponse>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modifiedTime)
        out.writeString(initiator)
        // For example, count = 5 writes 1 then 5, while null writes only 0, and the reader then
        // skips the value read.
        if (count == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(count!!) }
        out.writeString(creatorId)
        out.writeString(modifierId)
        out.writeString(empNo)
        out.writeString(documentAmount)
        out.writeString(paymentNo)
        if (deleted == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(deleted!!) }
        out.writeString(butlerPhone)
        out.writeString(receiptNo)
        out.writeString(createdTime)
        out.writeString(paymentTime)
        out.writeString(subscriptionNo)
        // Layout is flag, size, then each element in order; an empty list writes 1 and 0 and reads
        // back as an empty ArrayList, not null.
        if (receiptOrderResponseBodies == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(receiptOrderResponseBodies!!.size); receiptOrderResponseBodies!!.forEach { it.writeToParcel(out, flags) } }
        out.writeString(id)
        if (status == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(status!!) }
    }
}
