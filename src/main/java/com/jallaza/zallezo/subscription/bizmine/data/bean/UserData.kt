/*
 * Pairs a user id with a name and parcels them as a long followed by a string, the order
 * createFromParcel reads back.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserData(val userId: Long,val userName:String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // The name is cast to a non-null String, so a parcel holding a null name throws here.
            return UserData(parcel.readLong(),parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
