package com.zallezo.sdk.ditto.webviewui.iprovider

import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl

/**
 * Implementers handle back presses and supply the navigation instruction.
 */
interface IBackPressedInterface {
    fun onBackPressed()
    fun getNavigationInstruction():NavigationInstructionImpl
}
