/*
 * Describes one configuration card: its type, a version name, optional time data, four optional
 * lists (versions, colors, VIP configs and value-add items), and selected and new flags. The card
 * type also serves as the HasItemType item type. writeToParcel flattens everything into a Parcel
 * in a fixed order, and createFromParcel reads it back in that same order, so adding or moving a
 * field means changing both methods together.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import items.HasItemType

@Keep
data class CarConfig(
    var cardType: Int = 0,
    var versionName: String? = "",
    var timeDataInfo: TimeDataInfo? = null,
    var versionListData: List<CarVersionInfo>? = null,
    var colorListData: List<CarColorInfo>? = null,
    var vipListData: List<VipConfigInfo>? = null,
    var valueAddListData: List<ValueAddInfo>? = null,
    var isSelect: Boolean = false,
    var isNewAdd: Boolean = true
) : Parcelable, HasItemType {

    /**
     * Returns cardType unchanged, so anything that switches on itemType sees the same numbers used
     * for cardType.
     */
    override val itemType: Int
        get() = cardType


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.cardType)
        dest.writeString(this.versionName)
        // A 1/0 marker comes before timeDataInfo so that null survives the round trip; its fields
        // follow inline, which is why the reader calls TimeDataInfo.CREATOR directly.
        if (this.timeDataInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.timeDataInfo!!.writeToParcel(dest, flags)
        }
        // Each list is written as a presence flag, then its size and items.
        if (this.versionListData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The property is a var, so Kotlin can't smart-cast it after the null check; !! is
            // needed even though null was ruled out above.
            val versions: List<CarVersionInfo> = this.versionListData!!
            // For two versions the sequence is 1, 2, then each version's fields; an empty list
            // gives 1, 0 and reads back as an empty list rather than null.
            dest.writeInt(versions.size)
            val versionIterator: Iterator<CarVersionInfo> = versions.iterator()
            while (versionIterator.hasNext()) {
                val version: CarVersionInfo = versionIterator.next()

                version.writeToParcel(dest, flags)
            }

        }
        // Colors, VIP configs and value-adds use the same marker-size-items layout, in this order,
        // after the versions.
        if (this.colorListData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val colors: List<CarColorInfo> = this.colorListData!!
            dest.writeInt(colors.size);
            val colorIterator: Iterator<CarColorInfo> = colors.iterator()
            while (colorIterator.hasNext()) {
                val color: CarColorInfo = colorIterator.next()

                color.writeToParcel(dest, flags)
            }

        }
        if (this.vipListData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val vips: List<VipConfigInfo> = this.vipListData!!
            dest.writeInt(vips.size);
            val vipIterator: Iterator<VipConfigInfo> = vips.iterator()
            while (vipIterator.hasNext()) {
                val vip: VipConfigInfo = vipIterator.next()

                vip.writeToParcel(dest, flags)
            }

        }
        if (this.valueAddListData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val valueAdds: List<ValueAddInfo> = this.valueAddListData!!
            dest.writeInt(valueAdds.size);
            val valueAddIterator: Iterator<ValueAddInfo> = valueAdds.iterator()
            while (valueAddIterator.hasNext()) {
                val valueAdd: ValueAddInfo = valueAddIterator.next()

                valueAdd.writeToParcel(dest, flags)
            }

        }
        // The booleans go last, as ints: 1 for true and 0 for false.
        dest.writeInt(if (this.isSelect) 1 else 0)
        dest.writeInt(if (this.isNewAdd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarConfig> {
        override fun createFromParcel(parcel: Parcel): CarConfig {
            // Reads must mirror writeToParcel exactly; reading one int too few or too many shifts
            // every later field.
            val cardType = parcel.readInt()
            val versionName = parcel.readString()
            // Marker 0 means null was written; any other value means a TimeDataInfo follows.
            val timeDataInfo: TimeDataInfo? =
                if (parcel.readInt() == 0) null else TimeDataInfo.CREATOR.createFromParcel(parcel)
            var versionListData: ArrayList<CarVersionInfo>? = null
            if (parcel.readInt() != 0) {
                // The size is only present when the marker is nonzero, and it also sets the list's
                // initial capacity.
                val size = parcel.readInt()
                versionListData = ArrayList(size)
                for (index in 0 until size) {
                    versionListData.add(CarVersionInfo.CREATOR.createFromParcel(parcel))
                }
            }
            var colorListData: ArrayList<CarColorInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                colorListData = ArrayList(size)
                for (index in 0 until size) {
                    colorListData.add(CarColorInfo.CREATOR.createFromParcel(parcel))
                }
            }
            var vipListData: ArrayList<VipConfigInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                vipListData = ArrayList(size)
                for (index in 0 until size) {
                    vipListData.add(VipConfigInfo.CREATOR.createFromParcel(parcel))
                }
            }
            var valueAddListData: ArrayList<ValueAddInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                valueAddListData = ArrayList(size)
                for (index in 0 until size) {
                    valueAddListData.add(ValueAddInfo.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero int counts as true.
            val isSelect = parcel.readInt() != 0
            val isNewAdd = parcel.readInt() != 0
            // The arguments are positional, so they must stay in the constructor's parameter
            // order.
            return CarConfig(
                cardType,
                versionName,
                timeDataInfo,
                versionListData,
                colorListData,
                vipListData,
                valueAddListData,
                isSelect,
                isNewAdd
            )
        }

        override fun newArray(size: Int): Array<CarConfig?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
