/*
 * Opens the ARouter web view routes for a URL, either by navigating to "/webview/webview" or by
 * returning a Fragment built from "/webview/fragment" with its action bar hidden.
 */
package com.zallezo.subscription.common.second.utils

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.sdk.ditto.navigation.constants.Consts

fun startWebview(url: String) {
    ARouter.getInstance().build("/webview/webview")
        .withString("url", url)
        .withInt("actionbar_mode", Consts.ACTION_BAR_MODE.MODE_FIRST_FOUTH)
        .withBoolean("intercept_backpress", false)
        .navigation()
}

fun startWebviewFregment(url: String) :Fragment {
    // The cast throws if navigation does not return a Fragment.
    return ARouter.getInstance().build("/webview/fragment")
        .withString("url", url)
        .withInt("actionbar_mode", Consts.ACTION_BAR_MODE.MODE_HIDE)
        .withBoolean("isDebug", false)
        .withBoolean("intercept_backpress", false)
        .navigation() as Fragment
}
