/*
 * Generic wrapper holding one optional params value of any type T.
 */
package com.zallezo.subscription.common.second.data

data class DeepLinkParam<T>(
    val params: T?
)
