/*
 * Wraps a nullable, mutable list of strings; @Keep protects the class from shrinking.
 */
package com.zallezo.sdk.ditto.bridge.api

import androidx.annotation.Keep

@Keep
data class ResDataSuccessBean(
        var data: MutableList<String>?
)
