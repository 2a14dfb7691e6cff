package com.zallezo.utils.blankj

import java.security.MessageDigest

/**
 * Digests of text, as hex strings.
 */
object EncryptUtils {

    /**
     * The MD5 of the text's UTF-8 bytes as 32 upper-case hex digits; "" for null or empty text.
     */
    @JvmStatic
    fun encryptMD5ToString(data: String?): String {
        if (data.isNullOrEmpty()) return ""
        val digest = MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it) }
    }
}
