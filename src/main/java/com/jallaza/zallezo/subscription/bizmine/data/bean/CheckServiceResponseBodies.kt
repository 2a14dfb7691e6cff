/*
 * Carries one check-service result across Android components by writing its eight properties into
 * a Parcel and rebuilding them through the CREATOR field. writeToParcel and
 * Creator.createFromParcel are a pair that must keep the same field order. Integers get a presence
 * flag and strings are written as they are. Any change to the property list has to be made in both
 * methods together.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckServiceResponseBodies(
    var checkCarOrderId:Int? = 0,
    var checkCarOrderNo:String? = "",
    var checkResult:Int? = 0,

    var id:Int? = 0,
    var serviceId:Int? = 0,
    var serviceType:Int? = 0,
    var serviceTypeName:String? = "",
    var subscriptionNo:String? = "",
): Parcelable {
    /**
     * Each nullable Int is stored as a flag followed by the value only when present. So
     * checkResult = 3 writes 1 then 3, while null writes just 0, which keeps null distinct from
     * the default 0.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        if (checkCarOrderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkCarOrderId!!)
        }
        // writeString accepts null, so the string properties need no presence flag.
        out.writeString(checkCarOrderNo)
        if (checkResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkResult!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (serviceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(serviceId!!)
        }
        if (serviceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(serviceType!!)
        }
        out.writeString(serviceTypeName)
        out.writeString(subscriptionNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<CheckServiceResponseBodies> {
        override fun createFromParcel(parcel: Parcel): CheckServiceResponseBodies {
            // Kotlin evaluates constructor arguments left to right, so the reads run in the same
            // order as the writes. A flag of 0 yields null without consuming a value int.
            return CheckServiceResponseBodies(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else  parcel.readInt() ,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckServiceResponseBodies?> {

            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckServiceResponseBodies> = Creator()
    }
}
