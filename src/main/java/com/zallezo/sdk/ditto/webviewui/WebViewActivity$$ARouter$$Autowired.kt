/*
 * Copies launch extras into a WebViewActivity's fields. When an extra is absent, the field's
 * current value is kept as the default. WebViewActivity.onCreate runs this through ARouter inject
 * before the fields are forwarded to the fragment.
 */
package com.zallezo.sdk.ditto.webviewui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a WebViewActivity.
        val substitute = target as WebViewActivity
        // The string fields check for a null extras Bundle first; the Int and Boolean getters on
        // Intent already fall back to the default.
        substitute.url = if (substitute.intent.extras == null) substitute.url else
            substitute.intent.extras!!.getString(WebViewActivity.KEY_URL, substitute.url)
        substitute.pendingAction =
            if (substitute.intent.extras == null) substitute.pendingAction else substitute.intent
                .extras!!.getString(WebViewActivity.KEY_ACTION, substitute.pendingAction)
        substitute.actionBarMode = substitute.intent
            .getIntExtra(WebViewActivity.KEY_ACTIONBAR_MODE, substitute.actionBarMode)
        substitute.interceptBackpress = substitute.intent
            .getBooleanExtra(WebViewActivity.KEY_INTERCEPT_BACKPRESS, substitute.interceptBackpress)
        substitute.isDebug = substitute.intent
            .getBooleanExtra(WebViewActivity.KEY_ISDEBUG, substitute.isDebug)
    }
}
