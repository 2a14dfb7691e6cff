/*
 * Wraps an OCRIdCardData and parcels it by delegation, so its parcel form is exactly the inner
 * data's, with nothing added.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OCRIdCard(var data: OCRIdCardData) : Parcelable {
    constructor(parcel: Parcel) : this(
        OCRIdCardData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the data inline, with no null marker or class name, so reading must go straight
        // through OCRIdCardData.CREATOR, as the constructor does.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OCRIdCard> {
        override fun createFromParcel(parcel: Parcel): OCRIdCard {
            return OCRIdCard(parcel)
        }

        override fun newArray(size: Int): Array<OCRIdCard?> {
            return arrayOfNulls(size)
        }
    }
}
