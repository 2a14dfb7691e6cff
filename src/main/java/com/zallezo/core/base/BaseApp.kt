/*
 * Application base class that keeps a static reference to itself for app-wide context access. On
 * create it sets up the shared utilities, per-process key-value storage and toast styling.
 */
package com.zallezo.core.base

import android.app.Application
import android.content.Context
import com.zallezo.toast.AppToast
import com.zallezo.toast.style.ToastXdStyle
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ProcessUtils
import com.zallezo.utils.SpUtil
import com.zallezo.utils.Utils

open class BaseApp : Application() {
    companion object {
        private lateinit var baseApplication: BaseApp
        /**
         * Reading this before onCreate has run throws, because the lateinit field is still unset.
         */
        val context: Context
            get() = baseApplication
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        baseApplication = this

        LogUtils.d("packagename==", ProcessUtils.getCurrentProcessName())
        // The storage path includes the current process name, so each process gets its own
        // directory under files/mmkv.
        SpUtil.initialize("${filesDir.absolutePath}/mmkv/${ProcessUtils.getCurrentProcessName()}")
        AppToast.init(this, ToastXdStyle(this))
    }
}
