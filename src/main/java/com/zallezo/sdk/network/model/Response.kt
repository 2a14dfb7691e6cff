package com.zallezo.sdk.network.model

import androidx.annotation.Keep

/**
 * The network library's reply envelope: code "200" ([BaseResponseCode.CODE_SUCCESS]) on success,
 * with msg and the data payload.
 */
@Keep
data class Response<T>(
    val code: String,
    val msg: String,
    val success: Boolean,
    val data: T
)
