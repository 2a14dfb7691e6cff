/*
 * Wraps a nullable list of car configuration entries for parceling. It writes a presence flag,
 * then a count, then each entry through that entry's own writeToParcel, and reads each entry back
 * with CarConfigData.CREATOR.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InteriorData(
    var interiorDataList: List<CarConfigData>? = null
):Parcelable{
    companion object CREATOR: Parcelable.Creator<InteriorData> {
        override fun createFromParcel(parcel: Parcel): InteriorData {
            return InteriorData(parcel)
        }

        override fun newArray(size: Int): Array<InteriorData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A first int of 0 yields null. Otherwise the next int sizes the ArrayList and sets how many
     * entries are read, so an empty list round-trips as empty rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { count -> ArrayList<CarConfigData>(count).apply { for (i in 0 until count) add(CarConfigData.CREATOR.createFromParcel(parcel)) } } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (interiorDataList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(interiorDataList!!.size)
            for (data in interiorDataList!!) data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
