package com.zallezo.sdk.ditto.webviewui.iprovider

import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl

/**
 * Implementers handle back presses and supply the navigation instruction; an H5 container other
 * than WebViewFragment also opens its more-panel and menu and closes itself for the protocol processor.
 */
interface IBackPressedInterface {
    fun onBackPressed()
    fun getNavigationInstruction():NavigationInstructionImpl?
    fun showMoreAction()
    fun showMenuPop(dataJson: String)
    fun finish()
}
