/*
 * Holds one subscription number and parcels it as a single string, with a Creator that reads that
 * string back in the same position.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 订阅号data class
 * @property subscriptionNo String?
 */
@Keep
data class SubcriptionNo(
    var subscriptionNo: String? = "",
    ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Only this one value is written, so the reader takes exactly one string.
            writeString(subscriptionNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubcriptionNo> {
        override fun createFromParcel(parcel: Parcel): SubcriptionNo {
            // A null written earlier is passed straight in, overriding the "" default.
            return SubcriptionNo(parcel.readString())
        }

        override fun newArray(size: Int): Array<SubcriptionNo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field where the platform looks up the factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubcriptionNo> = Creator()
    }


}
