/*
 * A function object that calls the fragment's handleWxApplets when invoked.
 */
package com.jallaza.zallezo.subscription.bizhome

class WxAppletsAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            handleWxApplets()
        }
    }
}
