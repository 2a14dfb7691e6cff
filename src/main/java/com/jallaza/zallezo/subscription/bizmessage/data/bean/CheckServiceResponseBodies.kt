/*
 * Carries one check-service response record and makes it Parcelable by hand, so it can travel
 * between Android components in a Bundle or Intent. writeToParcel and CREATOR.createFromParcel
 * must visit the eight fields in the same order, because a Parcel stores only raw values in
 * sequence with no field names.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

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
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckServiceResponseBodies> = object : Parcelable.Creator<CheckServiceResponseBodies> {
            // Each nullable Int is read as a presence flag, then a value only when the flag is
            // nonzero. Kotlin evaluates arguments left to right, so each flag and its value stay
            // paired.
            override fun createFromParcel(`in`: Parcel): CheckServiceResponseBodies {
                return CheckServiceResponseBodies(
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<CheckServiceResponseBodies?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present value writes two ints, so 7 becomes 1 then 7. Null writes a single 0, so it
        // comes back as null rather than as the 0 default.
        checkCarOrderId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(checkCarOrderNo)

        checkResult?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        serviceId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        serviceType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(serviceTypeName)
        dest.writeString(subscriptionNo)
    }
}
