/*
 * Parcels a nullable integer id and a relationship label in a fixed order: id flag, optional id,
 * then the label.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RelationShip(
    var id:Int? = 0,
    var relationship:String? = ""
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a presence flag precedes the id so that null survives the round trip
        val value = id
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(relationship)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<RelationShip> {
        override fun createFromParcel(parcel: Parcel): RelationShip {
            // Arguments are evaluated left to right, so the flag is read before the id and the
            // label last; for id 5 the parcel holds 1, 5, label, and for null it holds 0, label.
            return RelationShip(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RelationShip?> {
            return arrayOfNulls(size)
        }
    }
}
