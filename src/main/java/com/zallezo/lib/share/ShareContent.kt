/*
 * Describes one share request: the object, the target platform and an optional listener. shareType
 * is recomputed from the object's class on every read, so it always matches shareObject.
 */
package com.zallezo.lib.share

import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.ShareObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject

/**
 *@Description 分享数据对象
 */
class ShareContent {
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_WEB = 4
        const val TYPE_PROGRAM = 5
    }

    /**
     * A null shareObject, or any other class, gives TYPE_NONE.
     */
    val shareType get () = when (shareObject) {
        is TextObject -> TYPE_TEXT
        is ImageObject -> TYPE_IMAGE
        is WebObject -> TYPE_WEB
        is ProgramObject -> TYPE_PROGRAM
        else -> TYPE_NONE
    }

    var shareObject: ShareObject? = null
    var sharePlatform: SharePlatform? = null
    var listener: ShareListener? = null
}
