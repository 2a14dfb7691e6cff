/*
 * Carries one subscription order's details through a Parcel so it can be passed where Android
 * expects a Parcelable. writeToParcel lays the fields out in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence. The client consultant's data
 * sits in the middle of that sequence, handled by ClientConsultantData's own writer and creator.
 * SubOrderInfo reuses both halves to pack a list of orders.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubOrderData(
    var subscriptionStatus: String = "",
    var inReturnCarTime: String = "",
    var carImage: String = "",
    var chooseCarType: String = "",
    var subscriptionCycle: String = "",
    var chooseCarVersion: String = "",
    var carMachine: String = "",
    var batteryPack: String = "",
    var waitSign: Int,
    var clientConsultantInfo: ClientConsultantData,
    var contractNo: String,
    var subscriptionNo: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is the wire format: eight strings, the waitSign int, the consultant block, then
     * contractNo and subscriptionNo. createFromParcel must read in exactly this order, or every
     * later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionStatus)
        out.writeString(inReturnCarTime)
        out.writeString(carImage)
        out.writeString(chooseCarType)
        out.writeString(subscriptionCycle)
        out.writeString(chooseCarVersion)
        out.writeString(carMachine)
        out.writeString(batteryPack)
        out.writeInt(waitSign)
        // Written inline with no class name or null marker before it, so the reader must call
        // ClientConsultantData.CREATOR directly at this same point.
        clientConsultantInfo.writeToParcel(out,flags)
        out.writeString(contractNo)
        out.writeString(subscriptionNo)
    }

    companion object CREATOR : Parcelable.Creator<SubOrderData> {
        override fun createFromParcel(parcel: Parcel): SubOrderData {
            // Each readString is cast to a non-null String, so a null in the parcel throws instead
            // of producing an order. Arguments are positional and match the write sequence.
            return SubOrderData(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt(),
                ClientConsultantData.CREATOR.createFromParcel(parcel),
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<SubOrderData?> {
            return arrayOfNulls(size)
        }
    }

}
