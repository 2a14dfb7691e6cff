/*
 * BannerParam holds three strings and a city code as an Int, written to and rebuilt from a Parcel
 * in a fixed positional order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerParam(

    /**
     * 页面
     */
    val display:String,
    val type:String,

    /**
     * 通道设置
     */
    val channelSource:String,
    /**
     * 城市code
     */
    val cityCode:Int

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is display, type, channelSource, cityCode, and createFromParcel must read in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(display)
        out.writeString(type)
        out.writeString(channelSource)
        out.writeInt(cityCode)
    }

    companion object CREATOR : Parcelable.Creator<BannerParam> {
        override fun createFromParcel(parcel: Parcel): BannerParam {
            // A null string slot makes !! throw NullPointerException instead of building the
            // object.
            return BannerParam(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BannerParam?> {
            return arrayOfNulls(size)
        }
    }
}
