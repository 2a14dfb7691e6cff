/*
 * Carries a chosen car configuration (time data, version, colour, VIP config, value-added items,
 * price details, image and subscription type) as a Parcelable so it can be handed between Android
 * components. writeToParcel and CREATOR.createFromParcel must stay in the same field order,
 * because a Parcel is read back sequentially with no field names. Each nullable nested object is
 * framed by an int marker, 0 for null and 1 for present, followed by that object's own parcel
 * data. The list adds an item count after its marker.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.jallaza.zallezo.subscription.bizmessage.data.bean.CarVersionInfo
import com.zallezo.subscription.common.second.data.TimeDataInfo

@Keep
data class CarInfoJump(
    var timeDataInfo: TimeDataInfo? = null,
    var versionInfo: CarVersionInfo? = null,
    var carColorInfo: CarColorInfo? = null,
    var vipConfigInfo: VipConfigInfo? = null,
    var valueAddListData: List<ValueAddInfo>? = null,
    var carPrice: String? = "",
    var priceInfo: PriceInfo? = null,
    var carImage: String? = "",
    var subscriptionType: String = "2"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(timeDataInfo, flags)
        // The marker lets the reader tell null apart from an object whose fields happen to be
        // empty, e.g. null writes just 0 while a present version writes 1 followed by its own
        // fields.
        if (versionInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            versionInfo!!.writeToParcel(out, flags)
        }

        if (carColorInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carColorInfo!!.writeToParcel(out, flags)
        }

        if (vipConfigInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vipConfigInfo!!.writeToParcel(out, flags)
        }

        if (valueAddListData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count must come before the items so the reader can build exactly that many, e.g.
            // two items write 1, 2, then two item payloads.
            out.writeInt(valueAddListData!!.size)
            for (item in valueAddListData!!) {
                item.writeToParcel(out, flags)
            }
        }
        // writeString accepts null, so a null carPrice survives the round trip as null rather than
        // falling back to the empty-string default.
        out.writeString(carPrice)
        if (priceInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceInfo!!.writeToParcel(out, flags)
        }
        out.writeString(carImage)
        // The field is non-null, so the reader can apply !! to this final string.
        out.writeString(subscriptionType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarInfoJump> {
            override fun createFromParcel(parcel: Parcel): CarInfoJump {
                // Named arguments are evaluated in the order they are written, which matches the
                // write order above, so each readInt or readString consumes the value meant for
                // that field.
                return CarInfoJump(
                    timeDataInfo = parcel.readParcelable(CarInfoJump::class.java.classLoader),
                    versionInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        CarVersionInfo.CREATOR.createFromParcel(parcel)
                    },
                    carColorInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        CarColorInfo.CREATOR.createFromParcel(parcel)
                    },
                    vipConfigInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        VipConfigInfo.CREATOR.createFromParcel(parcel)
                    },
                    valueAddListData = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<ValueAddInfo>(size).apply {
                            repeat(size) {
                                // parcelableCreator looks up ValueAddInfo's creator from the
                                // reified type, and each call consumes one item's data in
                                // sequence.
                                add(parcelableCreator<ValueAddInfo>().createFromParcel(parcel))
                            }
                        }
                    },
                    carPrice = parcel.readString(),
                    priceInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        PriceInfo.CREATOR.createFromParcel(parcel)
                    },
                    carImage = parcel.readString(),
                    subscriptionType = parcel.readString()!!
                )
            }

            // Returns an array of the requested length with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<CarInfoJump?> {
                return arrayOfNulls(size)
            }
        }
    }
}
