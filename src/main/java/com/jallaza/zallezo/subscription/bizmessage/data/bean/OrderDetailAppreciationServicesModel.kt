/*
 * Describes one service line of an order detail with a charge type, title, subtitle and price, and
 * parcels those four values in declaration order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderDetailAppreciationServicesModel(
    var chargeType: Int=0,
    var title:String,
    var subTitle:String,
    var price:Double
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailAppreciationServicesModel> {
            override fun createFromParcel(parcel: Parcel): OrderDetailAppreciationServicesModel {
                // The !! on both strings makes a parcel holding a null title or subTitle throw
                // NullPointerException, because those properties are non-null.
                return OrderDetailAppreciationServicesModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<OrderDetailAppreciationServicesModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // The write order int, string, string, double must stay in step with createFromParcel,
            // which reads the same types positionally.
            writeInt(chargeType)
            writeString(title)
            writeString(subTitle)
            writeDouble(price)
        }
    }
}
