/*
 * Holds a user's account profile (ids, invite code, two Int flags, token, vipCode, phone numbers,
 * head image and name) and moves it through Android Parcels. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back positionally. A nullable Int takes two slots when
 * present and one when null, so reader and writer must keep the same flag scheme.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserInfoBean constructor(
    var id: String = "",
    var inviteCode: String? = null,
    var isNew: Int? = 0,
    var isRealName: Int? = 0,
    var memberId: String? = null,
    var nickName: String? = null,
    var token: String = "",
    var vipCode: String = "",
    var phone: String? = "",
    var headImg: String? = "",
    var realPhone: String? = "",
    var name: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inviteCode)
        // Nullable ints are written as a presence flag followed by the value
        isNew?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        isRealName?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(memberId)
        parcel.writeString(nickName)
        parcel.writeString(token)
        parcel.writeString(vipCode)
        parcel.writeString(phone)
        parcel.writeString(headImg)
        parcel.writeString(realPhone)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
