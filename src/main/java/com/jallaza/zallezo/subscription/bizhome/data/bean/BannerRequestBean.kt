/*
 * Wraps BannerParam as the @Body sent to HomeService.getBannerList and can be parcelled as a
 * single nested value.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerRequestBean(
    val params: BannerParam
) : Parcelable {
    constructor(parcel: Parcel) : this(
        BannerParam.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes the nested params inline with no marker, so the parcel constructor reads them back by
     * calling BannerParam.CREATOR directly, and both sides must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        params.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerRequestBean> {
        override fun createFromParcel(parcel: Parcel): BannerRequestBean {
            return BannerRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<BannerRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
