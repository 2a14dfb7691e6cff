/*
 * Carries an optional VipEmergencyContact and an optional list of VipLicences across Android
 * Parcels. writeToParcel and CREATOR must agree on one layout: an int presence marker before each
 * field, 0 for null and 1 for present, and for the list an element count followed by each element,
 * all read back in the order they were written.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IdCardCommitAudit(
    var vipEmergencyContact:VipEmergencyContact?=null,
    var vipLicences:List<VipLicences>?=null,
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdCardCommitAudit> {
            override fun createFromParcel(parcel: Parcel): IdCardCommitAudit {
                return IdCardCommitAudit(
                    if (parcel.readInt() == 0) null else VipEmergencyContact.CREATOR.createFromParcel(parcel),
                    with(parcel){
                        // A 1 marker is followed by the count; a two-item list, for example,
                        // arrives as 1, 2 and then both elements, which are rebuilt into a new
                        // ArrayList.
                        if (readInt() != 0) {
                            ArrayList<VipLicences>().apply {
                                val size = readInt()
                                for (i in 0 until size){
                                    add(VipLicences.CREATOR.createFromParcel(this@with))
                                }
                            }
                        }else{
                            null
                        }
                    }
                )
            }
            override fun newArray(size: Int): Array<IdCardCommitAudit?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // The 0 marker lets the reader skip the contact entirely, while 1 tells it to hand the
            // following bytes to VipEmergencyContact.CREATOR.
            if (vipEmergencyContact == null) {
                writeInt(0)
            } else {
                writeInt(1)
                vipEmergencyContact!!.writeToParcel(this, flags)
            }

            if (vipLicences == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many VipLicences to
                // read; an empty list writes 1, 0 and reads back as an empty list, not null.
                writeInt(vipLicences!!.size)
                vipLicences?.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
