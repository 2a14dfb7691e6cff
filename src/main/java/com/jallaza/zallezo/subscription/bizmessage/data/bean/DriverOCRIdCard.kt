/*
 * Bundles the positive and negative sides of an OCR-read ID card. It parcels them by writing each
 * part's own Parcel format back to back, with no length or presence marker between them.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DriverOCRIdCard(
    var info_Positive: DriverOCRIdCardPositive,
    var info_negative: DriverOCRIdCardNegative
) : Parcelable {
    /**
     * Reads the positive part first and then the negative part, mirroring writeToParcel. Both
     * fields are non-null, so no flag is needed, but a swapped order would misread every field.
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
