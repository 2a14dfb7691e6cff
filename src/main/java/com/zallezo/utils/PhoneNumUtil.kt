package com.zallezo.utils

/**
 * Checks on phone numbers typed by the user.
 */
object PhoneNumUtil {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /**
     * True for a mainland mobile number: 11 digits, starting with 1 and then 3 to 9, e.g.
     * "13800138000". Spaces or a country code make it false.
     */
    @JvmStatic
    fun checkPhoneNum(phone: String?): Boolean {
        return phone != null && MOBILE.matches(phone)
    }
}
