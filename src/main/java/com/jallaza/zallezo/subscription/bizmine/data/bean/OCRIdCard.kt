/*
 * Wraps one OCRIdCardData and parcels it by writing the inner object's fields directly, with no
 * marker of its own, so reading is just OCRIdCardData.CREATOR at the same position.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OCRIdCard(
    var data: OCRIdCardData
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // data is non-null, so no null flag is written.
        data.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OCRIdCard> {
        override fun createFromParcel(parcel: Parcel): OCRIdCard {
            return OCRIdCard(OCRIdCardData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OCRIdCard?> {
            return arrayOfNulls(size)
        }
    }
}
