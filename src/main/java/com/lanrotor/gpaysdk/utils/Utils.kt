package com.lanrotor.gpaysdk.utils

import android.annotation.SuppressLint
import android.app.Application
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 收银台的工具类：持有 Application，格式化金额
 *
 * Holds the application for the cashier's classes. init is optional: until it runs, getApp finds
 * the running application through the framework.
 */
object Utils {
    @SuppressLint("StaticFieldLeak")
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application {
        app?.let { return it }
        // The process's application, as the framework's ActivityThread holds it
        val current = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as? Application
            ?: throw NullPointerException("Utils: no application yet, call init first")
        app = current
        return current
    }

    /**
     * 金额格式化：千分位，保留两位小数，如 12345.6 -> "12,345.60"
     */
    @JvmStatic
    fun moneyFormat(amount: Double): String {
        val format = DecimalFormat("#,##0.00")
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(amount)
    }
}
