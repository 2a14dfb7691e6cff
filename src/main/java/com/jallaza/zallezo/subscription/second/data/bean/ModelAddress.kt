/*
 * Pairs a Baidu map point of interest with a selection flag and an area code so all three can pass
 * through a Parcel. writeToParcel stores the PoiInfo as a nested parcelable, the flag as 1 or 0,
 * and the code as a string. The Parcel constructor reads them back in that order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.mapapi.search.core.PoiInfo

@Keep
data class ModelAddress(
    var poiInfo: PoiInfo? = null,
    var isSelected : Boolean = false,
    var adCode: String? = ""
) : Parcelable {
    companion object CREATOR: Parcelable.Creator<ModelAddress> {
        override fun createFromParcel(parcel: Parcel): ModelAddress {
            return ModelAddress(parcel)
        }

        override fun newArray(size: Int): Array<ModelAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * PoiInfo is loaded with ModelAddress's class loader, and any non-zero int reads as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<PoiInfo>(ModelAddress::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(poiInfo, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(adCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
