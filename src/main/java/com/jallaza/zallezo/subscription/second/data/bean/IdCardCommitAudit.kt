/*
 * Bundles an optional emergency contact with an optional licence list so both can travel in one
 * Parcel. Each field is preceded by a 0/1 presence flag, and the list also carries its size before
 * its elements. Each element is written and read through its own type's parcel methods.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IdCardCommitAudit(
    var vipEmergencyContact: VipEmergencyContact? = null,
    var vipLicences: List<VipLicences>? = null,
): Parcelable {
    companion object CREATOR: Parcelable.Creator<IdCardCommitAudit> {
        override fun createFromParcel(parcel: Parcel): IdCardCommitAudit {
            return IdCardCommitAudit(parcel)
        }

        override fun newArray(size: Int): Array<IdCardCommitAudit?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads mirror writeToParcel step by step: a flag, then the contact, then a flag, a count and
     * that many licences. A list of size 0 comes back empty, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VipEmergencyContact.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
            .let { ArrayList<VipLicences>(it).apply { for (i in 0 until it) add(VipLicences.CREATOR.createFromParcel(parcel)) } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        if (vipEmergencyContact == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            vipEmergencyContact?.writeToParcel(parcel, flags)
        }
        
        // For a two-item list this writes 1, then 2, then each licence's own data in list order.
        if (vipLicences == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(vipLicences!!.size)
            for (licences in vipLicences!!) licences.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
