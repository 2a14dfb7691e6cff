/*
 * Holds one voucher record with nullable fields and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in the same order. Each nullable number is preceded by
 * an int flag: 0 for null, 1 for present. Adding, removing or reordering a field means changing
 * both methods together, or every later field is read from the wrong position.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class VoucherListResponse(
    /**
     * 修改时间
     */
    var modifiedTime: String? = "",

    var initiator: String? = "",

    var count: Int? = 0,

    /**
     * 创建人id
     */
    var creatorId: String? = "",

    /**
     * 修改人id
     */
    var modifierId: String? = "",

    /**
     * 工号
     */
    var empNo: String? = "",

    /**
     * 凭证金额
     */
    var documentAmount: Float? = 0f,

    var paymentNo: String? = "",

    var deleted: Int? = 0,

    /**
     * 收据号码
     */
    var receiptNo: String? = "",

    /**
     * 创建时间
     */
    var createdTime: String? = "",

    /**
     * 支付方式
     */
    var paymentMethod: Int? = 0,

    /**
     * 认购单号
     */
    var subscriptionNo: String? = "",

    /**
     * 专属电话
     */
    var butlerPhone: String? = "",

    var id: String? = "",

    /**
     * 缴款时间
     */
    var paymentTime: String? = "",

    var status: Int? = 0
) : Parcelable {
    /**
     * Returns 0, meaning the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modifiedTime)
        out.writeString(initiator)
        // Null count writes only the flag 0; count = 5 writes 1 and then 5. Strings need no flag
        // because writeString accepts null directly.
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count!!)
        }
        out.writeString(creatorId)
        out.writeString(modifierId)
        out.writeString(empNo)
        if (documentAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(documentAmount!!)
        }
        out.writeString(paymentNo)
        if (deleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deleted!!)
        }
        out.writeString(receiptNo)
        out.writeString(createdTime)
        if (paymentMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentMethod!!)
        }
        out.writeString(subscriptionNo)
        out.writeString(butlerPhone)
        out.writeString(id)
        out.writeString(paymentTime)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
    }

    class Creator : android.os.Parcelable.Creator<VoucherListResponse> {
        override fun createFromParcel(source: Parcel): VoucherListResponse =
            with(source) {
                // Arguments follow constructor order, which matches the write order. In each
                // flagged field the flag is read first, and the value is read only when the flag
                // is nonzero, so a null consumes a single int.
                VoucherListResponse(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readFloat(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VoucherListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable framework
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherListResponse> = Creator()
    }
}
