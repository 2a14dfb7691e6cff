/*
 * Holds one car option card's data and moves it across Android Parcels: type, version name, time
 * info, the version, color, exterior, interior, VIP and value-add entries, and two selection
 * flags. writeToParcel and the private Parcel constructor are a matched pair that write and read
 * each field in one fixed order, so any field added, removed or reordered must change both
 * together. The platform rebuilds instances through the CREATOR in the companion. itemType exposes
 * cardType so that code using HasItemType can tell cards apart.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.jallaza.zallezo.subscription.bizmessage.data.bean.CarVersionInfo
import com.zallezo.subscription.common.second.data.TimeDataInfo
import items.HasItemType
import kotlinx.parcelize.parcelableCreator

@Keep
data class CarOptionData(
    var cardType: Int = 0,
    var versionName: String? = "",
    var timeDataInfo: TimeDataInfo? = null,
    var versionListData: List<CarVersionInfo>? = null,
    var colorListData: List<CarColorInfo>? = null,
    var exteriorConfigData: ExteriorConfig? = null,
    var carInteriorInfoData: List<CarInteriorInfo>? = null,
    var vipListData: List<VipConfigInfo>? = null,
    var valueAddListData: List<ValueAddInfo>? = null,
    var isSelect: Boolean = false,
    var isNewAdd: Boolean = true
) : Parcelable, HasItemType {
    /**
     * The type is read live from cardType, so reassigning cardType changes the type reported
     * afterwards.
     */
    override val itemType: Int get() = cardType

    /**
     * Reads must mirror writeToParcel step for step; one extra or missing read shifts every later
     * value out of place.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(CarOptionData::class.java.classLoader),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<CarVersionInfo>(size).apply {
                for (i in 0 until size) {
                    add(CarVersionInfo.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<CarColorInfo>(size).apply {
                for (i in 0 until size) {
                    add(CarColorInfo.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) ExteriorConfig.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<CarInteriorInfo>(size).apply {
                for (i in 0 until size) {
                    add(CarInteriorInfo.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<VipConfigInfo>(size).apply {
                for (i in 0 until size) {
                    add(VipConfigInfo.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ValueAddInfo>(size).apply {
                for (i in 0 until size) {
                    // ValueAddInfo is rebuilt through parcelableCreator, which looks up the
                    // creator kotlinx.parcelize provides for that type.
                    add(parcelableCreator<ValueAddInfo>().createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    // Nullable lists and the exterior config are written after a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardType)
        parcel.writeString(versionName)
        // This is written without a presence flag because writeParcelable encodes null on its own.
        parcel.writeParcelable(timeDataInfo, flags)
        if (versionListData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list of two versions writes 1, then 2, then two element payloads; an
            // empty list writes 1, then 0, and reads back as an empty list, not null.
            parcel.writeInt(versionListData!!.size)
            for (value in versionListData!!) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (colorListData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorListData!!.size)
            for (value in colorListData!!) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (exteriorConfigData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exteriorConfigData!!.writeToParcel(parcel, flags)
        }
        if (carInteriorInfoData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carInteriorInfoData!!.size)
            for (value in carInteriorInfoData!!) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (vipListData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipListData!!.size)
            for (value in vipListData!!) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (valueAddListData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueAddListData!!.size)
            for (value in valueAddListData!!) {
                value.writeToParcel(parcel, flags)
            }
        }
        // Booleans go out as 1 or 0 ints, the form the constructor's last two reads expect.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isNewAdd) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarOptionData> {
            override fun createFromParcel(parcel: Parcel): CarOptionData {
                // Delegates to the private Parcel constructor, which consumes the fields in write
                // order.
                return CarOptionData(parcel)
            }

            // Returns an array of nulls for the platform to fill when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<CarOptionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
