package com.zallezo.utils.blankj

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    @JvmStatic
    fun date2String(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
