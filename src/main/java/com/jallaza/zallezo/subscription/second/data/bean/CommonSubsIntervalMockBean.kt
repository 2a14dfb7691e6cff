/*
 * Holds a subscription type, a list of rights and a mutable interval, and moves them through a
 * Parcel in that order. createFromParcel reads the string, the list and the int back in the same
 * order, and uses !! because the type and rights properties are non-null.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CommonSubsIntervalMockBean(
    val subscriptionType:String,
    val rights:MutableList<String>,
    var interval:Int

):Parcelable {


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionType)
        out.writeStringList(rights)
        out.writeInt(interval)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommonSubsIntervalMockBean> = object : Parcelable.Creator<CommonSubsIntervalMockBean> {
            override fun createFromParcel(source: Parcel): CommonSubsIntervalMockBean {
                // Any change to the write order in writeToParcel must be matched here.
                val subscriptionType = source.readString()
                val rights = source.createStringArrayList()
                val interval = source.readInt()

                return CommonSubsIntervalMockBean(
                    subscriptionType!!,
                    rights!!,
                    interval
                )
            }

            override fun newArray(size: Int): Array<CommonSubsIntervalMockBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
