/*
 * Deep link match criteria; the URI, action and MIME type may each be null.
 */
package com.zallezo.navigator.base

data class DeepLink(
    val uri: String?,
    val action: String?,
    val mimeType: String?,
)
