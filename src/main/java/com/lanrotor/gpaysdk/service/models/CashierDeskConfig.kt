/*
 * Carries an optional limit config through an Android Parcel. writeToParcel and createFromParcel
 * must stay in step, and the nested LimitConfig is written inline after a presence flag.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 收银台配置
 */
@Keep
data class CashierDeskConfig(
        var limitConfig: LimitConfig? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val limitConfig = this.limitConfig
        // A leading 0 marks a missing limit config and a 1 marks a present one. createFromParcel
        // reads this flag first and only then decides whether to read the nested fields.
        if (limitConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            limitConfig.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CashierDeskConfig> {
        override fun createFromParcel(parcel: Parcel): CashierDeskConfig {
            val limitConfig: LimitConfig? =
                    if (parcel.readInt() == 0) null else LimitConfig.CREATOR.createFromParcel(parcel)
            return CashierDeskConfig(limitConfig)
        }

        override fun newArray(size: Int): Array<CashierDeskConfig?> {
            return arrayOfNulls(size)
        }
    }
}
