/*
 * Holds a process-wide interval between permission dialog showings, defaulting to 2 * 24 * 60 * 60
 * = 172800, two days counted in seconds.
 */
package com.zallezo.sdk.zpermission

/**
 * 权限对话框配置
 * 1、开启时间间隔
 */
object PermissionConfig {

    /**
     * 权限对话框显示时间间隔设置
     */
    const val DIALOG_INTERVAL_TIME = 2 * 24 * 60 * 60L //默认时间=》2天

    /**
     * 设置时间间隔
     */
    @JvmStatic
    var configTimeInterval: Long
        get() = if (mConfigTimeInterval <= 0) DIALOG_INTERVAL_TIME else mConfigTimeInterval
        set(value) {
            // Zero or negative values are stored as given, but the getter then returns the two-day
            // default instead.
            mConfigTimeInterval = value
        }

    private var mConfigTimeInterval: Long = DIALOG_INTERVAL_TIME
}
