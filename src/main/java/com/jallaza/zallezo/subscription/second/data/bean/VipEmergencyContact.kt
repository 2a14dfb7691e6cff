/*
 * Holds one emergency contact record and writes its six fields into a Parcel in declaration order.
 * Creator reads them back in that same order. The strings are written directly, so a null string
 * comes back as null without a separate flag. relation has no default and goes through as a plain
 * int.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipEmergencyContact(
    // 紧急联系人信息
    var contact: String? = "",
    var name: String? = "",
    var phone: String? = "",
    var relation: Int,
    var vipCode: String? = "",
    var id: String? = "",
) : Parcelable {
    /**
     * The order of these writes must match createFromParcel. Swapping two string writes would not
     * fail; it would silently put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(relation)
        parcel.writeString(vipCode)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VipEmergencyContact> {
        override fun createFromParcel(parcel: Parcel): VipEmergencyContact {
            val contact = parcel.readString()
            val name = parcel.readString()
            val phone = parcel.readString()
            val relation = parcel.readInt()
            val vipCode = parcel.readString()
            val id = parcel.readString()
            // Every string property is nullable, so values read from the parcel, including null,
            // are passed through unchanged.
            return VipEmergencyContact(
                contact = contact,
                name = name,
                phone = phone,
                relation = relation,
                vipCode = vipCode,
                id = id,
            )
        }

        override fun newArray(size: Int): Array<VipEmergencyContact?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipEmergencyContact> = Creator()
    }
}
