/*
 * Wraps an optional contracts object under a presence flag so it can be sent through an Android
 * Parcel. Reading follows the same sequence that writing produces.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailTotalElectronicContractsModel(
    var data: OrderDetailElectronicContractsModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the data follows
        val contracts = data
        if (contracts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contracts.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailTotalElectronicContractsModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailTotalElectronicContractsModel {
            // A 0 flag gives null data. Otherwise the nested creator reads its own flag, count and
            // signers. For example, data with a null signer list is written as 1, 0, and null data
            // is written as just 0.
            return OrderDetailTotalElectronicContractsModel(
                if (parcel.readInt() == 0) null else OrderDetailElectronicContractsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderDetailTotalElectronicContractsModel?> {
            return arrayOfNulls(size)
        }
    }
}
