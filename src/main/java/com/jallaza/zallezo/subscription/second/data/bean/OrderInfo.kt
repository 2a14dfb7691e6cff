/*
 * Holds the display data for one subscription order and lets it be passed between Android
 * components as a Parcel. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Each nullable Int and the nested
 * consultant model are preceded by a 1/0 presence flag. The writer and reader must therefore
 * change together.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class OrderInfo(
    var subscriptionNo: String? = "", //订单No
    var carImage: String? = "", //车型图片
    var title: String? = "", //订单标题
    var remark: String? = "", //订单当前描述
    var totalPay: String? = "",
    var subscriptionStatus: Int? = 0, //订单当前状态
    var subscriptionType: Int? = 0,
    var subscriptionCycle: Int? = 0, //预约周期
    var depositType: Int? = 0, //定金类型
    var remainingTime: Int? = 0, //剩余时间
    var id: String,
    var exteriorDecoration: String? = "", //车辆外观
    var optionalPackage: String? = "", //选装包名称
    var clientConsultantInfo: OrderDetailClientConsultantInfoModel? = null, //客户顾问信息
    var butlerPhone: String? = "", //管家电话
    var clientConsultantPhone: String? = "", //客户顾问电话
    var batteryPack: String? = "",
    var carMachine: String? = "", //车机名称
    var chooseCarVersion: String? = ""
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable contract
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = Creator()
    }

    class Creator : Parcelable.Creator<OrderInfo> {
        /**
         * Values are read by position, so for each flagged Int a flag of 0 yields null with no
         * second read. A flag of 1 is followed by reading the value itself. The id field uses !!,
         * so a null string at that position throws.
         */
        override fun createFromParcel(parcel: Parcel) = OrderInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                OrderDetailClientConsultantInfoModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
    }

    /**
     * Zero means the written content contains no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = with(out) {
        writeString(subscriptionNo)
        writeString(carImage)
        writeString(title)
        writeString(remark)
        writeString(totalPay)
        // Null costs one int (0), while a value costs two (1, then the value), matching the
        // reader's flag check.
        if (subscriptionStatus == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(subscriptionStatus!!)
        }
        if (subscriptionType == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(subscriptionType!!)
        }
        if (subscriptionCycle == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(subscriptionCycle!!)
        }
        if (depositType == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(depositType!!)
        }
        if (remainingTime == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(remainingTime!!)
        }
        // id is non-null, so it is written with no flag.
        writeString(id)
        writeString(exteriorDecoration)
        writeString(optionalPackage)
        if (clientConsultantInfo == null)
            writeInt(0)
        else {
            writeInt(1)
            // The nested model appends its own fields to the same parcel, where the reader hands
            // off to its CREATOR.
            clientConsultantInfo!!.writeToParcel(out, flags)
        }
        writeString(butlerPhone)
        writeString(clientConsultantPhone)
        writeString(batteryPack)
        writeString(carMachine)
        // Any field appended here must also be read at the end of createFromParcel.
        writeString(chooseCarVersion)
    }
}
