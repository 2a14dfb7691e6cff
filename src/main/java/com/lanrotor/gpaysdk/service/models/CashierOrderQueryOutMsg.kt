/*
 * Carries the result of a cashier order query (amounts, status, vehicle details, payment methods,
 * installments and remittance data) between Android components as a Parcelable. A Parcel holds no
 * field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order and framing. Adding or reordering a field means changing both together.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanrotor.gpaysdk.common.GPaySdkConstants

@Keep
data class CashierOrderQueryOutMsg(
    var merOrderId: String? = null,// 商家订单号
    var payId: String? = null,// 收款id，是收款单的唯一标识
    var payStatus: String? = null,// 收款单支付状态
    var tips: String? = null,
    var expireTime: String? = null,
    var expireTimeRemaining: String? = null,// 剩余支付时间
    var nonPayAmount: String? = null,// 未支付金额
    var hasPayAmount: String? = null,// 已支付金额
    var payAmount: String? = null,// 支付金额
    var carModel: String? = null,// 车型
    var carVin: String? = null,// vin码
    var carOwnerName: String? = null,// 车主名称
    var returnUrl: String? = null,
    var installments: List<Installment>? = null,
    var payMethods: List<PayMethod>? = null,// 支付方式集合
    var bizTypeName: String? = null,
    var status: String? = null,
    var orderRemitInfo: OrderRemitInfo? = null,
    var remitTips: String? = null,
    var payInfo: String? = null,
    var riskWarning: String? = null,//风控提示
    var morePay: String? = GPaySdkConstants.PayMode.SINGLE_PAY.code,//是否支持多笔支付
    var accountInfo: RemittanceRes? = null,
    var cashierDeskConfig: CashierDeskConfig? = null,
    var otherPayMethods: List<PayMethod>? = null //其他支付方式
) : Parcelable {

    /**
     * Parses nonPayAmount as a Double and reports finished when it is zero or below. "0.00" gives
     * true, "12.50" gives false and null gives false. A non-numeric string throws
     * NumberFormatException.
     */
    fun hasPayFinish() = nonPayAmount?.run { this.toDouble() <= 0 } ?: kotlin.run { false }


    /**
     * Writes the thirteen strings first, then the lists and nested objects. This order is the
     * layout createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.run {
            writeString(merOrderId)
            writeString(payId)
            writeString(payStatus)
            writeString(tips)
            writeString(expireTime)
            writeString(expireTimeRemaining)
            writeString(nonPayAmount)
            writeString(hasPayAmount)
            writeString(payAmount)
            writeString(carModel)
            writeString(carVin)
            writeString(carOwnerName)
            writeString(returnUrl)
            // A present list is written as 1, then its size, then each element via
            // writeParcelable. A null list is a single 0, which the reader turns back into null,
            // so an empty list stays distinct from null.
            installments?.run {
                out.writeInt(1)
                out.writeInt(installments?.size ?: 0)
                installments?.forEach { out.writeParcelable(it, flag) }
            } ?: kotlin.run { out.writeInt(0) }

            payMethods?.run {
                out.writeInt(1)
                out.writeInt(payMethods?.size ?: 0)
                payMethods?.forEach { out.writeParcelable(it, flag) }
            } ?: kotlin.run { out.writeInt(0) }

            writeString(bizTypeName)
            writeString(status)
            // writeParcelable stores the class name with the object and handles null itself, so no
            // separate flag is written here.
            writeParcelable(orderRemitInfo, flag)
            writeString(remitTips)
            writeString(payInfo)
            writeString(riskWarning)
            writeString(morePay)
            // Inside run the receiver is accountInfo, so writeToParcel here calls the nested
            // object's own method. Only the flag precedes it and no class name is written, which
            // is why the reader calls RemittanceRes.CREATOR directly.
            accountInfo?.run {
                out.writeInt(1)
                writeToParcel(out, flag)
            } ?: kotlin.run { out.writeInt(0) }
            cashierDeskConfig?.run {
                out.writeInt(1)
                writeToParcel(out, flag)
            } ?: kotlin.run { out.writeInt(0) }

            otherPayMethods?.run {
                out.writeInt(1)
                out.writeInt(otherPayMethods?.size ?: 0)
                otherPayMethods?.forEach { out.writeParcelable(it, flag) }
            } ?: kotlin.run { out.writeInt(0) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashierOrderQueryOutMsg> =
            object : Parcelable.Creator<CashierOrderQueryOutMsg> {
                override fun createFromParcel(parcel: Parcel): CashierOrderQueryOutMsg = let {
                    parcel.run {
                        // The arguments are positional and mirror the write order. This class's
                        // class loader resolves the element types and OrderRemitInfo.
                        CashierOrderQueryOutMsg(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if (parcel.readInt() != 0) ArrayList<Installment>().apply {
                                // The size is read once, when the range is built right after the
                                // flag, matching the flag, size, elements layout on the write
                                // side.
                                for (index in 0 until readInt()) add(readParcelable(CashierOrderQueryOutMsg::class.java.classLoader))
                            } else null,
                            if (parcel.readInt() != 0) ArrayList<PayMethod>().apply {
                                for (index in 0 until readInt()) add(readParcelable(CashierOrderQueryOutMsg::class.java.classLoader))
                            } else null,
                            readString(),
                            readString(),
                            readParcelable(CashierOrderQueryOutMsg::class.java.classLoader),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if (parcel.readInt() != 0) RemittanceRes.CREATOR.createFromParcel(this) else null,
                            if (parcel.readInt() != 0) CashierDeskConfig.CREATOR.createFromParcel(this) else null,
                            if (parcel.readInt() != 0) ArrayList<PayMethod>().apply {
                                for (index in 0 until readInt()) add(readParcelable(CashierOrderQueryOutMsg::class.java.classLoader))
                            } else null
                        )
                    }
                }

                // The framework uses this for typed arrays, and every entry starts as null.
                override fun newArray(size: Int): Array<CashierOrderQueryOutMsg?> = arrayOfNulls(size)
            }
    }
}
