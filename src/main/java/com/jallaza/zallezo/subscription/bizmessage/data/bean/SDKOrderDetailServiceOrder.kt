/*
 * Carries a service order's contact and numbering details across an Android Parcel. All eight
 * fields are nullable strings that default to empty, and writeToParcel and createFromParcel
 * process them in one fixed order. Adding, removing or reordering a field must change both methods
 * together, or every later field shifts into the wrong property.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 服务订单信息
 */
@Keep
data class SDKOrderDetailServiceOrder(
    var servicePhone: String? = "",
    var id: String? = "",
    var servicePhoneDecrypt: String? = "",
    var subscriptionNo: String? = "",
    var serviceNetwork: String? = "",
    var serviceOrderNo: String? = "",
    var serviceHeadImg: String? = "",
    var serviceName: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(servicePhone)
        out.writeString(id)
        out.writeString(servicePhoneDecrypt)
        out.writeString(subscriptionNo)
        out.writeString(serviceNetwork)
        out.writeString(serviceOrderNo)
        out.writeString(serviceHeadImg)
        out.writeString(serviceName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDKOrderDetailServiceOrder> = Creator()
    }

    class Creator : Parcelable.Creator<SDKOrderDetailServiceOrder> {
        override fun createFromParcel(parcel: Parcel): SDKOrderDetailServiceOrder {
            // Nulls survive the round trip here: a field set to null is written as a null string
            // and read back as null, not reset to the empty default.
            return SDKOrderDetailServiceOrder(
                servicePhone = parcel.readString(),
                id = parcel.readString(),
                servicePhoneDecrypt = parcel.readString(),
                subscriptionNo = parcel.readString(),
                serviceNetwork = parcel.readString(),
                serviceOrderNo = parcel.readString(),
                serviceHeadImg = parcel.readString(),
                serviceName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SDKOrderDetailServiceOrder?> {
            return arrayOfNulls(size)
        }
    }
}
