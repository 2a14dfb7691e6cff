/*
 * Holds the signature, timestamp and random number added to request headers. It moves them through
 * a Parcel as one string followed by two longs.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 请求头追加参数包装对象
 * @property sign                签名
 * @property timestamp           时间戳
 * @property randomKey           随机数
 */
@Keep
data class HeaderData(
    val sign: String,
    val timestamp: Long,
    val randomKey: Long,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderData> = object : Parcelable.Creator<HeaderData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The read order must match writeToParcel. A null string in the sign slot throws
                // here, because sign is non-nullable.
                HeaderData(readString()!!, readLong(), readLong(),)
            }

            override fun newArray(size: Int) = arrayOfNulls<HeaderData>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sign)
        out.writeLong(timestamp)
        out.writeLong(randomKey)
    }
}
