/*
 * Holds a nullable id and a relationship label and passes them through a Parcel, which the
 * constructor used by CREATOR reads back in the order writeToParcel writes them.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RelationShip(
    var id: Int? = 0,
    var relationship: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a 0 flag marks a null id, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy of the mutable property lets the null check smart-cast it to Int.
        val id = id
        // For id 5 this writes 1 then 5; null writes only 0.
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
            return RelationShip(parcel)
        }

        override fun newArray(size: Int): Array<RelationShip?> {
            return arrayOfNulls(size)
        }
    }
}
