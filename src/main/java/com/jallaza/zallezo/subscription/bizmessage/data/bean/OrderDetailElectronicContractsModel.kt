/*
 * Wraps an optional list of signers. The list is written to a Parcel as a presence flag, then a
 * count, then each signer in order, and it is rebuilt the same way.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class OrderDetailElectronicContractsModel(
    var signers: MutableList<OrderDetailSignersItemModel>? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, two signers write 1, 2 and then each signer's two strings. An empty list writes
     * 1, 0, so it comes back empty rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the list follows, then its size and items
        val list = signers
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailElectronicContractsModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailElectronicContractsModel {
            val list: ArrayList<OrderDetailSignersItemModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The capacity comes from the stored count. The loop must read exactly that many
                // signers, or any data written after the list would be misread.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(OrderDetailSignersItemModel.CREATOR.createFromParcel(parcel))
                }
            }
            return OrderDetailElectronicContractsModel(list)
        }

        override fun newArray(size: Int): Array<OrderDetailElectronicContractsModel?> {
            return arrayOfNulls(size)
        }
    }
}
