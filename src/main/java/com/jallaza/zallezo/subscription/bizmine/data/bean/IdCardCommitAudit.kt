/*
 * Bundles an optional emergency contact and an optional list of licences, and writes a presence
 * flag before each part so that null survives the parcel round trip. writeToParcel and the parcel
 * constructor follow the same layout and must change together.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class IdCardCommitAudit(
    var vipEmergencyContact: VipEmergencyContact? = null,
    var vipLicences: MutableList<VipLicences>? = null)
    : Parcelable {
    /**
     * A flag of 0 means the part was null. Any other flag means its data follows, and for the list
     * that data is a count followed by that many records.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VipEmergencyContact.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            parcel.readInt().let { count ->
                ArrayList<VipLicences>(count).apply {
                    repeat(count) {
                        add(VipLicences.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (vipEmergencyContact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipEmergencyContact!!.writeToParcel(parcel, flags)
        }
        // A null list writes only 0, and an empty list writes 1 then 0. Two licences write 1, then
        // 2, then each record in index order.
        if (vipLicences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipLicences!!.size)
            for (i in vipLicences!!.indices) {
                vipLicences!![i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdCardCommitAudit> {
        override fun createFromParcel(parcel: Parcel): IdCardCommitAudit {
            return IdCardCommitAudit(parcel)
        }

        override fun newArray(size: Int): Array<IdCardCommitAudit?> {
            return arrayOfNulls(size)
        }
    }
}
