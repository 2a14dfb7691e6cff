package com.jallaza.zallezo.subscription.bizmine.utils

/**
 * Format checks of the certificate and emergency contact forms. A driving licence number is the
 * holder's ID number, so both go through isIDNumber.
 */
object IDCardPhoneCheckUtil {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"
    private val ID_18 = Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")
    private val ID_15 = Regex("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$")
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /**
     * An 18-digit number whose last character is the check code of the first 17 (ISO 7064 mod
     * 11-2), or an old 15-digit number. Null or blank is not an ID number.
     */
    @JvmStatic
    fun isIDNumber(idNumber: String?): Boolean {
        if (idNumber.isNullOrBlank()) return false
        if (ID_15.matches(idNumber)) return true
        if (!ID_18.matches(idNumber)) return false
        var sum = 0
        for (i in 0 until 17) {
            sum += (idNumber[i] - '0') * WEIGHTS[i]
        }
        return CHECK_CODES[sum % 11] == idNumber[17].uppercaseChar()
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    @JvmStatic
    fun isMobile(mobile: String?): Boolean {
        if (mobile.isNullOrBlank()) return false
        return MOBILE.matches(mobile)
    }
}
