/*
 * Wraps one subscription number and parcels it as a single string, which its Creator reads back.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 管家信息请求
 * @property subscriptionNo String?
 */
@Keep
data class StewardInfoRequest(
    var subscriptionNo: String? = "",
    ) : Parcelable {

    /**
     * This single write must match the single read in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(subscriptionNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StewardInfoRequest> {
        override fun createFromParcel(parcel: Parcel): StewardInfoRequest {
            // A null that was written comes back as null, replacing the "" default.
            return StewardInfoRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<StewardInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StewardInfoRequest> = Creator()
    }


}
