/*
 * Numbers the types a calendar date can have relative to a rental period, from 0 to 4; being var,
 * these values can be changed at runtime.
 */
package com.zallezo.subscription.common.second.constants

object MonthCalendarConsts {
    // 日历中日期相对租期的类型
    interface RENT_DURATION_TYPE {
        companion object {
            var TYPE_OUT_OF_DURATION = 0
            var TYPE_START_DATE = 1
            var TYPE_INNER_DATE = 2
            var TYPE_END_DATE = 3
            var TYPE_TOADY = 4
        }
    }
}
