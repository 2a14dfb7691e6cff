/*
 * Holds eight price amounts as nullable strings and implements Parcelable by hand so the breakdown
 * can be passed in a Bundle or Intent. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position into the constructor, so the two lists must
 * always match in order and count.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceBreakdown(
    /**
     * 增值服务费用
     */
    var addServiceAmount: String? = "",

    /**
     * 基础价格
     */
    var basePrice: String? = "",

    /**
     * 优惠金额
     */
    var disCountAmount: String? = "",

    /**
     * 配送费
     */
    var distributionCost: String? = "",

    /**
     * 违章保障金
     */
    var illegalDeposit: String? = "",

    /**
     * 价格
     */
    var price: String? = "",

    /**
     * 订阅金额
     */
    var subscriptionAmount: String? = "",
    /**
     * 车辆保证金
     */
    var vehicleDeposit: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each amount is written with writeString, which also records null, so a null amount comes
     * back as null rather than an empty string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addServiceAmount)
        out.writeString(basePrice)
        out.writeString(disCountAmount)
        out.writeString(distributionCost)
        out.writeString(illegalDeposit)
        out.writeString(price)
        out.writeString(subscriptionAmount)
        out.writeString(vehicleDeposit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceBreakdown> =
            object : Parcelable.Creator<PriceBreakdown> {
                override fun createFromParcel(parcel: Parcel): PriceBreakdown {
                    // Kotlin evaluates arguments left to right, so the eight reads fill the
                    // parameters in declaration order. A field added or moved without the same
                    // change in writeToParcel shifts every later value into the wrong property.
                    return PriceBreakdown(
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString()
                    )
                }

                // The Creator contract needs an array of the requested size, left filled with
                // nulls.
                override fun newArray(size: Int): Array<PriceBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
