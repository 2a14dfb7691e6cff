/*
 * Holds one service order's contact and order strings and flattens them into an Android Parcel so
 * it can travel in an Intent or Bundle. writeToParcel and CREATOR handle the eight fields by
 * position, so both must list them in the same order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SDKOrderDetailServiceOrder(var servicePhone: String? = "",
                                      var id: String? = "",
                                      var servicePhoneDecrypt: String? = "",
                                      var subscriptionNo: String? = "",
                                      var serviceNetwork: String? = "",
                                      var serviceOrderNo: String? = "",
                                      var serviceHeadImg: String? = "",
                                      var serviceName: String? = "") : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as a null string and read back as null, not as the constructor's
     * empty-string default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(servicePhone)
        out.writeString(this.id)
        out.writeString(servicePhoneDecrypt)
        out.writeString(subscriptionNo)
        out.writeString(serviceNetwork)
        out.writeString(serviceOrderNo)
        out.writeString(serviceHeadImg)
        out.writeString(serviceName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDKOrderDetailServiceOrder> = object : Parcelable.Creator<SDKOrderDetailServiceOrder> {
            override fun createFromParcel(parcel: Parcel): SDKOrderDetailServiceOrder {
                // Arguments are evaluated left to right, so each read lands in the constructor
                // slot that matches its write above, from servicePhone to serviceName; a new field
                // must go in the same position in both lists.
                return SDKOrderDetailServiceOrder(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<SDKOrderDetailServiceOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
