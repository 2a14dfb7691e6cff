/*
 * Turns an H5ShareData into a share request for one of two platforms. shareWechat sends to
 * SharePlatform.WECHAT and sharePyq sends to SharePlatform.WECHAT_MOMENT; apart from that
 * constant, the two methods build identical payloads. Each method branches on shareType, builds a
 * text, image or web object from the data, attaches a thumbnail made from imgUrl, and calls
 * share() on a new ZALLEZOShare bound to the given context. Nothing happens when the context is
 * null or when shareType is not 1, 2 or 3. Every null string field is replaced by an empty string
 * before it reaches the share objects.
 */
package com.zallezo.subscription.common.second.utils

import android.content.Context
import com.zallezo.lib.share.SharePlatform
import com.zallezo.lib.share.ZALLEZOShare
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.subscription.common.second.data.H5ShareData

object ShareUtil {
    fun shareWechat(context: Context?, shareData: H5ShareData) {
        when (shareData.shareType) {
            // Type 1 sends the title as the shared text, and imgUrl only supplies its thumbnail;
            // des and url are not used.
            1 -> {
                context?.apply {
                    ZALLEZOShare(this).setPlatform(SharePlatform.WECHAT)
                        .withText(TextObject(shareData.title ?: "").also { text ->
                            text.setThumb(
                                ImageObject(
                                    this,
                                    shareData.imgUrl ?: ""
                                )
                            )
                        })
                        .share() //文本分享
                }
            }
            // Type 2 uses imgUrl twice: once as the shared image and once as a separate
            // ImageObject for its thumbnail. Title and des go on the image, and url is not used.
            2 -> {
                context?.apply {
                    ZALLEZOShare(this).setPlatform(SharePlatform.WECHAT)
                        .withImage(
                            ImageObject(this, shareData.imgUrl ?: "").also { image ->
                                image.setTitle(shareData.title ?: "")
                                image.setDescription(shareData.des ?: "")
                                image.setThumb(ImageObject(this, shareData.imgUrl ?: ""))
                            }
                        ).share() //图片分享
                }
            }
            // Type 3 shares url as a link with title, des and an imgUrl thumbnail. Inside let the
            // context is named it rather than this, so the thumbnail is built from it.
            3 -> {
                context?.let {
                    ZALLEZOShare(it).setPlatform(SharePlatform.WECHAT)
                        .withWeb(
                            WebObject(shareData.url ?: "").also { web ->
                                web.setTitle(shareData.title ?: "")
                                web.setDescription(shareData.des ?: "")
                                web.setThumb(
                                    ImageObject(
                                        it,
                                        shareData.imgUrl ?: ""
                                    )
                                )
                            }
                        ) //分享链接
                        .share()
                }
            }
        }

    }

    /**
     * Mirrors shareWechat branch for branch, so any change to a payload there must be repeated
     * here or the two platforms will receive different content.
     */
    fun sharePyq(context: Context?, shareData: H5ShareData) {
        when (shareData.shareType) {
            1 -> {
                context?.apply {
                    ZALLEZOShare(this).setPlatform(SharePlatform.WECHAT_MOMENT)
                        .withText(TextObject(shareData.title ?: "").also { text ->
                            text.setThumb(
                                ImageObject(
                                    this,
                                    shareData.imgUrl ?: ""
                                )
                            )
                        })
                        .share() //文本分享
                }
            }
            2 -> {
                context?.apply {
                    ZALLEZOShare(this).setPlatform(SharePlatform.WECHAT_MOMENT)
                        .withImage(
                            ImageObject(this, shareData.imgUrl ?: "").also { image ->
                                image.setTitle(shareData.title ?: "")
                                image.setDescription(shareData.des ?: "")
                                image.setThumb(ImageObject(this, shareData.imgUrl ?: ""))
                            }
                        ).share() //图片分享
                }
            }
            3 -> {
                context?.let {
                    ZALLEZOShare(it).setPlatform(SharePlatform.WECHAT_MOMENT)
                        .withWeb(
                            WebObject(shareData.url ?: "").also { web ->
                                web.setTitle(shareData.title ?: "")
                                web.setDescription(shareData.des ?: "")
                                web.setThumb(
                                    ImageObject(
                                        it,
                                        shareData.imgUrl ?: ""
                                    )
                                )
                            }
                        ) //分享链接
                        .share()
                }
            }
        }
    }
}
