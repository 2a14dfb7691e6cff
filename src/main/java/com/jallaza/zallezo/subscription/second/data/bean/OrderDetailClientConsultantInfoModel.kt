/*
 * Holds the client consultant's picture, name, masked phone number and an optional store, and
 * flattens them into a Parcel. The store is written inline after the three strings, behind an int
 * flag that tells the reader whether to call ClientConsultantInfoAddress.CREATOR or leave the
 * field null.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailClientConsultantInfoModel(
    var headImage: String? = "", //图片
    var name: String? = "", //名称
    var phoneDecrypt: String? = "", //脱敏手机号
    var store: ClientConsultantInfoAddress? = null,
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<OrderDetailClientConsultantInfoModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailClientConsultantInfoModel {
            // The flag is read only after the three strings, mirroring writeToParcel. A 0 yields
            // null, and any other value parses the store from the current Parcel position.
            return OrderDetailClientConsultantInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)null else ClientConsultantInfoAddress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderDetailClientConsultantInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headImage)
        parcel.writeString(name)
        parcel.writeString(phoneDecrypt)

        // With store == null the stream ends with the three strings and a 0. Otherwise it holds a
        // 1 followed by the store's own fields, which the reader consumes in place.
        if (store==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            store!!.writeToParcel(parcel,flags)
        }

    }

}
