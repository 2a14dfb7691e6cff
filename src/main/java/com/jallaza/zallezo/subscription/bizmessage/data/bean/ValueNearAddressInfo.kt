/*
 * Describes one nearby store (its code, name, opening hours, address, distance, coordinates and a
 * checked flag) and flattens it to and from a Parcel. The write order in writeToParcel, including
 * the Distance fields written inline, must match the read order in Creator.createFromParcel field
 * for field, or every later value is read from the wrong slot.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ValueNearAddressInfo(
    var id: String? = "0",  //主键
    var storeNo: String,    //门店编码
    var storeName: String,  //门店名称
    var businessStartTime: String,  //营业开始时间
    var businessEndTime: String,    //营业结束时间
    var address: String,   //门店地址
    var distance: Distance, //门店距离
    var checked: Boolean,//是否选中 true 选中 false 未选中
    var latitude: String,//纬度
    var longitude: String,//经度
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeNo)
        parcel.writeString(storeName)
        parcel.writeString(businessStartTime)
        parcel.writeString(businessEndTime)
        parcel.writeString(address)
        // Distance writes its fields straight into this parcel at this position, and
        // createFromParcel reads them back with Distance.CREATOR at the same point in the
        // sequence.
        distance.writeToParcel(parcel, flags)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ValueNearAddressInfo> {
        override fun createFromParcel(parcel: Parcel): ValueNearAddressInfo {
            // Every field except id is non-null, so !! throws if any of those strings was read
            // back as null.
            return ValueNearAddressInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Distance.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValueNearAddressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueNearAddressInfo> = Creator()
    }
}
