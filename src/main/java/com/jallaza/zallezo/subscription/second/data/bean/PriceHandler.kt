/*
 * Holds two string ID lists plus nullable Int and String parameters, and implements Parcelable by
 * hand. writeToParcel writes fields in declaration order and CREATOR.createFromParcel reads them
 * back by position. Lists and strings rely on Parcel's own null handling. Each nullable Int is
 * written as a presence flag followed by the value, and read back with the same flag check. Any
 * change to fields must update both sides at the same position.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceHandler(
    /**
     * 增值服务ids
     */
    var appreciationServiceIds: List<String>? = null,

    /**
     * 配置ids
     */
    var carConfigIds: List<String>? = null,

    var cityCode: Int? = 0,

    var couponCode: String? = "",

    var deliveryAdcode: String? = "",

    /**
     * 期数
     */
    var period: Int? = 0,

    var pickUpAdcode: String? = "",

    /**
     * 订阅类型
     */
    var subscriptionType: Int? = 0,

    var vehicleTimeStart: String? = "",

    var versionId: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeStringList records a null list, and createStringArrayList returns null for it, so null
     * ID lists survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(appreciationServiceIds)
        out.writeStringList(carConfigIds)
        // Parcel has no nullable int. For example, cityCode = 310 writes 1 then 310, while null
        // writes only 0, so the reader must not read a value after a 0 flag.
        if (cityCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cityCode!!)
        }
        out.writeString(couponCode)
        out.writeString(deliveryAdcode)
        if (period == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(period!!)
        }
        out.writeString(pickUpAdcode)
        if (subscriptionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionType!!)
        }
        out.writeString(vehicleTimeStart)
        out.writeString(versionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceHandler> =
            object : Parcelable.Creator<PriceHandler> {
                override fun createFromParcel(parcel: Parcel): PriceHandler {
                    // Each `if (parcel.readInt() == 0) null else parcel.readInt()` reads the flag
                    // first and reads the value only when the flag is non-zero, matching the one
                    // or two ints that writeToParcel wrote. Arguments run left to right, so the
                    // reads follow the write order.
                    return PriceHandler(
                        parcel.createStringArrayList(), parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), parcel.readString()
                    )
                }

                // The Creator contract needs an array of the requested size, left filled with
                // nulls.
                override fun newArray(size: Int): Array<PriceHandler?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
