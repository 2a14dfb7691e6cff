/*
 * Holds one coupon or discount card record and carries it between Android components through a
 * Parcel. writeToParcel writes every field in constructor order. The nested Creator, reached
 * through CREATOR, rebuilds an instance by reading the fields back in that same order. Parcel
 * values carry no names, so the write and read sequences must change together whenever a field is
 * added, removed or reordered.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CardTypeInfo(
        var brief: String,
        var checkStatus: String,
        var couponName: String,
        var couponValue: String,
        var createdTime: String,
        var creatorId: String,
        var deleted: String,
        var description: String,
        var discountKind: String,
        var discountType: Int = 0,
        var discountValueType: Int,
        var explanation: String,
        var id: String,
        var modifiedTime: String,
        var modifierId: String,
        var subscriptionType: String,
        var tenantId: String,
        var thresholdAmount: Double,
        var thresholdType: String,
        var validityDays: String,
        var validityStartDays: String,

        var validityWay:String,
        var discountValue: String
) : Parcelable {

    /**
     * The two ints and the double sit among the strings: discountType and discountValueType are
     * the 10th and 11th values and thresholdAmount the 18th, so the reader must use readInt and
     * readDouble at exactly those positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brief)
        parcel.writeString(checkStatus)
        parcel.writeString(couponName)
        parcel.writeString(couponValue)
        parcel.writeString(createdTime)
        parcel.writeString(creatorId)
        parcel.writeString(deleted)
        parcel.writeString(description)
        parcel.writeString(discountKind)
        parcel.writeInt(discountType)
        parcel.writeInt(discountValueType)
        parcel.writeString(explanation)
        parcel.writeString(id)
        parcel.writeString(modifiedTime)
        parcel.writeString(modifierId)
        parcel.writeString(subscriptionType)
        parcel.writeString(tenantId)
        parcel.writeDouble(thresholdAmount)
        parcel.writeString(thresholdType)
        parcel.writeString(validityDays)
        parcel.writeString(validityStartDays)
        parcel.writeString(validityWay)
        parcel.writeString(discountValue)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardTypeInfo> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): CardTypeInfo {
            return CardTypeInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CardTypeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTypeInfo> = Creator()
    }
}
