/*
 * Wraps an optional list of contract signers and serializes it as a presence flag, a count, then
 * each signer through OrderDetailSignersItemModel's own writeToParcel. createFromParcel reverses
 * the same layout, so null and empty stay distinct: null writes only 0, while an empty list writes
 * 1 then 0.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailElectronicContractsModel(
    var signers: MutableList<OrderDetailSignersItemModel>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderDetailElectronicContractsModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailElectronicContractsModel {
            return OrderDetailElectronicContractsModel(
                if(parcel.readInt() == 0){
                    null
                }else {

                    // The count says how many signers to rebuild in sequence from the shared
                    // Parcel. For example, a stored 3 calls the signer CREATOR three times, and
                    // each call consumes that signer's fields.
                    val len = parcel.readInt()
                    val list = mutableListOf<OrderDetailSignersItemModel>()
                    repeat(len) {
                        list.add(OrderDetailSignersItemModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<OrderDetailElectronicContractsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (signers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items because the reader has no other way to know where the
            // list ends.
            parcel.writeInt(signers!!.size)
            signers!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
