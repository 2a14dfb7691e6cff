/*
 * Holds a customer-service consultant's display details and passes them through a Parcel as six
 * strings. writeToParcel writes them in declaration order and Creator reads them back in that same
 * order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClientConsultantData(
    /**客服图标*/
    var headImg: String = "",
    /**客服电话*/
    var phone: String = "",
    /**客服名称*/
    var name: String = "",
    /**消息数量 0表示没有未读消息*/
    var unReadCount: String = "",
    var position: String = "",
    var empNo: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headImg)
        out.writeString(phone)
        out.writeString(name)
        out.writeString(unReadCount)
        out.writeString(position)
        out.writeString(empNo)
    }

    class Creator : Parcelable.Creator<ClientConsultantData> {
        /**
         * Arguments are read left to right to match the write order. The properties are non-null,
         * so writeToParcel never writes null, and a null read here would throw from the !!
         * assertion.
         */
        override fun createFromParcel(source: Parcel): ClientConsultantData {
            return ClientConsultantData(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ClientConsultantData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientConsultantData> = Creator()
    }
}
