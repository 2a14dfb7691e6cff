/*
 * Wraps a network call result as either a Success carrying code, message, success flag and
 * payload, or a Failure carrying a BaseException.
 */
package com.zallezo.sdk.network.model

import androidx.annotation.Keep
import com.zallezo.sdk.network.exception.BaseException

@Keep
sealed class ZallezoResponse<out T> {

    @Keep
    data class Success<out T>(
        val code: String,
        val msg: String,
        val success: Boolean,
        val data: T
    ) : ZallezoResponse<T>()

    @Keep
    data class Failure<out T>(val error: BaseException) : ZallezoResponse<T>()
}
