package com.zallezo.lib.ui.widget.datechoose.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * status is expected to be one of the DateChooseConstant.RESERVE_STATUS values (0, 1 or 2).
 */
@Keep
@Parcelize
data class TimeChooseBean(
    /**
     * 开始时间
     */
    val startTime: String,
    /**
     * 结束时间
     */
    val endTime: String,
    /**
     * 可预约状态 0-不可预约 1-可预约 2-约满
     */
    var status: Int
) : Parcelable {

    // Separate JVM name so it does not clash with the property setter
    @JvmName("setStatus1")
    fun setStatus(status: Int) {
        // From Java this is setStatus1. It has the same effect as assigning status directly.
        this.status = status
    }
}
