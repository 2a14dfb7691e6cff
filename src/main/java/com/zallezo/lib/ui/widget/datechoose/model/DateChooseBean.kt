package com.zallezo.lib.ui.widget.datechoose.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DateChooseBean(
    /**
     * 周几
     */
    val dayOfWeek: String,
    /**
     * 日期
     */
    val dayOfMonth: String,
    /**
     * 是否为节假日
     */
    var isHoliday: Boolean,
    /**
     * 时间
     */
    val date: String,
    /**
     * 是否选中
     */
    var isChecked: Boolean,
    val timeList: MutableList<TimeChooseBean>
) : Parcelable {

    // Separate JVM name so it does not clash with the property setter
    @JvmName("setChecked1")
    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }
}
