/*
 * Packs a list of JumpEContracts signers into a Parcel as an element count followed by each
 * element's own parcel form, and rebuilds it by reading that count and handing each element to
 * JumpEContracts.CREATOR.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class JumpEContractsList(
    var signers: MutableList<JumpEContracts>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        signers.apply {
            // The size goes first so the reader knows how many elements follow; an empty list
            // writes only 0.
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JumpEContractsList> {
        override fun createFromParcel(parcel: Parcel): JumpEContractsList {
            return JumpEContractsList(ArrayList<JumpEContracts>().apply {
                repeat(parcel.readInt()) {
                    this.add(JumpEContracts.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<JumpEContractsList?> {
            return arrayOfNulls(size)
        }
    }
}
