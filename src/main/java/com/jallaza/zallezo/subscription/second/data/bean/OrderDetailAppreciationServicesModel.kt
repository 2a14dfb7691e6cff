/*
 * Describes one extra service shown in an order's details, with its charge type, titles and price.
 * It moves through a Parcel in the order int, string, string, double.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailAppreciationServicesModel(
    var chargeType: Int = 0, //加装升值服务、售后权益服务类型 0 - 加装升值、免费 1 - 售后权益、收费
    var title: String,
    var subTitle: String,
    var price: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderDetailAppreciationServicesModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailAppreciationServicesModel {
            // title and subTitle are non-null, so readString() is forced with !!. A Parcel holding
            // null in either position throws NullPointerException here.
            return OrderDetailAppreciationServicesModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailAppreciationServicesModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the layout createFromParcel depends on. Changing one side without the
     * other corrupts every value after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chargeType)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeDouble(price)

    }


}
