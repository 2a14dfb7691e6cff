/*
 * Wraps an optional params string, null by default, as a parcelable request bean.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EmptyRequestBean(
    val params:String?=null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, and readString in createFromParcel returns that null unchanged, so
     * a bean built with no params survives the round trip without any non-null assertion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(params)
    }

    companion object CREATOR : Parcelable.Creator<EmptyRequestBean> {
        override fun createFromParcel(parcel: Parcel): EmptyRequestBean {
            return EmptyRequestBean(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmptyRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
