/*
 * Converts between date-time strings and epoch millisecond strings using SimpleDateFormat in the
 * device's default time zone. Each method catches its exceptions and returns its input unchanged
 * when parsing or formatting fails.
 */
package com.zallezo.subscription.common.second.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Date和Timestamp之间的转换
 */
object DateConversionUtils {

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateToStamp(time: String): String {
        var s = time
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Input must match yyyy-MM-dd HH:mm:ss, and the result is the millisecond count as a
            // decimal string.
            val date = sdf.parse(s)
            //日期转时间戳
            s = date!!.time.toString()
        } catch (e: Exception) {
        }
        return s
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(Exception::class)
    fun stampToDate(time: String): String {
        var s = time
        try {
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
            // Non-numeric input throws here and is caught, so the raw string comes back.
            val lt = time.toLong()
            val date = Date(lt)
            s = sdf.format(date)
        } catch (e: Exception) {
        }
        return s
    }


    @SuppressLint("SimpleDateFormat")
    @Throws(Exception::class)
    fun stampToDateDetail(time: String): String {
        var s = time
        try {
            // Same as stampToDate, but keeps seconds in the output.
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            val lt = time.toLong()
            val date = Date(lt)
            s = sdf.format(date)
        } catch (e: Exception) {
        }
        return s
    }
}
