/*
 * A function object that ignores any BaseException it is given.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.sdk.network.exception.BaseException

internal object NoOpExceptionCallback : (BaseException) -> Unit {
    override fun invoke(it: BaseException) = Unit
}
