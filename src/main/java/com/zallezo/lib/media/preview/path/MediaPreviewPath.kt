/*
 * Holds the provider route string, built by prefixing the group path.
 */
package com.zallezo.lib.media.preview.path

/**
 * Preview path
 */
interface MediaPreviewPath {

    companion object {
        private const val GROUP = "/media_preview/"
        const val MEDIA_PREVIEW_PROVIDER = GROUP + "provider"
    }
}
