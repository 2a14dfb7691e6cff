package com.zallezo.lib.share.data

import com.zallezo.lib.share.util.ShareUtil

/**
 * What every share payload carries besides its content: a title, a description and a thumbnail.
 */
open class ShareObject {

    private var mTitle = ""
    private var mDescription = ""
    private var thumbImage: ImageObject? = null

    val title: String get() = mTitle

    val description: String get() = mDescription

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setDescription(description: String) {
        mDescription = description
    }

    fun setThumb(thumb: ImageObject) {
        thumbImage = thumb
    }

    /** The thumbnail as WeChat takes it: 150x150 JPEG bytes, or null when none was set. */
    suspend fun thumb(): ByteArray? {
        val bitmap = thumbImage?.converter?.asBitmap() ?: return null
        return ShareUtil.compressBitmap(ShareUtil.cropThumbBitmap(bitmap))
    }
}
