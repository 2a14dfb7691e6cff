/*
 * Holds the integer reservation states a time slot can take: unreservable, reservable or fully
 * booked.
 */
package com.zallezo.lib.ui.widget.datechoose.constants

object DateChooseConstant {
    interface RESERVE_STATUS {
        companion object {
            const val STATUS_RESERVEABLE = 1//可预约
            const val STATUS_RESERVED_FULL = 2//约满
            const val STATUS_UNRESERVEABLE = 0//不可预约
        }
    }
}
