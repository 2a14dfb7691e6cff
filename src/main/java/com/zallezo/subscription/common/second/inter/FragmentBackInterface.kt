/*
 * Declares a single no-argument handleBack callback for implementing classes.
 */
package com.zallezo.subscription.common.second.inter

import androidx.annotation.Keep

@Keep
interface FragmentBackInterface {
    fun handleBack()
}
