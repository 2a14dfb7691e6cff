/*
 * Holds one mutable string named data, and @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.zallezo.sdk.ditto.stack

import androidx.annotation.Keep

@Keep
data class ResDataSuccessBean(
    var data: String
)
