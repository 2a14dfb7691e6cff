/*
 * Describes an emergency contact and flattens its four strings and one integer relation into a
 * Parcel; createFromParcel reads them back by position, so the read order must match the write
 * order exactly.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipEmergencyContact(
    var name: String? = "",
    var phone: String? = "",
    var relation: Int,
    var vipCode: String? = "",
    var id: String? = ""
) : Parcelable {
    /**
     * Field order here defines the parcel layout: name, phone, relation, vipCode, id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(phone)
            writeInt(relation)
            writeString(vipCode)
            writeString(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipEmergencyContact> {
        /**
         * relation has no default, so every construction, this one included, must supply it.
         */
        override fun createFromParcel(parcel: Parcel): VipEmergencyContact {
            return VipEmergencyContact(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),

                )
        }

        override fun newArray(size: Int): Array<VipEmergencyContact?> {
            return arrayOfNulls(size)
        }
    }
}
