/*
 * Pairs a positive and a negative card record and parcels them back to back. writeToParcel lets
 * each part write its own fields, and the parcel constructor asks each part's CREATOR to read them
 * in the same order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DriverOCRIdCard(
    var info_Positive: DriverOCRIdCardPositive,
    var info_negative: DriverOCRIdCardNegative
) : Parcelable {
    /**
     * Neither part gets a presence flag, so both must be non-null when written and must be read
     * positive first.
     */
    constructor(parcel: Parcel) : this(
        DriverOCRIdCardPositive.CREATOR.createFromParcel(parcel),
        DriverOCRIdCardNegative.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info_Positive.writeToParcel(parcel, flags)
        info_negative.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOCRIdCard> {
        override fun createFromParcel(parcel: Parcel): DriverOCRIdCard {
            return DriverOCRIdCard(parcel)
        }

        override fun newArray(size: Int): Array<DriverOCRIdCard?> {
            return arrayOfNulls(size)
        }
    }
}
