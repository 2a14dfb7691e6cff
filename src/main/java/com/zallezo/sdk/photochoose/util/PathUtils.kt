package com.zallezo.sdk.photochoose.util

/**
 * Paths of chosen pictures.
 */
object PathUtils {

    /** True for a content or file URI (as a picker hands back), false for a plain path or a web address. */
    fun isUriPath(path: String?): Boolean =
        path != null && (path.startsWith("content://") || path.startsWith("file://"))
}
