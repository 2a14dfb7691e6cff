/*
 * Starts a payment from outside the SDK. The static start() stores the caller's callback in a
 * shared map and launches this activity with the request as JSON, and onCreate hands that request
 * to handleIntent. A normal request queries the order, then either ends at once (already paid or
 * closed) or opens GPaySdkActivity, whose result comes back through onActivityResult. A pre-auth
 * request freezes funds through a server call, launches the Alipay pre-auth channel, then polls
 * the freeze status a limited number of times. The flows end in finishWithResult or
 * onActivityResult, which report to the callback and finish with RESULT_OK.
 */
package com.lanrotor.gpaysdk.view.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.Credential
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPayPreAuthReq
import com.lanrotor.gpaysdk.common.GPayPreAuthResultCheck
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.service.models.PreAuthFreezeRes
import com.lanrotor.gpaysdk.service.repository.ApiResponse
import com.lanrotor.gpaysdk.service.repository.ApiService
import com.lanrotor.gpaysdk.service.repository.api.PayRepository
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.IGPayCallback
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData
import pay.channel.PayChannelFactory
import com.google.gson.Gson

/**
 * App进入sdk的中间层
 * 为了支持alipay鉴权等异步流程
 * 自动处理网络请求，结果对接方无需考虑
 * 完成后，提供onActivityResult 处理三个结果
 * 1: 支付完成
 * 2:支付失败
 * 3:支付放弃
 */
open class GPayInitActivity : BasePayActivity() {

    /**
     * Taken from the shared map in handleIntent; when it is null, notifyCallback reports nothing.
     */
    var payCallback: IGPayCallback? = null

    fun handleIntent() {
        // Read before the request is parsed, so the parse-failure branch can also report through
        // the callback.
        payCallback = map["PayCallBack"]

        intent.let {
            // Without this extra no request is started and the activity is not finished here.
            if (it.hasExtra(payParamKey)) {
                val payReqStr = it.getStringExtra(payParamKey)
                // Gson returns null for a null JSON string, which leads to the pay_fail branch
                // below.
                val payReq = Gson().fromJson(payReqStr, GPayReq::class.java)
                payReq?.let {
                    // isPreAuth selects the freeze-and-poll flow; otherwise the order is queried
                    // and may open the cashier screen.
                    if (payReq.isPreAuth)
                        startPreAuth(payReq)
                    else
                        queryOrderStatus(payReq)
                    PayLog.d("f==intent get pay param=%s=>$payReq")
                } ?: finishWithResult(
                    "pay_fail",
                    Utils.getApp().getString(R.string.order_para_error)
                )
            }
        }
    }

    fun startPreAuth(req: GPayReq) {
        // The channel is built with the ALIPAY_PREAUTH type id and published as the view model's
        // selectedChannel.
        val channel: PayChannel = PayChannel(0, "", false, GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id)

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(MainViewModelWithLiveData::class.java)

        viewModel?.selectedChannel?.value = channel

        // Start time for onPreAuth's minimum-display delay.
        val cTime = SystemClock.elapsedRealtime()

        showLoading(Utils.getApp().getString(R.string.order_status_start), "true")

        // apply returns the builder itself, so its token stays readable below and build() produces
        // the request body.
        val preAuth = GPayPreAuthReq.PreAuthReqBuilder().apply {
            setPreAuthNo(req.preAuthNo)
                .setToken(req.token)
        }
        // The LiveData is observed with this activity as owner, so onChanged only runs while the
        // activity is at least started and stops after destruction.
        ApiService.create(PayRepository::class.java)
            .preAuth(
                preAuth.token,
                preAuth.build()
            )
            .observe(this, object : Observer<ApiResponse<PreAuthFreezeRes>?>{
            override fun onChanged(response: ApiResponse<PreAuthFreezeRes>?) {
                onPreAuth(cTime, this@GPayInitActivity, response)
            }
        })
    }

    fun launchSdkActivity(
        req: GPayReq?, msg: CashierOrderQueryOutMsg?,
        delay: Long
    ) {
        // Opens GPaySdkActivity by class name; its result returns to onActivityResult under
        // REQEUST_CODE.
        val intent = Intent()
        intent.setClassName(this, GPaySdkActivity::class.java.name)
        // The request and the queried order info travel as JSON strings, and the pay style as a
        // Parcelable.
        intent.putExtra(payParamKey, Gson().toJson(req))
        intent.putExtra(payInfoParamKey, Gson().toJson(msg))
        intent.putExtra(BaseActivity.EXTRA_PAY_STYLE, req?.style as Parcelable)
        startActivityForResult(intent, GPaySdkConstants.REQEUST_CODE)
        // Loading is dismissed right after the launch is requested.
        dismissLoading()
    }

    /**
     * After delay ms, dismisses loading and finishes with pay_fail, the given message and channel
     * (-1 when none). Passing a null msg keeps it null; the network_error default applies only
     * when the argument is omitted.
     */
    fun errorCallback(
        delay: Long,
        msg: String? = Utils.getApp().getString(R.string.network_error),
        curChannel: Int? = -1
    ) {
        handler.postDelayed(
            {
                dismissLoading()
                finishWithResult(
                    "pay_fail",
                    msg,
                    curChannel
                )
            },
            delay
        )
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread's Looper; the delayed steps of both flows run through it.
     */
    var handler = Handler()

    fun queryOrderStatus(req: GPayReq) {
        // Start time for onOrderQueryed's minimum-display delay.
        val cTime = SystemClock.elapsedRealtime()
        showLoading(Utils.getApp().getString(R.string.order_status_start), "true")
        // The query result goes to onOrderQueryed, which decides between finishing and opening the
        // cashier.
        ApiService.create(PayRepository::class.java).queryOrder(
            req.token,
            req.payId, "1", "0.0.8"
        ).observe(this, object : Observer<ApiResponse<CashierOrderQueryOutMsg>?>{
            override fun onChanged(response: ApiResponse<CashierOrderQueryOutMsg>?) {
                onOrderQueryed(cTime, this@GPayInitActivity, req, response)
            }
        })
    }

    ////////////////////////////// start pre auth pay begin ///////////////////////////////////

    open fun queryPreAuthResult() {

        // Each poll, including each retry, shows the loading view again.
        showLoading(Utils.getApp().getString(R.string.jumping))

        // Token and pre-auth number come from the activity's payReq, not from the request passed
        // to startPreAuth.
        ApiService.create(PayRepository::class.java)
            .preAuthResult(
                payReq?.token,
                GPayPreAuthResultCheck(payReq?.preAuthNo)
            ).observe(
                this,
                object : Observer<ApiResponse<PreAuthFreezeRes>?> {
                    override fun onChanged(response: ApiResponse<PreAuthFreezeRes>?) {
                        onPreAuthResult(this@GPayInitActivity, response)
                    }
                })
    }

    ////////////////////////////// start pre auth pay end ///////////////////////////////////

    ///////////////////////////////notify usr begin//////////////////////////////////////////
    fun notifyCallback(code: String, result: PayResult?): Unit? {
        // pay_finish and pay_success both count as success, and any unlisted code, pay_fail
        // included, is reported as a failure. The result is null when no callback is set.
        return when (code) {
            "pay_telegraph_success" -> payCallback?.onRemittanceSuccess(result)
            "pay_finish", "pay_success" -> payCallback?.onPaySucceed(
                result
            )
            "pay_cancel" -> payCallback?.onPayCanceled(result)
            else -> payCallback?.onPayFailed(result)
        }
    }

    ///////////////////////////////notify usr end//////////////////////////////////////////

    fun finishWithResult(
        status: String?,
        msg: String?,
        curChannel: Int? = -1
    ) {
        // The PayResult goes only to the callback; the result Intent carries just the status
        // string.
        val payResult = PayResult.create("", curChannel, msg)
        val intent = Intent()
        intent.putExtra(GPaySdkConstants.RESULT_GPAY_STAUTS, status)
        // A null status skips the callback but still finishes with RESULT_OK.
        status?.let { notifyCallback(it, payResult) } // to notify user
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 外部唤起SDK的结果处理函数
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PayLog.d("=====>onResume", java.lang.String.format("=requestCode=%d=resultCode=%d=", requestCode, resultCode))
        try {
            // The status and the PayResult come from the Intent GPaySdkActivity returned; without
            // the status extra no callback fires.
            if (data != null && data.hasExtra(GPaySdkConstants.RESULT_GPAY_STAUTS)){
                val status = data.getStringExtra(GPaySdkConstants.RESULT_GPAY_STAUTS)
                status?.let{notifyCallback(it, data.getParcelableExtra(GPaySdkConstants.RESULT_GPAY_STAUTS_OBJECT))}
            }
            // The inner activity's data is passed through unchanged, as RESULT_OK whatever
            // resultCode was.
            setResult(Activity.RESULT_OK, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when reading the extras threw, so this activity does not stay open after the
        // inner one returns.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested on every API level except 26, and it is set before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onCreate(savedInstanceState)
        // Relies on start() having filled the map before launching, so the callback is found here.
        handleIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        // The identity check leaves the entry alone when a later start() has already replaced it,
        // and nothing is removed when the destroy is not a finish.
        if (isFinishing && map["PayCallBack"] === payCallback) map.remove("PayCallBack")
    }

    @Keep
    companion object {
        @Keep
        @JvmStatic
        fun start(context: Activity,
                  req: GPayReq, payCallBack: IGPayCallback) {
            // The request travels as JSON under payParamKey, the same key handleIntent reads.
            Intent(context, GPayInitActivity::class.java).let {
                with(it) {
                    putExtra(
                        payParamKey,
                        Gson().toJson(req)
                    )
                }
                // The entry is overwritten by the next start() and removed when the activity finishes.
                map["PayCallBack"] = payCallBack
                // Launched for result from the caller's activity with REQEUST_CODE; this
                // activity's RESULT_OK with the status extra arrives there.
                context.startActivityForResult(it, GPaySdkConstants.REQEUST_CODE)
                context.overridePendingTransition(
                    R.anim.gpay_anim_activity_silent,
                    R.anim.gpay_anim_activity_silent
                )
            }
        }

        /**
         * Static and keyed only by "PayCallBack", so it holds one callback at a time, shared
         * across instances.
         */
        var map: HashMap<String, IGPayCallback> = HashMap()

        private fun onOrderQueryed(
            cTime: Long, activity: GPayInitActivity, req: GPayReq,
            response: ApiResponse<CashierOrderQueryOutMsg>?
        ) {
            // Example: a reply after 300 ms waits another 500 ms before acting; a reply after 1200
            // ms acts at once.
            val fast =
                SystemClock.elapsedRealtime() - cTime < 1000L
            val freezeDelay = if (fast) 500L else 0L
            if (response != null && response.succ && response.result != null) {
                val msg = response.result
                if (msg != null && null != msg.payStatus) {
                    // A payStatus of "2" or "3", or hasPayFinish(), ends the flow as paid without
                    // opening the cashier; "4" ends it as closed.
                    if ("2,3".contains(msg.payStatus!!) ||
                        (response.result as CashierOrderQueryOutMsg).hasPayFinish()
                    ) {
                        activity.handler.postDelayed(
                            { onOrderPaid(activity) },
                            freezeDelay
                        )
                        return
                    } else if ("4".contains(msg.payStatus!!)) {
                        activity.handler.postDelayed(
                            { onOrderClosed(activity) },
                            freezeDelay
                        )
                        return
                    }
                }
                // Any other status, or no status at all, opens the cashier screen.
                activity.launchSdkActivity(req, response.result, freezeDelay)
            } else {
                // A missing, failed or empty response ends with pay_fail and the server message,
                // which may be null.
                activity.errorCallback(freezeDelay, response?.message)
            }
        }

        /**
         * handle pre auth response
         *
         * @param cTime
         * @param activity
         * @param response
         */
        private fun onPreAuth(
            cTime: Long, activity: GPayInitActivity,
            response: ApiResponse<PreAuthFreezeRes>?
        ) {
            // Same 1000 ms / 500 ms rule as onOrderQueryed.
            val fast =
                SystemClock.elapsedRealtime() - cTime < 1000L
            val freezeDelay = if (fast) 500L else 0L

            // A missing response, result or orderInfo, or a failed flag, each ends in
            // errorCallback tagged with the ALIPAY_PREAUTH id.
            if (response == null || response.result == null ||
                response.result as PreAuthFreezeRes? == null
            ) {
                activity.errorCallback(
                    freezeDelay, response?.message,
                    GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
                )
                return
            }
            if (response.succ == false) {
                activity.errorCallback(
                    freezeDelay, response.message,
                    GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
                )
                return
            }
            val preAuthResp = response.result
            if (preAuthResp?.orderInfo == null) {
                activity.errorCallback(
                    freezeDelay, response.message,
                    GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
                )
                return
            }

            // shutdown loading animation before jump to third part
            activity.handler.postDelayed({hideLoading(activity)}, freezeDelay)
            // orderInfo is passed in its string form as the credential the Alipay pre-auth channel
            // launches with.
            val alipay = Credential(payData = preAuthResp?.orderInfo.toString())
            val payData = GPayData(credential = alipay, payMethodCode = PayMethodCons.ALIPAY_PRE_AUTH.code)
            // When create yields no channel the error path runs; otherwise the channel's result
            // arrives in onPayedAlipayPreAuth.
            PayChannelFactory.create(payData) { result ->
                onPayedAlipayPreAuth(activity, result)
            }?.launch(activity) ?: activity.errorCallback(
                freezeDelay, response.message,
                GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
            )
        }

        private fun onPayedAlipayPreAuth(
            activity: GPayInitActivity,
            result: PayResult
        ) {
            // Only desc pay_auth_ok leads on to server polling; any other result finishes as a
            // pre-auth failure without asking the server.
            if (result.desc == "pay_auth_ok") {
                activity.queryPreAuthResult()
                return
            }
            activity.finishWithResult(
                "pay_fail",
                Utils.getApp().getString(R.string.gpay_pre_auth_failure),
                GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
            )
        }

        private fun onPreAuthResult(
            activity: GPayInitActivity,
            response: ApiResponse<PreAuthFreezeRes>?
        ) {
            PayLog.d(GPaySdkConstants.TAG, Gson().toJson(response))
            if (response != null && response.succ && response.result != null &&
                response.result?.status != null
            ) {
                // A status equal to FreezeStatus.status ends the flow as pay_finish.
                if (response.result?.status == GPaySdkConstants.FreezeStatus.status) {
                    // pay succeed
                    activity.dismissLoading()
                    activity.finishWithResult(
                        "pay_finish",
                        Utils.getApp().getString(R.string.gpay_pre_auth_succes),
                        GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
                    )
                } else {
                    // pageState counts non-matching replies. When it reaches 3, polling stops with
                    // pay_fail and no message; otherwise the next check runs after 1000 ms.
                    activity.pageState++
                    if (activity.pageState == 3) {
                        activity.dismissLoading()
                        activity.finishWithResult(
                            "pay_fail",
                            null,
                            GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
                        )
                        return
                    }
                    // keep checking
                    activity.handler.postDelayed({
                        retry(activity)
                    }, 1000L)
                }
                return
            }
            // request failed
            activity.dismissLoading()
            // Failed or incomplete replies stop at once, without retries, using the server message
            // or network_error.
            activity.finishWithResult(
                "pay_fail",
                response?.message
                    ?: Utils.getApp().getString(R.string.network_error),
                GPaySdkConstants.ChannelType.ALIPAY_PREAUTH.id
            )
        }

        /**
         * Re-enters the same polling path, so the reply again lands in onPreAuthResult.
         */
        private fun retry(activity: GPayInitActivity) {
            activity.queryPreAuthResult()
        }

        /**
         * onOrderClosed and onOrderPaid both end with channel -1 and differ only in status and
         * message.
         */
        private fun onOrderClosed(activity: GPayInitActivity) {
            activity.finishWithResult(
                "pay_fail",
                Utils.getApp().getString(R.string.order_status_close), -1
            )
        }

        private fun onOrderPaid(activity: GPayInitActivity) {
            activity.finishWithResult(
                "pay_finish",
                Utils.getApp().getString(R.string.order_status_payed), -1
            )
        }

        /**
         * Named wrapper around dismissLoading, used by onPreAuth's delayed post.
         */
        private fun hideLoading(activity: GPayInitActivity) {
            activity.dismissLoading()
        }
    }


}
