/*
 * Wraps an optional electronic-contract model so it can travel in an Android Parcel with null kept
 * intact. writeToParcel and Creator agree on a one-int presence flag placed ahead of the nested
 * object's own fields.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderDetailTotalElectronicContractsModel(
    var data: OrderDetailElectronicContractsModel? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val data = this.data
        // A null data writes only the int 0. Otherwise 1 comes before the nested model's fields,
        // which its own writeToParcel writes in place.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<OrderDetailTotalElectronicContractsModel> {
        /**
         * Any flag other than 0 makes the nested CREATOR read the bytes that follow.
         */
        override fun createFromParcel(source: Parcel) =
            OrderDetailTotalElectronicContractsModel(
                if (source.readInt() == 0) null else OrderDetailElectronicContractsModel.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<OrderDetailTotalElectronicContractsModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailTotalElectronicContractsModel> = Creator()
    }
}
