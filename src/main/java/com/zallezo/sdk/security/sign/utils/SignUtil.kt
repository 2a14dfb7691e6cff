package com.zallezo.sdk.security.sign.utils

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignUtil {

    /**
     * HMAC-SHA256 of [data] (UTF-8) keyed with [secret] (UTF-8, empty when null), in Base64
     * without line breaks.
     */
    @JvmStatic
    fun HMAC_SHA256_base64(data: String, secret: String?): String {
        val mac = Mac.getInstance("HmacSHA256")
        // SecretKeySpec refuses an empty key; one zero byte pads to the same HMAC key block.
        mac.init(SecretKeySpec((secret ?: "").toByteArray(Charsets.UTF_8).let { if (it.isEmpty()) ByteArray(1) else it }, "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
