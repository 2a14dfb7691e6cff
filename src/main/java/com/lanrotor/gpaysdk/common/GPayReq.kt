/*
 * Holds the parameters of one payment request as a data class. It can be filled in through the
 * primary constructor or through the nested Builder. Builder keeps its values in public fields,
 * which can be assigned directly or through its chaining setters. build() passes the builder to
 * the secondary constructor, which copies each value into the matching constructor position.
 * Equality, hashing and toString cover all primary constructor properties, the private ones
 * included.
 */
package com.lanrotor.gpaysdk.common

import androidx.annotation.Keep
import kotlin.jvm.JvmOverloads

@Keep
data class GPayReq constructor(
        private var merCode: String? = null, // 商家号
        private var method: String? = null,
        private var digestKey: String? = null,
        var data: String? = null, // body报文
        var payId: String? = null,
        var token: String? = null,
        var isTest: Boolean = false, // 是否是测试环境
        var env: String? = "env_prod", // 支付环境
        /** boolean true 支付宝开启花呗分期，默认false.*/
        var supportAlipayInstallment: Boolean = false,
        val preAuthNo: String? = null, // 预授权订单号
        val isPreAuth: Boolean = false,
        var payTransactionNo: String? = null,
        var style: PayStyle? = null
) {
    /**
     * Arguments are positional and must stay in the primary constructor's order; payTransactionNo
     * is never taken from the builder and is always null here.
     */
    constructor(builder: Builder) : this(
            builder.getMerCode(),
            builder.getMethod(),
            builder.getDigestKey(),
            builder.getData(),
            builder.getPayId(),
            builder.getToken(),
            builder.isTest(),
            builder.getEnv(),
            builder.getSupportAlipayInstallment(),
            builder.getPreAuthNo(),
            builder.isPreAuth(),
            null,
            builder.getStyle()
    )

    class Builder {
        @JvmField
        var merCode: String? = null
        @JvmField
        var method: String? = null
        @JvmField
        var payId: String? = null
        @JvmField
        var token: String? = null
        @JvmField
        var digestKey: String? = null
        @JvmField
        var data: String? = null // body报文
        @JvmField
        var isTest = false
        @JvmField
        var supportAlipayInstallment = false
        @JvmField
        var preAuthNo: String? = null
        @JvmField
        var isPreAuth = false
        @JvmField
        var env: String? = "env_prod"
        // Defaults to LIGHT, while the primary constructor's default is null, so a request built
        // through Builder always carries a non-null style.
        @JvmField
        var style: PayStyle = PayStyle.LIGHT

        fun getMerCode(): String? {
            return merCode
        }

        fun getMethod(): String? {
            return method
        }

        fun getDigestKey(): String? {
            return digestKey
        }

        fun getData(): String? {
            return data
        }

        fun getPayId(): String? {
            return payId
        }

        fun getToken(): String? {
            return token
        }

        fun isTest(): Boolean {
            return isTest
        }

        fun getEnv(): String? {
            return env
        }

        fun getSupportAlipayInstallment(): Boolean {
            return supportAlipayInstallment
        }

        fun getPreAuthNo(): String? {
            return preAuthNo
        }

        fun isPreAuth(): Boolean {
            return isPreAuth
        }

        fun getStyle(): PayStyle {
            return style
        }

        @JvmOverloads
        fun setToken(token: String?): Builder {
            // Each setter returns this so calls can be chained before build().
            this.token = token
            return this
        }

        fun setPayId(payId: String?): Builder {
            this.payId = payId
            return this
        }

        @JvmOverloads
        fun setStyle(style: PayStyle): Builder {
            this.style = style
            return this
        }

        @JvmOverloads
        fun setPreAuthNo(preAuthNo: String): Builder {
            this.preAuthNo = preAuthNo
            return this
        }

        @JvmOverloads
        fun setPreAuth(isPreAuth: Boolean): Builder {
            this.isPreAuth = isPreAuth
            return this
        }

        @JvmOverloads
        fun build(): GPayReq {
            // Builder values are read at this moment, so later changes to the builder don't alter
            // the returned request, and the same builder can build again.
            return GPayReq(this)
        }

    }
}
