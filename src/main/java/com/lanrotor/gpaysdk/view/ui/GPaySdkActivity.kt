/*
 * Hosts a payment cashier screen that picks a pay fragment from the order, lets the user choose a
 * channel and drives the payment through it. onCreate copies the base class's style, request and
 * order into the view model, shows the fragment and registers the result launcher. requestPay
 * sends remittance and POS to their own flows. Other channels post an auth request, and a
 * successful reply goes to startPay, which launches a PayChannelFactory channel. Channel results
 * pass through onPayResult to handlePayDesc, which either resumes polling or querying for a partly
 * covered multi-pay or shows the return-order dialog. payInProgress is shared across these steps,
 * saved on recreation and checked in onResume.
 */
package com.lanrotor.gpaysdk.view.ui

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.Credential
import com.lanrotor.gpaysdk.common.GPayAuthV4Req
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ActGpaySdkBinding
import com.lanrotor.gpaysdk.service.models.OrderRemitInfo
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.service.repository.ApiResponse
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.view.ui.fragment.CommonPayFrag
import com.lanrotor.gpaysdk.view.ui.fragment.FlashPayFrag
import com.lanrotor.gpaysdk.view.ui.fragment.MultiPayFrag
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.lanrotor.gpaysdk.service.repository.ApiService
import com.lanrotor.gpaysdk.service.repository.api.PayRepository
import pay.channel.PayChannelFactory
import org.json.JSONException
import org.json.JSONObject

class GPaySdkActivity : BasePayActivity() {

    /**
     * registerForActivityResult must be called before the activity starts, so this is assigned at
     * the end of onCreate; startPosQrCode uses it and would throw if called earlier.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    fun registerResultLauncher() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRemitResult(it)
        }

    }

    /**
     * Loading is dismissed and polling restarted whatever the outcome, even when the returned
     * intent has no data.
     */
    private fun onRemitResult(it: ActivityResult) {
        dismissLoading()
        viewModel?.startPolling(this@GPaySdkActivity)
        // Only a non-null remittance extra replaces the order's remit info; a missing intent or
        // extra leaves it unchanged.
        val data = it.data ?: return
        val remittanceInfo = data.getParcelableExtra<OrderRemitInfo?>(GPaySdkConstants.RESULT_GPAY_REMITTANCE)
            ?: return
        viewModel?.payOrder?.orderRemitInfo = remittanceInfo
    }


    /**
     * Builds channel data for the remittance method from the request token and the order's pay id;
     * if the factory returns no channel, nothing is launched.
     */
    fun startRemittance() {
        val credential = Credential(payData = "")
        PayChannelFactory.create(
            GPayData(
                credential = credential,
                payMethodCode = PayMethodCons.REMITTANCE.code,
                token = viewModel?.payReq?.token,
                payId = viewModel?.payOrder?.payId
            ),
            ::onRemittanceResult
        )?.launch(this)
    }

    private fun onRemittanceResult(payResult: PayResult?) {
    }

    /**
     * Returns without doing anything when no order is loaded; otherwise the order's identifiers go
     * to the QR screen, and its result comes back through onRemitResult.
     */
    fun startPosQrCode() {
        val queryResponse = viewModel?.payOrder ?: return
        val intent = Intent(this@GPaySdkActivity, GPayPosQrCodeActivity::class.java)
        intent.putExtra("mer_order_id", queryResponse.merOrderId)
        intent.putExtra("pay_id", queryResponse.payId)
        intent.putExtra("pay_info", queryResponse.payInfo)
        intent.putExtra("carOwnerName", queryResponse.carOwnerName)
        launcher.launch(intent)
    }

    /**
     * A MultiPayFrag whose amount is not fully covered keeps the cashier open. With no transaction
     * number yet it polls, otherwise it queries the order by that number, and it clears
     * payInProgress. Every other case, including a fully covered multi-pay, shows the return-order
     * dialog with desc.
     */
    fun handlePayDesc(desc: String?) {
        val fragment = currentFragment

        when {
            fragment is MultiPayFrag && !fragment.isAmountFullyCovered() -> {
                if (payReq?.payTransactionNo.isNullOrEmpty()) {
                    viewModel?.startPolling(this)
                } else {
                    viewModel?.queryPayOrder(this)
                }
                payInProgress = false
            }

            else -> {
                showReturnOrderDialog(desc)
            }
        }
    }

    /**
     * Returns before showing loading when no channel is selected.
     */
    fun requestPay() {
        val channel = viewModel?.selectedChannel?.value ?: return
        showLoading()
        var stage = ""
        if (channel.code == PayMethodCons.ALIPAY_INSTALLMENT.code) {
            // For Alipay installments the stage comes from the installment at the channel's
            // installmentIndex; a null installment or stage turns into the string "null" through
            // toString.
            val installment = viewModel?.payOrder?.installments?.get(channel.installmentIndex)
            PayLog.d(installment.toString())
            stage = installment?.stage.toString()
        }
        // Remittance and POS leave before the auth request is built, so they never get a
        // transaction number here.
        if (viewModel?.selectedChannel?.value?.code == PayMethodCons.REMITTANCE.code) {
            startRemittance()
            return
        }

        if (channel.code == PayMethodCons.POS.code) {
            startPosQrCode()
            return
        }
        // Uses the user agent of a freshly created WebView as the request header; WebView must be
        // created on the UI thread.
        val header = WebView(this@GPaySdkActivity).settings.userAgentString
        // A missing pay id or method code is sent as an empty string, and the amount follows
        // getAmountToPay's rules.
        val rawBody = GPayAuthV4Req(
            payId = payReq?.payId ?: "",
            payMethodCode = channel.code ?: "",
            stage = stage,
            amount = getAmountToPay(),
            redirectUrl = "exampleapp://pay/cashier"
        )

        // Serialized as UTF-8 JSON; the reply is LiveData observed for this activity's lifecycle,
        // so delivery stops once it is destroyed.
        val body = Gson().toJson(rawBody).toRequestBody("application/json; charset=utf-8".toMediaType())
        ApiService.create(PayRepository::class.java).getOrderPayInfo(payReq?.token, header, body)
            .observe(this) {
                onOrderPayInfo(it)
            }
    }

    /**
     * On success the transaction number is stored on payReq before startPay runs, so handlePayDesc
     * later queries the order instead of polling; on failure the server message is shown in a
     * toast.
     */
    private fun onOrderPayInfo(
        orderPayInfoOutMsg: ApiResponse<*>
    ) {
        PayLog.d(GPaySdkConstants.TAG, Gson().toJson(orderPayInfoOutMsg))
        if (orderPayInfoOutMsg.succ && orderPayInfoOutMsg.result != null) {
            val payInfoOutMsg = orderPayInfoOutMsg.result as GPayData
            payReq?.apply {
                payTransactionNo = payInfoOutMsg.payTransactionNo
            }
            dismissLoading()
            startPay(payInfoOutMsg)
        } else {
            dismissLoading()
            Toast.makeText(
                this@GPaySdkActivity,
                orderPayInfoOutMsg.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Channels that report "paying" keep the activity waiting for the final result
    private fun onPayResult(data: GPayData, payResult: PayResult) {
        if (
            PayMethodCons.WXPAY.code == data.payMethodCode ||
            PayMethodCons.ALIPAY.code == data.payMethodCode ||
            PayMethodCons.DCEP.code == data.payMethodCode ||
            PayMethodCons.BCM.code == data.payMethodCode ||
            PayMethodCons.CMBC.code == data.payMethodCode ||
            PayMethodCons.CIB.code == data.payMethodCode ||
            PayMethodCons.SPDBCIB.code == data.payMethodCode ||
            PayMethodCons.CLOUD_PAY.code == data.payMethodCode ||
            PayMethodCons.ABC_BANK.code == data.payMethodCode
        ) {
            // "paying" only sets payInProgress, and the outcome is then handled in onResume
            // through handlePayDesc(null); any other desc is handled at once.
            when {
                payResult.desc == "paying" -> {
                    payInProgress = true
                }

                else -> {
                    handlePayDesc(payResult.desc)
                }
            }
        } else {
            handlePayDesc(payResult.desc)
        }
    }

    /**
     * The lambda captures data so onPayResult can check which method produced the result.
     */
    fun startPay(data: GPayData) {
        PayChannelFactory.create(data) { onPayResult(data, it) }?.launch(this)
    }


    /**
     * Called after super.finish so the SDK's exit animation replaces the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.gpay_anim_activity_silent, R.anim.gpay_anim_activity_close)
    }

    lateinit var binding: ActGpaySdkBinding


    /**
     * Inside multi-pay, only Alipay, WeChat Pay and DCEP send the fragment's amount in fen, e.g.
     * getAmountInFen() of 1500 is sent as "1500". Every other case sends the order's nonPayAmount,
     * or an empty string when there is no order.
     */
    fun getAmountToPay(): String {
        return if (currentFragment is MultiPayFrag) {
            val channel = viewModel?.selectedChannel?.value
            val selectedMethod = channel?.code
            if (
                selectedMethod == PayMethodCons.ALIPAY.code ||
                selectedMethod == PayMethodCons.WXPAY.code ||
                selectedMethod == PayMethodCons.DCEP.code
            ) {
                (currentFragment as MultiPayFrag).getAmountInFen().toString()
            } else {
                orderQueryResult?.nonPayAmount ?: ""
            }
        } else {
            orderQueryResult?.nonPayAmount ?: ""
        }
    }

    /**
     * Without an order result this returns the existing currentFragment, which may be null and
     * makes onCreate finish with "pay_fail".
     */
    fun createPayFragment(): Fragment? {
        val orderQueryResult = orderQueryResult ?: return currentFragment
        // The flash style wins first; light or blue styles get MultiPayFrag only when morePay
        // equals the multi-pay mode code; all else gets CommonPayFrag.
        currentFragment = when {
            payStyle == PayStyle.THFLEASH_LIGHT -> FlashPayFrag()
            (payStyle == PayStyle.LIGHT || payStyle == PayStyle.BLUE)
                    && orderQueryResult.morePay != null
                    && orderQueryResult.morePay == GPaySdkConstants.PayMode.MULTI_PAY.code
            -> MultiPayFrag()
            else -> CommonPayFrag()
        }
        return currentFragment
    }

    fun showFragment(fragment: Fragment) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Replaces whatever is in fl_frg; commit is asynchronous, so the fragment is attached
        // after this returns.
        ft.replace(R.id.fl_frg, fragment)
        ft.commit()
    }

    /**
     * Maps pay_result to a message and only logs it; it does not change payInProgress or finish
     * the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null == data) return
        val bundle = data.extras
        val result: String? = bundle?.getString("pay_result")
        var msg = ""
        if (result.equals("success", ignoreCase = true)) { // 处理交易成功
            if (data.hasExtra("result_data")) {
                val bundle = data.extras
                val result_data = bundle!!.getString("result_data")
                try {
                    val resultJson = JSONObject(result_data)
                    resultJson.getString("sign")
                    resultJson.getString("data")
                } catch (e: JSONException) {
                }
            }
            msg = "支付成功！"
        } else if (result.equals("fail", ignoreCase = true)) { // 处理交易失败
            msg = "支付失败！"
        } else if (result.equals("cancel", ignoreCase = true)) { // 用户中途取消
            msg = "用户取消了支付"
        }
        PayLog.d(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@GPaySdkActivity, R.layout.act_gpay_sdk)
        binding.lifecycleOwner = this@GPaySdkActivity
        // Uses the activity as the ViewModelStoreOwner, so the same view model survives
        // configuration changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                application
            )
        )
            .get(MainViewModelWithLiveData::class.java)
        // finishWithResult does not return from onCreate, so the view model setup below still runs
        // after a "pay_fail" finish.
        createPayFragment()?.let {
            showFragment(it)
        }?:finishWithResult("pay_fail",null)

        // The view model takes the base class's style, request and order before loadPayInfo, which
        // needs them in place.
        viewModel?.setLifecycleOwner(this)
        viewModel?.payStyle = payStyle
        viewModel?.payReq = payReq
        viewModel?.payOrder = orderQueryResult
        viewModel?.loadPayInfo()
        registerResultLauncher()
    }


    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "loadingflag" so a payment still waiting when the activity is recreated is
        // resumed in onResume.
        outState.putBoolean("loadingflag", payInProgress)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        payInProgress = savedInstanceState.getBoolean("loadingflag")
    }

    override fun onResume() {
        super.onResume()
        PayLog.d("onResume")
        // With a null desc, any path that is not a partly covered multi-pay shows the return-order
        // dialog with no description.
        if (payInProgress) {
            handlePayDesc(desc = null)
        }
    }


}
