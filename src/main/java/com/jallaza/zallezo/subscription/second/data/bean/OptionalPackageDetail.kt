/*
 * Describes one optional package and parcels it with a nullable list of CoreShowData. The list
 * goes first, as a presence flag, a size and then each element through CoreShowData's own writer.
 * Five strings follow. createFromParcel reads the same sequence back, so any field added or
 * reordered must change on both sides.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OptionalPackageDetail(
    var coreShow: List<CoreShowData>? = null,
    var description: String = "",
    var id: String? = "",
    var imageUrl: String? = "",
    var name: String? = "",
    var price: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size, then each element
        val coreShow = this.coreShow
        // The local copy lets the null check smart-cast the property. For example, a null list
        // writes 0, and a list of three writes 1, 3 and then three records.
        if (coreShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coreShow.size)
            for (data in coreShow) {
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionalPackageDetail> {
        override fun createFromParcel(parcel: Parcel): OptionalPackageDetail {
            val coreShow: ArrayList<CoreShowData>?
            if (parcel.readInt() == 0) {
                coreShow = null
            } else {
                val size = parcel.readInt()
                coreShow = ArrayList(size)
                repeat(size) {
                    coreShow.add(CoreShowData.CREATOR.createFromParcel(parcel))
                }
            }
            // description is a non-null String, hence the !! on its readString. writeToParcel
            // always writes it from that non-null field, so the value read back is non-null while
            // the reads stay in step with the writes.
            return OptionalPackageDetail(
                coreShow,
                parcel.readString()!!, parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OptionalPackageDetail?> {
            return arrayOfNulls(size)
        }
    }
}
