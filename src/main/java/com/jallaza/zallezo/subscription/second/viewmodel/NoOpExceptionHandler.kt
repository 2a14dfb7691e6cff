/*
 * An exception callback that does nothing, for callers needing a (BaseException) -> Unit.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.sdk.network.exception.BaseException

internal object NoOpExceptionHandler : (BaseException) -> Unit {
    override fun invoke(it: BaseException) = Unit
}
