/*
 * Moves a single nullable list of introduction image strings through an Android Parcel, with
 * CREATOR exposing the Creator to Android.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubscriptionPackageDetail(
    var introductionImages: MutableList<String>? = null
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // writeStringList writes a null list as a negative length, which
                // createStringArrayList reads back as null, so null survives the round trip.
                writeStringList(introductionImages)
            }
        }

        class Creator : Parcelable.Creator<SubscriptionPackageDetail>{
            override fun createFromParcel(parcel: Parcel): SubscriptionPackageDetail {
                return SubscriptionPackageDetail(
                    introductionImages = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<SubscriptionPackageDetail?> {
                return  arrayOfNulls(size)
            }

        }
        companion object{
            @JvmField
            val CREATOR:Parcelable.Creator<SubscriptionPackageDetail> = Creator()
        }
}
