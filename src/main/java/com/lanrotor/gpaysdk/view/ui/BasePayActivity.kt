/*
 * Serves as the base for payment screens. onCreate parses the request and the cashier order query
 * result from JSON intent extras. The back key opens a cancel dialog. Every reported exit goes
 * through finishWithResult, which may toast the message and may let a MultiPayFrag keep the screen
 * open. It then returns a PayResult and a status string with RESULT_OK. showReturnOrderDialog
 * resets page state and, once confirmed, re-queries the order or finishes with the given status.
 */
package com.lanrotor.gpaysdk.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.pay.ui.JsonUtils
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.view.ui.fragment.MultiPayFrag
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData
import pay.dialog.PayDialogs
import com.google.gson.Gson

/**
 * 支付界面基类
 */
abstract class BasePayActivity : BaseActivity() {


    /**
     * Left null when the extra is missing, since Gson returns null for a null JSON string.
     */
    var payReq: GPayReq? = null
        private set
    var orderQueryResult: CashierOrderQueryOutMsg? = null
        private set

    /**
     * Every use goes through ?., so amount checks and order queries are skipped while this is
     * null.
     */
    var viewModel: MainViewModelWithLiveData? = null
    var payInProgress = false
    /**
     * Only its type is checked here: a MultiPayFrag changes how back and finishWithResult behave.
     */
    var currentFragment: Fragment? = null
    var pageState: Int = 0

    // 弹出取消支付确认框
    fun handleBack() {
        // Confirming with a MultiPayFrag showing lets the remaining amount decide the outcome;
        // otherwise the screen finishes as pay_cancel.
        val payDialog = PayDialogs(this) {
            // 刷新支付结果
            if (currentFragment is MultiPayFrag) {
                checkPaymentAndFinish()
            } else {
                finishWithResult("pay_cancel", "")
            }
        }
        payDialog.showCancelPayDialog()
    }


    // 实现Activity的初始化方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取传入的支付参数
        // payReq and orderQueryResult are assigned only here, from the extras stored under the
        // companion keys.
        payReq = Gson().fromJson(
            intent.getStringExtra(payParamKey),
            GPayReq::class.java
        )
        // 获取支付信息
        orderQueryResult = Gson().fromJson(
            intent.getStringExtra(payInfoParamKey),
            CashierOrderQueryOutMsg::class.java
        )
    }

    /**
     * 实现Activity的按键事件
     * @param keyCode 按键码
     * @param event 按键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed: it is ignored while isLoading() is true and otherwise opens the
        // cancel dialog; other keys and any exception fall through to the default handling.
        return try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isLoading()) {
                    return true
                }
                handleBack()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.onKeyDown(keyCode, event)
        }

    }

    /**
     * 检查当前金额和非支付金额，决定是否完成支付并进行相应操作
     */
    fun checkPaymentAndFinish() {
        val currentAmount = viewModel?.amount?.get()?.amount
        if (currentAmount != null) {
            // nonPayAmount is divided by 100 first: with nonPayAmount 5000 and a current amount of
            // 30.0, 30.0 < 50.0 gives pay_success; at 50.0 or more, or when either value is
            // missing, finish() closes without setting a result.
            val nonPayAmount = orderQueryResult?.nonPayAmount?.toDouble()?.div(100)
            if (nonPayAmount != null && currentAmount < nonPayAmount) {
                finishWithResult("pay_success", Utils.getApp().getString(R.string.gpay_status_success))
                return
            }
        }
        finish()
    }

    /**
     * 处理支付结果并返回
     * @param gPayStatus 支付状态
     * @param message 支付结果消息
     */
    fun finishWithResult(gPayStatus: String, message: String?) {
        val intent = Intent()

        // 根据消息内容弹出提示
        if (JsonUtils.isNotEmpty(message) && !getString(R.string.gpay_pay_overall).equals(
                message,
                true
            )
        ) {
            // Shown unless JsonUtils.isNotEmpty rejects the message or it equals the
            // gpay_pay_overall string, ignoring case.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        if (currentFragment is MultiPayFrag) {
            // In these two cases the activity returns without a result and stays open: pay_finish
            // when deductCustomAmount() returns true, and pay_fail while isAmountFullyCovered() is
            // false.
            if ("pay_finish" == gPayStatus && (currentFragment as MultiPayFrag).deductCustomAmount()) return
            if ("pay_fail" == gPayStatus && !(currentFragment as MultiPayFrag).isAmountFullyCovered()) return
        }


        //支付渠道名称
        var channelName = ""
        //支付渠道编码
        var channelCode = -1
        // Name and code keep their defaults, an empty name and -1, when no channel is selected or
        // reading it throws.
        try {
            viewModel?.selectedChannel?.value?.let {
                channelName = it.name
                channelCode = it.serverChannelId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 创建支付结果对象
        val payResult = PayResult(
            channelName,
            channelCode,
            message,
            "pay_finish" == gPayStatus
        )

        // 将支付结果和状态添加到Intent中
        intent.putExtra(GPaySdkConstants.RESULT_GPAY_STAUTS_OBJECT, payResult)
        // The result code is always RESULT_OK; callers tell outcomes apart by this status and by
        // the PayResult flag, which is true only for pay_finish.
        intent.putExtra(GPaySdkConstants.RESULT_GPAY_STAUTS, gPayStatus)

        // 设置Activity的结果并关闭当前Activity
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * 显示一个对话框，提示用户如果已经支付成功，可以返回订单页面查看详情；如果未支付成功，可以在订单页面重新发起支付。
     * 点击对话框后根据支付状态进行相应的操作。
     *
     * @param resultStatus 支付结果状态
     */
    fun showReturnOrderDialog(resultStatus: String?) {
        // 重置页面状态
        pageState = 0
        // 标记支付为未进行中
        payInProgress = false
        // 取消可能存在的加载对话框
        dismissLoading()

        val message = "如果您已<font color='#00C07F'>【支付成功】</font>，可以返回订单页面查看详情。如果您<font color='#FC6958'>【未支付成功】</font>，可以在订单页面重新发起支付。"
        val msgHtml = Html.fromHtml(message)

        val payDialog = PayDialogs(this) {
            PayLog.d(GPaySdkConstants.TAG,"resultStatus-->$resultStatus")
            // 根据支付结果状态处理点击事件
            when (resultStatus) {
                null, "pay_finish", "paying" -> { // 状态为空、支付成功或正在支付
                    // A non-empty transaction number leads to a direct order query; otherwise the
                    // view model polls.
                    if (payReq?.payTransactionNo.isNullOrEmpty().not()) {
                        viewModel?.queryPayOrder(this)
                    }else{
                        viewModel?.startPolling(this)
                    }
                }

                else -> {
                    // resultStatus cannot be null here, because the first branch matches null.
                    finishWithResult(
                        resultStatus !!, null
                    )
                }
            }
        }
        payDialog.showMessageDialog(msgHtml, Utils.getApp().getString(R.string.return_order_page))
    }


    // 实现Activity的伴生对象
    companion object {
        // 支付参数的Key
        var payParamKey: String = "pay_param"
        // 支付信息的Key
        var payInfoParamKey: String = "payinfo_param"
    }

}
