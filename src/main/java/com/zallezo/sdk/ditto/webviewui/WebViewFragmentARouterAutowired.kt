/*
 * Copies five values from the fragment's arguments bundle into its @Autowired fields. Each field's
 * current value is used as the default when a key is missing.
 */
package com.zallezo.sdk.ditto.webviewui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewFragment
        // arguments!! throws if the fragment was created without an arguments bundle.
        substitute.url = substitute.arguments!!.getString("url", substitute.url)
        substitute.pendingAction = substitute.arguments!!.getString("pending_start_action", substitute.pendingAction)
        substitute.actionBarMode = substitute.arguments!!.getInt("actionbar_mode", substitute.actionBarMode)
        substitute.interceptBackpress = substitute.arguments!!.getBoolean("intercept_backpress", substitute.interceptBackpress)
        substitute.isDebug = substitute.arguments!!.getBoolean("isDebug", substitute.isDebug)
    }
}
