/*
 * Carries a nullable message id and a boolean flag between Android components as a Parcelable. The
 * write and read sides must handle the same fields in the same order, id first and then the flag.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NotificationBean(
    var systemMsgId: String? = "",
    var jumpNews: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(systemMsgId)
        // The flag is written as an int, 1 for true and 0 for false. On reading, any non-zero
        // value counts as true.
        parcel.writeInt(if (jumpNews) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationBean> {
        override fun createFromParcel(parcel: Parcel): NotificationBean {
            return NotificationBean(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationBean?> {
            return arrayOfNulls(size)
        }
    }
}
