/*
 * Holds one emergency contact for a VIP record and flattens it to a Parcel as five nullable
 * strings and an int. CREATOR reads the fields in constructor order, which is the order
 * writeToParcel writes them. Reordering only one side would shift every later value.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipEmergencyContact(
    var contact: String? = "",
    var name: String? = "",
    var phone: String? = "",
    var relation: Int,
    var vipCode: String? = "",
    var id: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VipEmergencyContact> {
        override fun createFromParcel(parcel: Parcel): VipEmergencyContact {
            return VipEmergencyContact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipEmergencyContact?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(relation)
        parcel.writeString(vipCode)
        parcel.writeString(id)

    }


}
