/*
 * BannerRequestBean wraps a single BannerParam and parcels it by delegating both directions to
 * BannerParam.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerRequestBean(
    val params:BannerParam
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing of its own is written, so the parcel bytes are identical to those of the wrapped
        // BannerParam.
        params.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BannerRequestBean> {
        override fun createFromParcel(parcel: Parcel): BannerRequestBean {
            // This reads back what writeToParcel delegated to BannerParam, consuming exactly the
            // four values it wrote.
            return BannerRequestBean(
                BannerParam.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BannerRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
