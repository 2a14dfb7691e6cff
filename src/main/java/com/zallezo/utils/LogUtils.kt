package com.zallezo.utils

import android.util.Log

/**
 * Debug log helpers. The contents are joined with spaces into one log line.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    /**
     * With the head switch on, each line starts with the calling thread's name.
     */
    class Config {
        var logHeadSwitch = true
            private set

        fun setLogHeadSwitch(logHeadSwitch: Boolean): Config {
            this.logHeadSwitch = logHeadSwitch
            return this
        }
    }

    private val config = Config()

    @JvmStatic
    fun getConfig(): Config = config

    private fun line(contents: Array<out Any?>): String {
        val text = contents.joinToString(" ")
        return if (config.logHeadSwitch) "[${Thread.currentThread().name}] $text" else text
    }

    @JvmStatic
    fun d(vararg contents: Any?) {
        Log.d(TAG, line(contents))
    }

    @JvmStatic
    fun dTag(tag: String, vararg contents: Any?) {
        Log.d(tag, line(contents))
    }

    @JvmStatic
    fun e(vararg contents: Any?) {
        Log.e(TAG, line(contents))
    }
}
