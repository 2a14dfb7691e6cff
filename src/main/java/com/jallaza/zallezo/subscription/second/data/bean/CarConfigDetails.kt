/*
 * Bundles a car's version details, optional package group, config list and image URL into one
 * Parcelable. Each nested object is written through its own writeToParcel behind a 0/1 presence
 * flag. The Parcel constructor reads these back in the same order with each type's CREATOR, so a
 * change in order or flags on one side shifts every later read.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarConfigDetails(
    var carVersion: CarVersionDetails? = null,
    var optionalPackageGroup: CarOptionalPackageDetails? = null,
    var carConfigs: List<CarConfigs>? = null,
    var carImageUrl: String? = null
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CarVersionDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CarOptionalPackageDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CarConfigs.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy gives a stable value for the smart cast to the non-null type.
        val carVersion = carVersion
        if (carVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carVersion.writeToParcel(parcel, flags)
        }
        val optionalPackageGroup = optionalPackageGroup
        if (optionalPackageGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            optionalPackageGroup.writeToParcel(parcel, flags)
        }
        val carConfigs = carConfigs
        if (carConfigs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two configs write 1, then 2, then each config's own fields in turn, while a
            // null list writes only 0.
            parcel.writeInt(carConfigs.size)
            for (configs in carConfigs) {
                configs.writeToParcel(parcel, flags)
            }
        }
        // Written last with no flag, because readString brings null back as null.
        parcel.writeString(carImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarConfigDetails> {
        override fun createFromParcel(parcel: Parcel): CarConfigDetails {
            return CarConfigDetails(parcel)
        }

        override fun newArray(size: Int): Array<CarConfigDetails?> {
            return arrayOfNulls(size)
        }
    }
}
