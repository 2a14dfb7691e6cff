package com.zallezo.lib.share.handler

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallezo.lib.share.PlatFormConfig
import com.zallezo.lib.share.ShareContent
import com.zallezo.lib.share.ShareError
import com.zallezo.lib.share.ShareLiveData
import com.zallezo.lib.share.SharePlatform
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.lib.share.util.ShareUtil

/**
 * 分享到朋友圈: as WeChatSessionHandler, to the Moments scene. Moments take no mini-program.
 */
class WeChatMomentHandler(context: Context) : ShareHandler(context) {

    override suspend fun share(content: ShareContent) {
        if (!ShareUtil.isAppInstalled(context, "com.tencent.mm")) {
            ShareLiveData.shareListener?.onError(
                ShareError(SharePlatform.WECHAT_MOMENT, -1, "未安装", "")
            )
            return
        }
        val obj = content.shareObject ?: return
        val msg = when (obj) {
            is TextObject -> WXMediaMessage(WXTextObject(obj.text)).also { it.description = obj.text }
            is ImageObject -> WXMediaMessage(WXImageObject(obj.converter.asBinary()))
            is WebObject -> WXMediaMessage(WXWebpageObject(obj.webPageUrl))
            else -> return
        }
        if (obj !is TextObject) {
            msg.title = obj.title
            msg.description = obj.description
        }
        msg.thumbData = obj.thumb()

        // Throws if no WECHAT config was registered before sharing, as the chat handler does.
        val config = PlatFormConfig.platformConfigs[SharePlatform.WECHAT]
            ?: throw RuntimeException("必须要先设置appId")
        val api = WXAPIFactory.createWXAPI(context, config.appId, false)
        api.registerApp(config.appId)
        val req = SendMessageToWX.Req()
        req.transaction = obj.description
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }
}
