/*
 * Fluent builder that fills one ShareContent with a content object, a platform and a listener,
 * then hands it to ShareAPI when share() is called. Each with call replaces the previous content
 * object, so only the last one set is shared.
 */
package com.zallezo.lib.share

import android.content.Context
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.ShareObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject

class ZALLEZOShare(private val context: Context) {

    private val shareContent = ShareContent()

    /**
     * Returns this so calls can be chained; the four public with methods differ only in the type
     * they accept.
     */
    private fun withObject(shareObject: ShareObject): ZALLEZOShare {
        shareContent.shareObject = shareObject
        return this
    }

    fun withImage(imageObject: ImageObject): ZALLEZOShare = withObject(imageObject)

    fun withText(textObject: TextObject): ZALLEZOShare = withObject(textObject)

    fun withWeb(webObject: WebObject): ZALLEZOShare = withObject(webObject)

    fun withWeChatProgram(programObject: ProgramObject): ZALLEZOShare = withObject(programObject)

    fun setPlatform(platform: SharePlatform): ZALLEZOShare {
        shareContent.sharePlatform = platform
        return this
    }

    fun setShareListener(listener: ShareListener): ZALLEZOShare {
        shareContent.listener = listener
        return this
    }

    fun share() {
        ShareAPI.with(context).doShare(shareContent)
    }
}
