/*
 * Pairs a numeric id with a relationship label and makes both Parcelable, flagging the nullable
 * id.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RelationShip(
    var id: Int? = 0,
    var relationship: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val id = this.id
        // The property is copied to a local above because a mutable property cannot be smart-cast
        // after the null check.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(relationship)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationShip> {
        override fun createFromParcel(parcel: Parcel): RelationShip {
            // The flag is read first, and the id only if the flag is nonzero: id 5 travels as 1
            // then 5, null as a lone 0.
            return RelationShip(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RelationShip?> {
            return arrayOfNulls(size)
        }
    }
}
