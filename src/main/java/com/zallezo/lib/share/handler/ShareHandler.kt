package com.zallezo.lib.share.handler

import android.content.Context
import com.zallezo.lib.share.ShareContent

/**
 * One platform's way of sharing; ShareAPI picks the handler by the content's platform.
 */
abstract class ShareHandler(val context: Context) {

    abstract suspend fun share(content: ShareContent)
}
