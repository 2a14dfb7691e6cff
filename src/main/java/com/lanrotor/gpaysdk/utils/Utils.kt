package com.lanrotor.gpaysdk.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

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
        val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(amount)
    }

    /**
     * 金额格式化并把角分缩小显示：12345.6 -> "12,345.60"，其中 ".60" 字号为整数部分的 0.7 倍
     */
    @JvmStatic
    fun moneyFormatWithFen(amount: Double): CharSequence {
        val text = moneyFormat(amount)
        val point = text.indexOf('.')
        if (point < 0) return text
        return SpannableString(text).apply {
            setSpan(RelativeSizeSpan(0.7f), point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 应用名称（清单中 application 的 label），取不到时为包名
     */
    @JvmStatic
    fun getAppName(context: Context): String {
        val info = context.applicationInfo
        return try {
            context.packageManager.getApplicationLabel(info).toString()
        } catch (e: Exception) {
            context.packageName
        }
    }
}
