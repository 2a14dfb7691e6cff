/*
 * Converts between formatted date text and epoch-millisecond strings, using the device's default
 * time zone. Each method catches any exception and returns its input string unchanged, so bad
 * input comes back as it went in.
 */
package com.jallaza.zallezo.subscription.second.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateConversionUtils {

    // 日期转时间戳
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateToStamp(time: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = simpleDateFormat.parse(time)
            // Example: with a UTC default zone, "1970-01-01 00:00:01" yields "1000"; text not
            // matching the pattern returns the original text.
            date!!.time.toString()
        } catch (e: Exception) {
            time
        }
    }

    // 时间戳转日期
    @SuppressLint("SimpleDateFormat")
    @Throws(Exception::class)
    fun stampToDate(s: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
            // A non-numeric string throws NumberFormatException here and is returned as is; "0"
            // with a UTC zone gives "1970.01.01 00:00".
            val lt = s.toLong()
            val date = Date(lt)
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            s
        }

    }

    // 时间戳转日期
    @SuppressLint("SimpleDateFormat")
    @Throws(Exception::class)
    fun stampToDateDetail(s: String): String {
        return try {
            // Same as stampToDate but keeps seconds, so "1000" in UTC gives "1970.01.01 00:00:01".
            val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            val lt = s.toLong()
            val date = Date(lt)
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            s
        }

    }
}
