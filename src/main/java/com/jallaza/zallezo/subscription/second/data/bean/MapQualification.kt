/*
 * Parcels two nullable strings, an app certification and a certificate number, in declaration
 * order. CREATOR calls the Parcel constructor, which reads them back in that order, so changing
 * the order on only one side swaps the fields.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MapQualification(
    var appCertification: String? = "",
    var certificateNo: String? = "",
): Parcelable {
    companion object CREATOR: Parcelable.Creator<MapQualification> {
        override fun createFromParcel(parcel: Parcel): MapQualification {
            return MapQualification(parcel)
        }

        override fun newArray(size: Int): Array<MapQualification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nulls round-trip as null; the empty-string defaults apply only when the object is built
     * without arguments.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appCertification)
        parcel.writeString(certificateNo)
    }

    override fun describeContents(): Int {
        return 0
    }

}
