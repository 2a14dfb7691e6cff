/*
 * Bundles a DriverOCRIdCardPositive and a DriverOCRIdCardNegative, and parcels them by handing the
 * same Parcel to each part's own writeToParcel and CREATOR, positive first.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DriverOCRIdCard(
        var info_Positive: DriverOCRIdCardPositive,
        var info_negative: DriverOCRIdCardNegative

) : Parcelable {

        companion object {
               @JvmField val CREATOR: Parcelable.Creator<DriverOCRIdCard> = object : Parcelable.Creator<DriverOCRIdCard> {
                        // No length or type marker separates the parts. The positive part must be
                        // read first and must consume exactly what its writeToParcel wrote, or the
                        // negative part starts reading at the wrong position.
                        override fun createFromParcel(source: Parcel) = DriverOCRIdCard(
                               DriverOCRIdCardPositive.CREATOR.createFromParcel(source),
                                DriverOCRIdCardNegative.CREATOR.createFromParcel(source)

                        )

                        override fun newArray(size: Int) = arrayOfNulls<DriverOCRIdCard>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                info_Positive.writeToParcel(dest, flags)
                info_negative.writeToParcel(dest, flags)
        }
}
