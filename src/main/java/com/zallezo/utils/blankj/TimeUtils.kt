package com.zallezo.utils.blankj

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    @JvmStatic
    fun date2String(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Reads [time] written as "yyyy-MM-dd HH:mm:ss"; null when it is not in that form. */
    @JvmStatic
    fun string2Date(time: String): Date? =
        try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
        } catch (e: ParseException) {
            null
        }

    /** The day of the week of [date] in Chinese, "星期一" to "星期日". */
    @JvmStatic
    fun getChineseWeek(date: Date): String = SimpleDateFormat("EEEE", Locale.CHINA).format(date)
}
