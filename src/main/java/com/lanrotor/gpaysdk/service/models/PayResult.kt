/*
 * Reports the outcome of a payment: the channel, the channel status code, a description and a
 * finish flag. The values travel through a Parcel in a fixed order, with the nullable code behind
 * a presence flag and the boolean stored as an int.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 支付返回值
 * @properties channel 支付渠道
 * @properties channelCode 渠道支付状态码
 * @properties desc 描述
 * @properties isFinish 是否完成
 */
@Keep
data class PayResult(
        private var channel: String? = "",
        private var channelCode: Int? = -1,
        var desc: String? = "",
        var isFinish: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        // The default -1 is not null, so a default result writes 1 then -1. Only an explicit null
        // writes a single 0.
        if (channelCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(channelCode!!)
        }
        out.writeString(desc)
        // True is stored as 1 and false as 0. createFromParcel reads any nonzero value back as
        // true.
        out.writeInt(if (isFinish) 1 else 0)
    }

    companion object {
        /**
         * This factory always sets isFinish to true, so an unfinished result has to be built with
         * the constructor.
         */
        fun create(channel: String?, channelCode: Int?, desc: String?): PayResult {
            return PayResult(channel, channelCode, desc, true)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PayResult> = object : Parcelable.Creator<PayResult> {
            override fun createFromParcel(parcel: Parcel): PayResult {
                val channel = parcel.readString()
                val channelCode = if (parcel.readInt() == 0) null else parcel.readInt()
                val desc = parcel.readString()
                val isFinish = parcel.readInt() != 0
                return PayResult(channel, channelCode, desc, isFinish)
            }

            override fun newArray(size: Int): Array<PayResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
