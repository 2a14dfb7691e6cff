/*
 * Describes a pre-authorization request that can travel in a Parcel. It is created directly,
 * through PreAuthReqBuilder, or from a Parcel, and all three routes end in the primary
 * constructor, whose init block stores the six values. writeToParcel writes them in the order the
 * Parcel constructor reads them, so both sides must change together.
 */
package com.lanrotor.gpaysdk.common

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidx.annotation.Keep

@Keep
class GPayPreAuthReq(
    preAuthNo: String? = null, amount: Long?,
    channel: String? = "ALIPAY",
    type: String? = null,
    token: String? = null,
    expiryTime: Int = 0
) : Parcelable {
    /**
     * These fields have no initializers and are assigned only in the init block at the end of the
     * class. Only type and token are readable from outside.
     */
    private val preAuthNo : String?
    private val amount : Long?
    private val expiryTime : Int
    val type: String?
    private val channel: String?
    val token : String?

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Copies all six builder values. Because the builder exposes setters only for preAuthNo and
     * token, the other values keep its defaults: amount null, channel "ALIPAY", type null,
     * expiryTime 0.
     */
    constructor(builder : PreAuthReqBuilder):this(builder.preAuthNo,builder.amount,builder.channel,builder.type,builder.token,builder.expiryTime)

    class PreAuthReqBuilder {
        var preAuthNo: String? = null
            private set
        var amount: Long? = null
            private set
        var channel: String? = "ALIPAY"
            private set
        var type: String? = null
            private set
        var token: String? = null
            private set
        var expiryTime: Int = 0
            private set

        fun setPreAuthNo(preAuthNo: String?): PreAuthReqBuilder {
            this.preAuthNo = preAuthNo
            return this
        }

        fun setToken(token: String?):PreAuthReqBuilder {
            this.token = token
            return this
        }

        // Builds the request even when it is incomplete.
        fun build(): GPayPreAuthReq {
            // A missing preAuthNo or token is only logged. The request is still returned with null
            // in those fields.
            if (preAuthNo == null || token == null) {
                Log.e("error", "缺少参数")
            }
            return GPayPreAuthReq(this)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preAuthNo)
        // writeValue records a type marker, so a null amount survives the round trip. For example,
        // 500L reads back as 500L, and null reads back as null through the as? Long cast.
        parcel.writeValue(amount)
        parcel.writeString(channel)
        parcel.writeString(type)
        parcel.writeString(token)
        // Written last with writeInt, which matches the final readInt in the Parcel constructor.
        parcel.writeInt(expiryTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GPayPreAuthReq> {
        override fun createFromParcel(parcel: Parcel): GPayPreAuthReq {
            return GPayPreAuthReq(parcel)
        }

        override fun newArray(size: Int): Array<GPayPreAuthReq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Primary constructor parameters are not properties, so this block is where they become the
     * stored fields. A null channel read from a Parcel stays null rather than falling back to
     * "ALIPAY".
     */
    init {
        this.preAuthNo = preAuthNo
        this.amount = amount
        this.channel = channel
        this.type = type
        this.token = token
        this.expiryTime = expiryTime
    }
}
