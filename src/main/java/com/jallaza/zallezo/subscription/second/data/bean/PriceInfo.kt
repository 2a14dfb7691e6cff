/*
 * Holds a price breakdown as thirteen nullable strings and lets it pass between Android components
 * through a Parcel. writeToParcel flattens the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the object. The parcel
 * carries no field names, so the two lists must stay in step.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PriceInfo(
    var addServiceAmount: String? = "",//附加服务金额
    var amount: String? = "",//总金额
    var baseAmount: String? = "",//服务金额
    var couponDiscountAmount: String? = "",//优惠券可抵扣金额
    var deliveryDistributionCost: String? = "",//送车上门费用
    var pickUpDistributionCost: String? = "",//取车上门费用
    var hardwareAmount: String? = "",//硬件金额
    var illegalDeposit: String? = "",//违章定金
    var optionalPackageAmount: String? = "",//可选服务金额
    var packageDisCountAmount: String? = "",//套餐折扣金额
    var personalConfigAmount: String? = "",//个性化装饰金额
    var subscriptionAmount: String? = "",
    var vehicleDeposit: String? = ""//车损定金
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel;
     * otherwise every later value lands in the wrong property, for example amount would be read
     * into addServiceAmount.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(addServiceAmount)
        writeString(amount)
        writeString(baseAmount)
        writeString(couponDiscountAmount)
        writeString(deliveryDistributionCost)
        writeString(pickUpDistributionCost)
        writeString(hardwareAmount)
        writeString(illegalDeposit)
        writeString(optionalPackageAmount)
        writeString(packageDisCountAmount)
        writeString(personalConfigAmount)
        writeString(subscriptionAmount)
        writeString(vehicleDeposit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceInfo> = object : Parcelable.Creator<PriceInfo> {
            // Each readString fills the next constructor parameter positionally; a field written
            // as null comes back as null, not as the empty-string default.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                PriceInfo(
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    readString()
                )
            }

            // Parcel uses this to size typed arrays when unparcelling; the slots start as null
            // until filled.
            override fun newArray(size: Int) = arrayOfNulls<PriceInfo>(size)
        }
    }
}
