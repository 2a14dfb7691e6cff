/*
 * Sends text, image, web-page and mini-program content to a WeChat chat through the WeChat Open
 * SDK. share first checks that the WeChat app is installed, and if it is not, reports an error to
 * ShareLiveData's listener. Otherwise it hands the content to one builder per type. Each builder
 * gets a freshly created, registered API instance from getApi, wraps an SDK media object in a
 * WXMediaMessage, and sends a SendMessageToWX request aimed at the chat session scene. The WECHAT
 * app id must be set in PlatFormConfig before any share, or the builders throw.
 */
package com.zallezo.lib.share.handler

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallezo.lib.share.PlatFormConfig
import com.zallezo.lib.share.ShareContent
import com.zallezo.lib.share.ShareError
import com.zallezo.lib.share.ShareLiveData
import com.zallezo.lib.share.SharePlatform
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.lib.share.util.ShareUtil
import java.io.File

/**
 * 分享到微信
 */
class WeChatSessionHandler(context: Context) : ShareHandler(context) {

    /**
     * Builds a new IWXAPI on every call, with no caching, from the WECHAT config entry, and
     * registers the app id on it before returning. It throws RuntimeException when no config has
     * been set.
     */
    private fun getApi(): IWXAPI {
        val config =
            PlatFormConfig.platformConfigs[SharePlatform.WECHAT]
                ?: throw RuntimeException("必须要先设置appId")

        val api = WXAPIFactory.createWXAPI(context, config.appId, false)
        api.registerApp(config.appId)
        return api
    }

    private suspend fun shareImage(imageObject: ImageObject) {
        val api = getApi()
        val imageMessageObject = WXImageObject()

        // A source starting with "http" is sent as raw bytes from asBinary; anything else is
        // treated as a local file path.
        val url = imageObject.converter.asUrl()
        if (!url.startsWith("http")) {
            // From API 24 on, a bare file path can't be handed to another app. The file is
            // therefore exposed through this app's FileProvider, with authority
            // "<packageName>.sharefileprovider", and WeChat's package is granted read access to
            // the content URI. getUriForFile throws if the file lies outside the provider's
            // configured paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority = context.packageName + ".sharefileprovider"
                val uri = FileProvider.getUriForFile(context, authority, File(url))
                context.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                imageMessageObject.imagePath = uri.toString()
            } else {
                // Below API 24, the plain file path is passed through unchanged.
                imageMessageObject.imagePath = url
            }
        }else{
            imageMessageObject.imageData =  imageObject.converter.asBinary()
        }
        val msg = WXMediaMessage()
        msg.mediaObject = imageMessageObject
        msg.thumbData = imageObject.thumb()

        val req = SendMessageToWX.Req()
        // The description doubles as the request's transaction string, in this and the other
        // builders.
        req.transaction = imageObject.description
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }


    private suspend fun shareWeb(webObject: WebObject) {
        val api = getApi()

        val webpage = WXWebpageObject()
        webpage.webpageUrl = webObject.webPageUrl
        // The constructor sets the web page as the message's media object.
        val msg = WXMediaMessage(webpage)
        msg.title = webObject.title
        msg.description = webObject.description
        msg.thumbData = webObject.thumb()

        val req = SendMessageToWX.Req()
        req.transaction = webObject.description
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    override suspend fun share(content: ShareContent) {

        // When the app is missing, the listener gets code -1 with an empty detail string, and
        // nothing is sent.
        if (!ShareUtil.isAppInstalled(context, "com.tencent.mm")) {
            ShareLiveData.shareListener?.onError(
                ShareError(
                    SharePlatform.WECHAT, -1, "未安装", ""
                )
            )
        } else {
            // The shareObject must match shareType, or the cast throws. Types other than text,
            // image, web and program share nothing and report nothing.
            when (content.shareType) {
                ShareContent.TYPE_TEXT -> shareTxt(content.shareObject as TextObject)
                ShareContent.TYPE_IMAGE -> shareImage(content.shareObject as ImageObject)
                ShareContent.TYPE_WEB -> shareWeb(content.shareObject as WebObject)
                ShareContent.TYPE_PROGRAM -> shareProgram(content.shareObject as ProgramObject)
            }
        }
    }

    suspend fun shareProgram(programObject: ProgramObject) {
        val api = getApi()

        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = programObject.webUrl
        // Always targets the release build of the mini program. userName and path choose the
        // program and its page.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = programObject.userName
        miniProgramObj.path = programObject.path
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = programObject.title
        msg.description = programObject.description
        msg.thumbData = programObject.thumb()

        val req = SendMessageToWX.Req()
        req.transaction = programObject.description
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    fun shareTxt(obj: TextObject) {
        val api = getApi()

        val textObject = WXTextObject()
        textObject.text = obj.text
        val msg = WXMediaMessage()
        msg.mediaObject = textObject

        // The text also fills the message description.
        msg.description = obj.text
        val req = SendMessageToWX.Req()
        // The transaction comes from obj.description, while the shared text comes from obj.text.
        req.transaction = obj.description
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
