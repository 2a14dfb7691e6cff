/*
 * Moves a subscription package's price strings, display value, period and ids through an Android
 * Parcel as a flat run of six values. writeToParcel and Creator must keep the same field order
 * because Parcel reads are positional.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubscriptionPackageBean(
    var dailyPrice: String? = "",
    var display: Int=0,
    val period: Int,
    var price: String? = "",
    var rightsPackageId: String? = "",
    var subscriptionType: String? = ""
    ): Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so the nullable strings need no
            // presence flag, unlike the float in SubsAmountDetail.
            dest.apply {
                writeString(dailyPrice)
                writeInt(display)
                writeInt(period)
                writeString(price)
                writeString(rightsPackageId)
                writeString(subscriptionType)
            }
        }

        class Creator : Parcelable.Creator<SubscriptionPackageBean>{
            override fun createFromParcel(parcel: Parcel): SubscriptionPackageBean {
                // Arguments are evaluated top to bottom, matching the write order; swapping two of
                // them would shift every following value.
                return SubscriptionPackageBean(
                    dailyPrice=parcel.readString(),
                    display=parcel.readInt(),
                    period=parcel.readInt(),
                    price=parcel.readString(),
                    rightsPackageId=parcel.readString(),
                    subscriptionType=parcel.readString()

                )
            }

            override fun newArray(size: Int): Array<SubscriptionPackageBean?> {
                return arrayOfNulls(size)
            }

        }
        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<SubscriptionPackageBean> = Creator()
        }
}
