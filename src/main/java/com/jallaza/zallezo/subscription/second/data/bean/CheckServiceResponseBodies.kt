/*
 * Holds one check-service record as nullable fields and lets it travel inside an Android Parcel.
 * writeToParcel and Creator.createFromParcel depend on the same fixed field order. Each nullable
 * Int is written as a presence flag, then its value only when present.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckServiceResponseBodies(
    var checkCarOrderId: Int? = 0,
    var checkCarOrderNo: String? = "",
    var checkResult: Int? = 0,
    var id: Int? = 0,
    var serviceId: Int? = 0,
    var serviceType: Int? = 0,
    var serviceTypeName: String? = "",
    var subscriptionNo: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel; changing one side alone
     * shifts every later field. Example: checkCarOrderId = 7 writes 1 then 7, while null writes
     * just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (checkCarOrderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkCarOrderId!!)
        }
        // writeString accepts null and readString gives null back, so strings need no presence
        // flag.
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

    class Creator : Parcelable.Creator<CheckServiceResponseBodies> {
        /**
         * Kotlin evaluates arguments in the order written, so this named list must follow the
         * write order. A flag of 0 consumes one int; any other flag also consumes the value that
         * follows.
         */
        override fun createFromParcel(unparcel: Parcel): CheckServiceResponseBodies {
            return CheckServiceResponseBodies(
                checkCarOrderId = if (unparcel.readInt() == 0) null else unparcel.readInt(),
                checkCarOrderNo = unparcel.readString(),
                checkResult = if (unparcel.readInt() == 0) null else unparcel.readInt(),
                id = if (unparcel.readInt() == 0) null else unparcel.readInt(),
                serviceId = if (unparcel.readInt() == 0) null else unparcel.readInt(),
                serviceType = if (unparcel.readInt() == 0) null else unparcel.readInt(),
                serviceTypeName = unparcel.readString(),
                subscriptionNo = unparcel.readString()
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
