/*
 * Carries a nullable login flag and a phone string through Android Parcels, writing and reading
 * them in the same order.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable

data class UserLoginStatus (
    var loginStatus: Boolean? = false,
    var realPhone: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the boolean as 1 or 0
        loginStatus?.let { parcel.writeInt(1); parcel.writeInt(it.let { if (it) 1 else 0 }) } ?: parcel.writeInt(0)
        parcel.writeString(realPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLoginStatus> {
        override fun createFromParcel(parcel: Parcel): UserLoginStatus {
            return UserLoginStatus(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserLoginStatus?> {
            return arrayOfNulls(size)
        }
    }
}
