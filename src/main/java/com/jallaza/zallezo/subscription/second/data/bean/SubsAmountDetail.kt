/*
 * Moves an amount, a price type and an optional list of AmountDetailList entries through an
 * Android Parcel, writing each field by hand in a fixed order that the nested Creator reads back
 * in the same order. The list goes out as a presence flag, then a count, then each element through
 * its own writeToParcel. It comes back through AmountDetailList.CREATOR, so both classes must
 * agree on the element layout. CREATOR in the companion is the static field Android looks up to
 * rebuild instances.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubsAmountDetail(
    var amount: Float? = 0f,
    var priceType: String? = "",
    var detail: List<AmountDetailList>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(amount ?: 0f)
        }
        dest.writeString(priceType)
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so createFromParcel knows how many records to
            // read; two entries give flag 1, count 2, then two element records.
            dest.writeInt(detail?.size ?: 0)
            detail?.forEach {
                it.writeToParcel(dest,flags)
            }

        }
    }

    class Creator : Parcelable.Creator<SubsAmountDetail> {
        override fun createFromParcel(parcel: Parcel): SubsAmountDetail {
            // Mirrors the flag written first: 0 yields a null amount, and any other value means a
            // float follows.
            val amount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readFloat()
            }
            val priceType = parcel.readString()
            var amountList:ArrayList<AmountDetailList>? = null
            // An empty list writes flag 1 and count 0, so it comes back as an empty list, not as
            // null.
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                amountList = ArrayList<AmountDetailList>(listSize)
                for (i in 0 until listSize) {
                    amountList.add(AmountDetailList.CREATOR.createFromParcel(parcel))
                }

            }
            return SubsAmountDetail(amount = amount, priceType = priceType, detail = amountList)
        }

        override fun newArray(size: Int): Array<SubsAmountDetail?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsAmountDetail> = Creator()
    }
}
