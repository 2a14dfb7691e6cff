/*
 * Parcelable car-version data. writeToParcel writes the five strings in declaration order, and the
 * Parcel constructor reads them back in the same order. Adding or reordering a field means
 * changing both together.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 车型详情里的车型版本部分（CarConfigDetails.carVersion）：车型、版本、电池、续航与加速。
 */
@Keep
data class CarVersionDetails(
    var versionType: String? = "",//车型
    var versionName: String? = "",//版本名称
    var batteryName: String? = "",//电池名称
    var nedc: String? = "",//NEDC续航
    var speedUp: String? = "",//百公里加速
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null field is written as a null string and read back as null, not as the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionType)
        parcel.writeString(versionName)
        parcel.writeString(batteryName)
        parcel.writeString(nedc)
        parcel.writeString(speedUp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Java sees the static CREATOR field Parcelable needs
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CarVersionDetails> {
        override fun createFromParcel(parcel: Parcel): CarVersionDetails {
            return CarVersionDetails(parcel)
        }

        override fun newArray(size: Int): Array<CarVersionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
