/*
 * Holds minimum and maximum limit values as strings. They are written inline inside
 * CashierDeskConfig's parcel, right after its presence flag.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 限额配置
 */
@Keep
data class LimitConfig(
        var minLimit: String? = null,
        var maxLimit: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both values are written as nullable strings without a separate presence flag.
        // createFromParcel reads min and then max in this same order.
        out.writeString(minLimit)
        out.writeString(maxLimit)
    }

    companion object CREATOR : Parcelable.Creator<LimitConfig> {
        override fun createFromParcel(parcel: Parcel): LimitConfig {
            val minLimit = parcel.readString()
            val maxLimit = parcel.readString()
            return LimitConfig(minLimit, maxLimit)
        }

        override fun newArray(size: Int): Array<LimitConfig?> {
            return arrayOfNulls(size)
        }
    }
}
