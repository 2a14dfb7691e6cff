/*
 * Carries one value-added service entry (its id, charge type, icon, price, descriptive text and a
 * selected flag) and lets Android pass it between components as a Parcelable. writeToParcel writes
 * the nine fields in constructor order, and Creator.createFromParcel reads them back in that same
 * order, so the two lists must change together.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ValueAddInfo(
    var id: String? = "",//主键id
    var chargeType: Int = 0,//服务类型
    var imageUrl: String = "",  //服务 icon
    var price: Float = 0f,//价格
    var serviceDetail: String? = "",//服务详情
    var serviceName: String? = "",//服务名称
    var serviceTitle: String? = "",//服务标题
    var serviceTypeId: String? = "",//服务 id
    var isSelect: Boolean = false //是否选中
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(chargeType)
        parcel.writeString(imageUrl)
        parcel.writeFloat(price)
        parcel.writeString(serviceDetail)
        parcel.writeString(serviceName)
        parcel.writeString(serviceTitle)
        parcel.writeString(serviceTypeId)
        // The flag is written as 1 or 0, and createFromParcel turns it back into a Boolean with
        // readInt() != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ValueAddInfo> {
        override fun createFromParcel(parcel: Parcel): ValueAddInfo {
            // Arguments are positional and follow the write order. imageUrl, the third argument,
            // is non-null, so !! throws if a null was read in that slot.
            return ValueAddInfo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValueAddInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueAddInfo> = Creator()
    }
}
