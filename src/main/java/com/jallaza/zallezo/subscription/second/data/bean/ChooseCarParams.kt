/*
 * Holds a set of selection parameters and passes them between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because the parcel carries no field names. Each nullable nested object and the nullable cityCode
 * is preceded by a 0/1 presence flag, and the valueAddData list is preceded by its size.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zallezo.subscription.common.second.data.TimeDataInfo

/**
 * Keep stops the code shrinker from removing or renaming the class, so the CREATOR field that
 * Android looks up by name is still found.
 */
@Keep
data class ChooseCarParams(
    var versionData: VersionData? = null,
    var colorData: CarConfigData? = null,
    var wheelData: CarConfigData? = null,
    var interiorData: CarConfigData? = null,
    var optionBagData: OptionBagData? = null,
    var timeDataInfo: TimeDataInfo? = null,
    var valueAddData: MutableList<AddValueServiceData> = arrayListOf(),
    var appreciationServiceIds: MutableList<String> = arrayListOf(),
    var city: String? = "",
    var cityCode: Int? = 0,
    var comps: List<String>? = null,
    var couponCode: String? = "",
    var subPackageDetailId: String? = "",
    var subscriptionType: Int = 1,
    var versionId: String? = "",
    var carImageUrl: String? = "",
): Parcelable {
    /**
     * Each write here has a matching read at the same position in createFromParcel, so adding or
     * moving a field means changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows. A flag of 1 means the object's fields follow
        // inline through its own writeToParcel, with no class name written.
        if (versionData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            versionData?.writeToParcel(out, flags)
        }
        if (colorData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            colorData?.writeToParcel(out, flags)
        }
        if (wheelData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wheelData?.writeToParcel(out, flags)
        }
        if (interiorData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interiorData?.writeToParcel(out, flags)
        }
        if (optionBagData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            optionBagData?.writeToParcel(out, flags)
        }
        // writeParcelable records the class name and handles null by itself, so this field needs
        // no presence flag.
        out.writeParcelable(timeDataInfo, flags)
        // The size tells the reader how many entries to read. For two services the parcel holds 2,
        // then both entries.
        out.writeInt(valueAddData.size)
        valueAddData.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeStringList(appreciationServiceIds)
        out.writeString(city)
        // For example, 310 is written as 1 then 310, and null is written as a single 0. The elvis
        // branch is there because a var property cannot be smart-cast.
        if (cityCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cityCode ?: 0)
        }
        // comps may be null, and writeStringList with createStringArrayList brings null back as
        // null.
        out.writeStringList(comps)
        out.writeString(couponCode)
        out.writeString(subPackageDetailId)
        out.writeInt(subscriptionType)
        out.writeString(versionId)
        out.writeString(carImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The companion object is named CREATOR so that Android finds it as the creator required for
     * every Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ChooseCarParams> {
        override fun createFromParcel(parcel: Parcel): ChooseCarParams {
            // The nested objects are rebuilt straight from their creators, which matches how they
            // were written inline.
            val versionData = if (parcel.readInt() == 0) null else { VersionData.CREATOR.createFromParcel(parcel)}
            val colorData = if (parcel.readInt() == 0) null else { CarConfigData.createFromParcel(parcel)}
            val wheelData = if (parcel.readInt() == 0) null else { CarConfigData.createFromParcel(parcel)}
            val interiorData = if (parcel.readInt() == 0) null else { CarConfigData.createFromParcel(parcel)}
            val optionBagData = if (parcel.readInt() == 0) null else { OptionBagData.createFromParcel(parcel)}
            val timeDataInfo = parcel.readParcelable<TimeDataInfo>(ChooseCarParams::class.java.classLoader)
            val valueAddDataSize = parcel.readInt()
            val valueAddData = ArrayList<AddValueServiceData>(valueAddDataSize)
            repeat(valueAddDataSize) {
                valueAddData.add(AddValueServiceData.createFromParcel(parcel))
            }
            // If the list reads back as null, an empty list is used, so the property stays
            // non-null.
            val appreciationServiceIds = parcel.createStringArrayList() ?: arrayListOf()
            val city = parcel.readString()
            val cityCode = if (parcel.readInt() == 0) null else { parcel.readInt()}
            val comps = parcel.createStringArrayList()
            val couponCode = parcel.readString()
            val subPackageDetailId = parcel.readString()
            val subscriptionType = parcel.readInt()
            val versionId = parcel.readString()
            val carImageUrl = parcel.readString()
            return ChooseCarParams(versionData, colorData, wheelData, interiorData, optionBagData, timeDataInfo, valueAddData, appreciationServiceIds, city, cityCode, comps, couponCode, subPackageDetailId, subscriptionType, versionId, carImageUrl)
        }

        override fun newArray(size: Int): Array<ChooseCarParams?> {
            return arrayOfNulls(size)
        }
    }
}
