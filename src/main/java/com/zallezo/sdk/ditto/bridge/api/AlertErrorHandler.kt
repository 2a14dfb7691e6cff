/*
 * Logs a failure's full stack trace at debug level via LogUtils, serving as alertBridge's onError.
 */
package com.zallezo.sdk.ditto.bridge.api

import android.util.Log

import com.zallezo.utils.LogUtils

object AlertErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        LogUtils.d(Log.getStackTraceString(throwable))
    }

}
