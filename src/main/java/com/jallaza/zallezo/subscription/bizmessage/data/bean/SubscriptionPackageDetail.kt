/*
 * Holds a subscription package's image URLs, days, price, introduction image list and detail id,
 * and flattens it into a Parcel and back. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must keep the same order of six values.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubscriptionPackageDetail(
    var carImageUrl: String? = "",
    var carSmallImageUrl:String? = "",
    var days: String? ="",
    var introductionImageUrl: MutableList<String>? = null,
    var price: String? ="",
    var subPackageDetailId: Int? = 0
) :Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carImageUrl)
        out.writeString(carSmallImageUrl)
        out.writeString(days)
        // A null list comes back as null through createStringArrayList, not as an empty list.
        out.writeStringList(introductionImageUrl)
        out.writeString(price)
        // A leading 0 marks a null id, a leading 1 is followed by the value
        val detailId = subPackageDetailId
        if (detailId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(detailId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPackageDetail> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPackageDetail {
            // The id argument reads the flag first and reads a second int only when the flag is
            // nonzero. An id of 7 is stored as 1 then 7, and a null id as a lone 0.
            return SubscriptionPackageDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionPackageDetail?> {
            return arrayOfNulls(size)
        }
    }
}
