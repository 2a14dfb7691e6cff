/*
 * Extends View with a throttled click. The handler runs unless the same view fired within 800 ms,
 * and every tap, run or skipped, is reported to Sensors Data tracking.
 */
package com.lanrotor.gpaysdk.utils

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Basic click event
 */
fun View.click(click: (View) -> Unit) {
    //以被点击控件的hashCode区分控件，同一控件800ms内的重复点击被忽略
    this.setOnClickListener {
        val clickId: Int = it.hashCode()
        //时间间隔
        val duration = 800L
        // The record is shared by all views, so a tap on another view resets the window.
        if (clickId != ViewClickRecord.id) {
            ViewClickRecord.id = clickId
            ViewClickRecord.lastClickTime = System.currentTimeMillis()
            click.invoke(it)
        } else {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickRecord.lastClickTime > duration) {
                ViewClickRecord.lastClickTime = currentTime
                click.invoke(it)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
