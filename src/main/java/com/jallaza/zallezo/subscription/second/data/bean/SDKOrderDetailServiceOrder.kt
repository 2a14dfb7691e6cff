/*
 * Carries eight nullable text fields for one service order and makes them Parcelable.
 * writeToParcel writes the fields one after another, and the nested Creator, published as CREATOR,
 * rebuilds an instance by reading them back in that same order. Because the reads are positional,
 * adding, removing or reordering a field means changing both sides together.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SDKOrderDetailServiceOrder(
    /**
     * 服务电话
     */
    var servicePhone: String? = "",

    /**
     * 服务唯一ID
     */
    var id: String? = "",

    /**
     * 解密后的服务电话
     */
    var servicePhoneDecrypt: String? = "",

    /**
     * 订阅号
     */
    var subscriptionNo: String? = "",

    /**
     * 服务网络
     */
    var serviceNetwork: String? = "",

    /**
     * 服务单号
     */
    var serviceOrderNo: String? = "",

    /**
     * 服务头像
     */
    var serviceHeadImg: String? = "",

    /**
     * 服务名称
     */
    var serviceName: String? = "",
) : Parcelable {

    /**
     * A null field is written as a null string and comes back as null, not as the "" default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(servicePhone)
            writeString(id)
            writeString(servicePhoneDecrypt)
            writeString(subscriptionNo)
            writeString(serviceNetwork)
            writeString(serviceOrderNo)
            writeString(serviceHeadImg)
            writeString(serviceName)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SDKOrderDetailServiceOrder> {
        override fun createFromParcel(parcel: Parcel): SDKOrderDetailServiceOrder {
            // The reads fill constructor parameters by position, so the first string becomes
            // servicePhone and the eighth becomes serviceName.
            return SDKOrderDetailServiceOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SDKOrderDetailServiceOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDKOrderDetailServiceOrder> = Creator()
    }
}
