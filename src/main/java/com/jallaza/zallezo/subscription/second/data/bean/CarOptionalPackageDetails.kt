/*
 * Carries a group of optional packages with its name, its price as text and the package list, and
 * can be written to and rebuilt from an Android Parcel. The parcel constructor must read the
 * values in the same order writeToParcel writes them: group name, price, a presence flag, then the
 * list size and each package.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarOptionalPackageDetails(
    var groupName: String? = "",//选装包组名
    var price: String? = "",//选装包组价格
    var optionalPackage: List<OptionalPackageDetails>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        groupName = parcel.readString()
        price = parcel.readString()
        // A 0 flag restores a null list, so null and empty lists stay distinct after a round trip;
        // for example, an empty list writes 1 and then 0.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<OptionalPackageDetails>(size)
            repeat(size) {
                list.add(OptionalPackageDetails.CREATOR.createFromParcel(parcel))
            }
            optionalPackage = list
        } else {
            optionalPackage = null
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(groupName)
        writeString(price)
        if (optionalPackage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(optionalPackage!!.size)
            optionalPackage?.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarOptionalPackageDetails> {
        override fun createFromParcel(parcel: Parcel) = CarOptionalPackageDetails(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CarOptionalPackageDetails>(size)
    }
}
