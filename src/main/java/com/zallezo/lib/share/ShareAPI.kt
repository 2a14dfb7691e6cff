/*
 * Runs a share request inside a new IO coroutine. doShare validates the ShareContent, picks a
 * handler for its platform and passes the content on. The listener is stored in the shared
 * ShareLiveData.shareListener before the handler runs. If the Context is a LifecycleOwner,
 * ON_DESTROY clears that field.
 */
package com.zallezo.lib.share

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.lib.share.handler.ClipboardShareHandler
import com.zallezo.lib.share.handler.ShareHandler
import com.zallezo.lib.share.handler.WeChatMomentHandler
import com.zallezo.lib.share.handler.WeChatSessionHandler
import com.zallezo.lib.share.util.observeOnce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *@Description 分享功能API
 */
class ShareAPI private constructor(
        private val context: Context): LifecycleObserver{

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * 检测参数是否正确
     */
    private suspend fun checkParams(content: ShareContent): Boolean{
        // The casts are sound because shareType is derived from the shareObject's class. For
        // example, a TextObject with empty text returns false.
        when (content.shareType) {
            ShareContent.TYPE_TEXT -> return !TextUtils.isEmpty((content.shareObject as TextObject).text)
            // A file must exist, a resource id must be above zero, a bitmap always passes, a URL
            // must be non-empty, and any other converter fails.
            ShareContent.TYPE_IMAGE -> return when (val converter = (content.shareObject as ImageObject).converter) {
                is ImageObject.FileConverter -> converter.asFile()!!.exists()
                is ImageObject.ResConverter -> converter.asResource()!! > 0
                is ImageObject.BitmapConverter -> true
                is ImageObject.UrlConverter -> !TextUtils.isEmpty(converter.asUrl())
                else -> false
            }
            ShareContent.TYPE_PROGRAM -> {
                return !TextUtils.isEmpty((content.shareObject as ProgramObject).userName)
            }
            ShareContent.TYPE_WEB -> {
                return !TextUtils.isEmpty((content.shareObject as WebObject).webPageUrl)
            }
        }
        // Reached for TYPE_NONE, meaning a null or unrecognised shareObject, so such content is
        // always rejected.
        return false
    }

    private fun resisterObserver(listener: ShareListener?){
        listener?.let {
            // Observation needs a LifecycleOwner, so a plain Context subscribes nothing.
            if (context !is LifecycleOwner) {
                return
            }
            ShareLiveData.onSuccessLiveData.observeOnce(context){
            listener.onSuccess()
        }
            ShareLiveData.onErrorLiveData.observeOnce(context){ err ->
                listener.onError(err)
            }
            ShareLiveData.onCancelLiveData.observeOnce(context){
                listener.onCancel()
            }
        }
    }


    /**
     * 分享功能
     */
    fun doShare(shareContent: ShareContent){
        // A new scope is made for each call, and onDestroy does not cancel it. onError and onStart
        // run on this IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (!checkParams(shareContent)) {
                shareContent.listener?.onError(ShareError(shareContent.sharePlatform, 0, "必要参数不正确", ""))
                return@launch
            }

            var handler: ShareHandler? = null
            // Only TXT, WECHAT and WECHAT_MOMENT get a handler. For any other platform, onStart
            // still fires but share is never called.
            when (shareContent.sharePlatform) {
                SharePlatform.TXT -> handler = ClipboardShareHandler(context)
                SharePlatform.WECHAT -> handler = WeChatSessionHandler(context)
                SharePlatform.WECHAT_MOMENT -> handler = WeChatMomentHandler(context)
                else -> {
                }
            }

            shareContent.listener?.onStart()

            ShareLiveData.shareListener = shareContent.listener

            handler?.share(shareContent)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        ShareLiveData.shareListener = null
    }

    companion object{
        /**
         * Each call builds a new instance, and each instance registers its own lifecycle observer.
         */
        fun with(context: Context):ShareAPI{
            return ShareAPI(context)
        }
    }
}
