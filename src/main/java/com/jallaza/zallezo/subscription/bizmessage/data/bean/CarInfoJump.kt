/*
 * Packs a car selection (time data, version, colour, VIP configuration, a list of value-added
 * items, price text, price details and an image) into an Android Parcel and rebuilds it on the
 * other side. writeToParcel writes the fields in a fixed order. Before each nullable nested object
 * it writes an int flag (0 absent, 1 present) and then lets that object write itself.
 * createFromParcel reads the same sequence back through each nested CREATOR. The Parcel holds no
 * field names, so both methods must change together.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarInfoJump(
    var timeDataInfo: TimeDataInfo? = null,
    var versionInfo: CarVersionInfo? = null,
    var carColorInfo: CarColorInfo? = null,
    var vipConfigInfo: VipConfigInfo? = null,
    var valueAddListData: MutableList<ValueAddInfo>? = null,
    var carPrice: String? = "",
    var priceInfo: PriceInfo? = null,
    var carImage: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader checks this flag before calling TimeDataInfo's CREATOR, so dropping it here
        // would shift every later read.
        if (timeDataInfo == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            timeDataInfo!!.writeToParcel(parcel, flags)
        }
        if (versionInfo == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            versionInfo!!.writeToParcel(parcel, flags)
        }
        if (carColorInfo == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            carColorInfo!!.writeToParcel(parcel, flags)
        }
        if (vipConfigInfo == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            vipConfigInfo!!.writeToParcel(parcel, flags)
        }
        if (valueAddListData == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The count follows the presence flag: a three-item list writes 1, then 3, then the
            // three items.
            parcel.writeInt(valueAddListData!!.size)
            for (valueAddInfo in valueAddListData!!) {
                valueAddInfo.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, so strings need no presence flag.
        parcel.writeString(carPrice)
        if (priceInfo == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            priceInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(carImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfoJump> {
        override fun createFromParcel(parcel: Parcel): CarInfoJump {
            // Named arguments are evaluated in the order written here, and that order must match
            // writeToParcel's.
            return CarInfoJump(
                timeDataInfo = if (parcel.readInt()==0) null else  TimeDataInfo.CREATOR.createFromParcel(parcel),
                versionInfo = if (parcel.readInt()==0) null else  CarVersionInfo.CREATOR.createFromParcel(parcel),
                carColorInfo = if (parcel.readInt()==0) null else  CarColorInfo.CREATOR.createFromParcel(parcel),
                vipConfigInfo = if (parcel.readInt()==0) null else  VipConfigInfo.CREATOR.createFromParcel(parcel),
                valueAddListData = if (parcel.readInt()==0) null else  {
                    val size: Int = parcel.readInt()
                    // The lambda runs once per index in order, reading one item from the Parcel
                    // each time.
                    MutableList(size) {
                        ValueAddInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                carPrice = parcel.readString(),
                priceInfo = if (parcel.readInt()==0) null else  PriceInfo.CREATOR.createFromParcel(parcel),
                carImage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarInfoJump?> {
            return arrayOfNulls(size)
        }
    }
}
