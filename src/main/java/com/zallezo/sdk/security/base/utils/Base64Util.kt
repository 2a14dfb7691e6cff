package com.zallezo.sdk.security.base.utils

import android.util.Base64

/**
 * Base64 text for binary data (AESUtil's cipher text) and back. The text has no line breaks, so
 * it can go into a form field or a URL as it is.
 */
object Base64Util {

    @JvmStatic
    fun encodeFromBytes(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** Text with or without line breaks is read; Base64's decoder skips them. */
    @JvmStatic
    fun decodeToBytes(text: String): ByteArray {
        return Base64.decode(text, Base64.DEFAULT)
    }
}
