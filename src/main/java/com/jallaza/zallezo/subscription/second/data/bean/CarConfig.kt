/*
 * Carries one configuration card: its type, version name and time data, plus optional lists of
 * versions, colours, VIP cards and value-added cards. It exposes cardType as its item type. It is
 * parceled by hand: writeToParcel writes the fields in a fixed order, and the private constructor
 * reads them back in that same order. Any field added to one must be added at the same place in
 * the other, or every later read is shifted.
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
data class CarConfig(
    //卡片类型
    var cardType: Int = 0,
    // 版本名
    var versionName: String? = "",
    //时间数据
    var timeDataInfo: TimeDataInfo? = null,
    //版本列表
    var versionListData: List<CarVersionInfo>? = null,
    //颜色列表
    var colorListData: List<CarColorInfo>? = null,
    // 贵宾卡列表
    var vipListData: List<VipConfigInfo>? = null,
    //增值卡列表
    var valueAddListData: List<ValueAddInfo>? = null,

    var isSelect: Boolean = false,

    var isNewAdd: Boolean = true
): Parcelable,HasItemType {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(CarConfig::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence int was nonzero. count sizes the ArrayList and sets
            // how many items are read.
            val count = parcel.readInt()
            ArrayList<CarVersionInfo>(count).apply {
                repeat(count) {
                    add(CarVersionInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },

        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<CarColorInfo>(count).apply {
                repeat(count) {
                    add(CarColorInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },

        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<VipConfigInfo>(count).apply {
                repeat(count) {
                    add(VipConfigInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<ValueAddInfo>(count).apply {
                repeat(count) {
                    // ValueAddInfo is built through the creator that kotlinx.parcelize provides,
                    // not a companion CREATOR. It must still read exactly what its writeToParcel
                    // wrote.
                    add(parcelableCreator<ValueAddInfo>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {
    }

    /**
     * Reports cardType as the item type, so the card type also decides which kind of list item
     * this is.
     */
    override val itemType: Int
        get() = cardType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardType)
        parcel.writeString(versionName)
        // A null timeDataInfo is recorded by writeParcelable and comes back as null. The read uses
        // this class's class loader to find TimeDataInfo.
        parcel.writeParcelable(timeDataInfo, flags)
        // Each list is written as a presence int, then a count, then the items. For example, two
        // colours write 1, 2, colour, colour. An empty list writes 1, 0 and reads back as empty
        // rather than null. A null list writes only 0.
        versionListData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { version ->
                version.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        colorListData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { color ->
                color.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        vipListData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { vip ->
                vip.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        valueAddListData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value ->
                value.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        // The two booleans come last as 1 or 0, matching the constructor's final two readInt() !=
        // 0 reads.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isNewAdd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarConfig> {
        override fun createFromParcel(parcel: Parcel): CarConfig {
            return CarConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarConfig?> {
            return arrayOfNulls(size)
        }
    }
}
