/*
 * Describes one rights entry, with text, icon and image strings plus a nullable coupon count and
 * id, and passes it through a Parcel. writeToParcel and the constructor used by CREATOR walk the
 * seven fields in declaration order, storing each nullable Int as a presence flag followed by its
 * value.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RightsInfo(
    var detailIntroduce: String? = "",
    var briefIntroduce: String? = "",
    var couponCount: Int? = 0,
    var icon: String? = "",
    var id: Int? = 0,
    var introduceImage: String? = "",
    var name: String? = ""
) : Parcelable {
    /**
     * Strings are read without !!, so nulls written by writeToParcel come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // nullable ints are stored as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailIntroduce)
        parcel.writeString(briefIntroduce)
        // Local copies allow the smart cast; the flag layout must match the constructor, so
        // couponCount 3 becomes 1, 3 and null becomes a single 0.
        val couponCount = couponCount
        if (couponCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponCount)
        }
        parcel.writeString(icon)
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(introduceImage)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RightsInfo> {
        override fun createFromParcel(parcel: Parcel): RightsInfo {
            return RightsInfo(parcel)
        }

        override fun newArray(size: Int): Array<RightsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
