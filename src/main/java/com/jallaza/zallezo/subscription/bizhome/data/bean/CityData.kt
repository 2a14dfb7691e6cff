/*
 * Carries one city code as a parcelable bean; when built without an argument, the code comes from
 * CityUtil.cityCode() converted with toString().
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zallezo.subscription.common.second.utils.CityUtil

@Keep
data class CityData(
    var cityCode:String = CityUtil.cityCode().toString()
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
    }

    /**
     * Reads back the single string written by writeToParcel and passes it explicitly, so the
     * CityUtil default is not evaluated; readString()!! throws if a null was stored.
     */
    companion object CREATOR : Parcelable.Creator<CityData> {
        override fun createFromParcel(parcel: Parcel): CityData {
            return CityData(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CityData?> {
            return arrayOfNulls(size)
        }
    }
}
