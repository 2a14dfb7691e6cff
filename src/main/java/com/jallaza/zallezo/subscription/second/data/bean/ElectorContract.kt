/*
 * Holds one contract record tied to a subscription and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * (reached through CREATOR) reads them back in that same order, so the two must change together.
 * Strings are written directly, while each nullable Int is preceded by a presence flag.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ElectorContract(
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
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For a nullable Int, the
     * first readInt is the flag: 0 yields null and no value is read; otherwise a second readInt is
     * the value. So a status of 5 arrives as 1 then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    )

    /**
     * Adding, removing or reordering a write here without the matching read in the constructor
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractName)
        parcel.writeString(contractNo)
        if (contractType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractType!!)
        }
        parcel.writeString(createdTime)
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId!!)
        }
        parcel.writeString(creatorName)
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deleted!!)
        }
        parcel.writeString(id)
        parcel.writeString(initiator)
        parcel.writeString(modifiedName)
        parcel.writeString(modifiedTime)
        if (modifierId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifierId!!)
        }
        parcel.writeString(refunder)
        parcel.writeString(signingTime)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(subscriptionNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling this class;
     * createFromParcel only delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ElectorContract> {
        override fun createFromParcel(parcel: Parcel): ElectorContract {
            return ElectorContract(parcel)
        }

        override fun newArray(size: Int): Array<ElectorContract?> {
            return arrayOfNulls(size)
        }
    }
}
