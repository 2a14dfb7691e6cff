/*
 * Builds and shows a toast with a custom view: make() returns a fresh builder, the setters record
 * duration and placement and return the builder for chaining, and show() reads those settings when
 * the toast is created.
 */
package com.lanrotor.gpaysdk.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast

/**
 * 收银台的自定义 toast：make() 之后设置时长、位置，再用 show(view) 显示一个自定义布局
 */
class ToastUtils private constructor() {
    private var durationIsLong = false
    private var gravity = Gravity.CENTER
    private var xOffset = 0
    private var yOffset = 0

    fun setDurationIsLong(isLong: Boolean): ToastUtils {
        durationIsLong = isLong
        return this
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int): ToastUtils {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
        return this
    }

    /** Shows [view] as the toast, on the main thread. */
    @Suppress("DEPRECATION")
    fun show(view: View) {
        val action = Runnable {
            Toast(view.context.applicationContext).apply {
                this.view = view
                duration = if (durationIsLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                setGravity(this@ToastUtils.gravity, this@ToastUtils.xOffset, this@ToastUtils.yOffset)
            }.show()
        }
        // A toast needs a looper thread, so a call from another thread posts the work to the main
        // thread, and the settings are read when it runs, not when show is called.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        @JvmStatic
        fun make(): ToastUtils = ToastUtils()
    }
}
