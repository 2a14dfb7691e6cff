/*
 * Nullable platform, code and two messages describing a failed share.
 */
package com.zallezo.lib.share

data class ShareError(
    val sharePlatform: SharePlatform?,
    val code: Int?,
    val message: String?,
    val detailMessage: String?
)
