/*
 * Generic response with an integer code (default 0), optional typed data and an optional error
 * message.
 */
package com.zallezo.sdk.ditto.base.model

import androidx.annotation.Keep

@Keep
data class JsResponseBean<T>(var code: Int = 0, var data: T? = null, var errorMessage: String? = null)
