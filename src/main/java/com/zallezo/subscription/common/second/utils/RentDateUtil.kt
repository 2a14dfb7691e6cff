/*
 * Computes the end date of a rental as a DateBean, a given number of days after a start date at a
 * given hour. The start date's fields are loaded into a Calendar in the default time zone with
 * minutes and smaller units cleared, the interval is added as whole days in milliseconds, and the
 * resulting calendar fields are copied out.
 */
package com.zallezo.subscription.common.second.utils

import com.zallezo.subscription.common.second.data.DateBean
import java.util.Calendar

object RentDateUtil {
    /**
     * time is the hour of day (0–23) and interval is the day count as text. month is passed to and
     * read from Calendar.MONTH as it is, so it uses Calendar's zero-based numbering at both ends.
     */
    fun createEndDate(startDate: DateBean, time: Int, interval: String = "3"): DateBean {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = startDate.year
        calendar[Calendar.MONTH] = startDate.month
        calendar[Calendar.DAY_OF_MONTH] = startDate.day
        calendar[Calendar.HOUR_OF_DAY] = time
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startTimeMillis = calendar.timeInMillis // 获取起始时间的毫秒数
        // Text that does not parse as a Long falls back to five days.
        val value = try {
            interval.toLong()
        } catch (e:Exception) {
            5
        }
        // With interval "3" the offset is 259,200,000 ms, so a start on day 29 of a 30-day month
        // ends on day 2 of the next month at the same hour.
        val oneDayMillis = value * 24 * 60 * 60 * 1000 // 间隔天数的毫秒数
        val endTimeMillis = startTimeMillis + oneDayMillis // 在起始时间基础上加间隔天数得到结束时间的毫秒数
        calendar.timeInMillis = endTimeMillis // 设置日历对象为结束时间
        val day: Int = calendar[Calendar.DAY_OF_MONTH]
        // Every returned date is marked issuable.
        val isIssuable = true
        val week: Int = calendar[Calendar.DAY_OF_WEEK]
        val year: Int = calendar[Calendar.YEAR]
        val month: Int = calendar[Calendar.MONTH]
        return DateBean(day, isIssuable, week, year, month)
    }
}
