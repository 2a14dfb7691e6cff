/*
 * Starts a WeChat payment either as a direct app payment request or as a mini-program launch,
 * depending on the channel id in GPayData. The credential supplies the app id for the API object
 * and the payData JSON, which is parsed into GPayChannelWX or MiniWxUnionData and copied into the
 * request. launch sends the request and reports paying when sendReq returns true. It reports
 * pay_fail when WeChat is not installed or sendReq returns false.
 */
package pay.channel

import android.app.Activity
import android.widget.Toast
import app.pay.ui.JsonUtils
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.Credential
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.service.models.GPayChannelWX
import com.lanrotor.gpaysdk.service.models.MiniWxUnionData
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatPayChannel(gPayData: GPayData, callback: PayCallback) : PayChannel(gPayData, callback) {

    override fun launch(context: Activity) {
        val credential = mGPayData.credential
        val mWxAppID: String? = credential?.weixinSubAppid
        // The app id is written to the shared constant before the install check, so it is set even
        // on the failure path.
        GPaySdkConstants.WX_APP_ID = mWxAppID
        val iwxapi = WXAPIFactory.createWXAPI(context, mWxAppID, false)
        if (!iwxapi.isWXAppInstalled) {
            PayLog.e(GPaySdkConstants.TAG, "请先安装微信，再发起支付")
            Toast.makeText(context, "请先安装微信，再发起支付", Toast.LENGTH_LONG).show()
            callback.onPayFinished(PayResult.create("WECHAT", 0, "pay_fail"))
            return
        }
        // Union-pay channels launch the mini program named in the union data, direct WeChat
        // channels send a PayReq, and every other channel id launches a mini program from
        // GPayChannelWX fields. A null payData leaves the request fields unset, and the request is
        // still sent.
        val req: BaseReq = when {
            mGPayData.payChannelId == GPaySdkConstants.GAPY_UNION_PAY ->
                buildMiniProgramReqFromUnion(parseMiniWxUnionData(credential?.payData))
            mGPayData.payChannelId == GPaySdkConstants.GAPY_DIRECT_WX ->
                buildPayReq(parseChannelData(credential))
            else ->
                buildMiniProgramReq(parseChannelData(credential))
        }
        if (iwxapi.sendReq(req)) {
            callback.onPayFinished(PayResult.create("WECHAT", 0, "paying"))
        } else {
            Toast.makeText(context, "跳转微信失败", Toast.LENGTH_LONG).show()
            callback.onPayFinished(PayResult.create("WECHAT", 0, "pay_fail"))
        }
    }

    fun buildPayReq(wx: GPayChannelWX?): BaseReq =
        PayReq().apply {
            if (wx != null) {
                appId = wx.appId
                partnerId = wx.getpartnerId()
                prepayId = wx.getprepayId()
                packageValue = wx.packageValue
                nonceStr = wx.getnoncestr()
                timeStamp = wx.gettimestamp()
                sign = wx.sign
            }
        }

    fun buildMiniProgramReq(wx: GPayChannelWX?): BaseReq =
        WXLaunchMiniProgram.Req().apply {
            if (wx != null) {
                userName = wx.cmbMiniAppId
                // An env of 1 drops the prefix; any other value, including a null credential, adds
                // myEnv=uat&. Example: env 1 with cmbOrderId A and orderId B gives
                // pages/pay/index?cmbOrderId=A&orderId=B&encryptedTradeInfo=... The values are
                // inserted as they are, without URL encoding.
                val envPrefix = if (mGPayData.credential?.env == 1) "" else "myEnv=uat&"
                path = "pages/pay/index?" +
                    "${envPrefix}" +
                    "cmbOrderId=${wx.cmbOrderId}&" +
                    "orderId=${wx.orderId}&" +
                    "encryptedTradeInfo=${wx.encryptedTradeInfo}&" +
                    "merId=${wx.merId}&" +
                    "encryptedCmbOrderId=${wx.encryptedCmbOrderId}"

                // 0 = release version of the mini program
                miniprogramType = 0
            }
        }

    /**
     * Returns null when the credential or its payData is null; otherwise it returns whatever
     * JsonUtils.fromJson yields.
     */
    fun parseChannelData(credential: Credential?): GPayChannelWX? =
        credential?.payData?.let {
            JsonUtils.fromJson(GPayChannelWX::class.java, it)
        }

    fun parseMiniWxUnionData(data: String?): MiniWxUnionData? =
            data?.let {
                JsonUtils.fromJson(MiniWxUnionData::class.java, it)
            }

    fun buildMiniProgramReqFromUnion(data: MiniWxUnionData?): BaseReq =
            WXLaunchMiniProgram.Req().apply {
                if (data != null) {
                    userName = data.miniAppid

                    // Unlike buildMiniProgramReq, the path is taken exactly as given in the union
                    // data, with no environment prefix added.
                    path = data.path

                    // 0 = release version of the mini program
                    miniprogramType = 0
                    PayLog.d("==path==>", "$path--miniAppid-->$userName")
                }
            }
}
