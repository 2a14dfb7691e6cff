/*
 * Holds one contract record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the sixteen properties in declaration order, and CREATOR rebuilds an
 * instance by reading them back in that same order, so the two must stay aligned. Strings are
 * written directly, while each nullable Int is preceded by a presence flag so that null survives
 * the round trip.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ElectorContract (

    var contractName: String? = "",
    var contractNo: String? = "",
    var contractType: Int? = 0,
    var createdTime: String? = "",
    var creatorId: Int? = 0,
    var creatorName: String? = "",
    var deleted: Int? = 0,
    var id: String? = "",
    var initiator: String? = "",
    var modifiedName: String? = "",
    var modifiedTime: String? = "",
    var modifierId: Int? = 0,
    var refunder: String? = "",
    var signingTime: String? = "",
    var status: Int? = 0,
    var subscriptionNo: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElectorContract> = object : Parcelable.Creator<ElectorContract> {
            override fun createFromParcel(parcel: Parcel): ElectorContract {
                // Kotlin evaluates these arguments left to right, so the reads follow
                // writeToParcel's order. Each Int reads a flag first and reads the value only when
                // the flag is nonzero: a stored contractType of 3 is read as 1 then 3, while null
                // uses up only the 0.
                return ElectorContract(parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(),parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString())
            }

            override fun newArray(size: Int): Array<ElectorContract?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(contractName)
            writeString(contractNo)
            // A 0 marks null; otherwise a 1 is written before the value, matching the reader's
            // flag check.
            if (contractType == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(contractType!!)
            }
            writeString(createdTime)
            if (creatorId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(creatorId!!)
        }
            writeString(creatorName)
            if (deleted == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(deleted!!)
        }
            writeString(id)
            writeString(initiator)
            writeString(modifiedName)
            writeString(modifiedTime)
            if (modifierId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(modifierId!!)
        }
            writeString(refunder)
            writeString(signingTime)
            if (status == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(status!!)
        }
            // Any new property must be written here and read at the same position in
            // createFromParcel.
            writeString(subscriptionNo)
        }
    }

}
