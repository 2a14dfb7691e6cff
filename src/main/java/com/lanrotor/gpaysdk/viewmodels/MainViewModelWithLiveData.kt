/*
 * Drives a cashier screen's payment data and result checks through Android data binding and
 * LiveData. loadPayInfo turns a loaded CashierOrderQueryOutMsg into the channel list, an
 * AmountInfo converted from cents, and the installment row's visibility, using addChannels to map
 * pay-method codes to PayChannel entries. startPolling and queryPayOrder each fire a PayRepository
 * request observed with the activity as lifecycle owner. Their callbacks, onPayPolled and
 * onPayOrderQueried, either retry after 500 ms or end the flow through finishResult or the
 * activity's finishWithResult. Both retry loops count against the same pollCount, and most ending
 * branches set it back to zero.
 */
package com.lanrotor.gpaysdk.viewmodels

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg
import com.lanrotor.gpaysdk.service.models.PayMethod
import com.lanrotor.gpaysdk.service.models.QueryAmountRes
import com.lanrotor.gpaysdk.service.repository.ApiResponse
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.view.ui.BasePayActivity
import com.google.gson.Gson
import com.lanrotor.gpaysdk.service.models.AmountInfo
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.service.repository.ApiService
import com.lanrotor.gpaysdk.service.repository.api.PayRepository

/**
 * queryPayOrder is open, so a subclass can replace how the order-result query is issued.
 */
open class MainViewModelWithLiveData : ViewModel() {
    //多次轮训查询详情
    private var pollCount = 0

    /**
     * With the limit at 3, an unpaid amount that stays the same is polled at most three times
     * before it ends with finishResult false.
     */
    private var maxPollCount = 3

    @JvmField
    var payStyle: PayStyle? = null

    /**
     * Supplies the token, payId and payTransactionNo sent with each request; addChannels may also
     * set its supportAlipayInstallment flag.
     */
    @JvmField
    var payReq: GPayReq? = null

    /**
     * Holds the unpaid amount in currency units, i.e. cents divided by 100; onPayPolled compares
     * each polled result against it and updates it in place.
     */
    val amount = ObservableField<AmountInfo>()

    /**
     * Starts hidden; loadPayInfo makes it VISIBLE only when it appends an Alipay installment
     * channel.
     */
    val visibility = ObservableInt(View.GONE)

    @JvmField
    val selectedChannel = MutableLiveData<PayChannel>()

    /**
     * Refilled by loadPayInfo, whereas the payChannels getter builds a fresh list on each read.
     */
    val channels: MutableList<PayChannel> = ArrayList()
    /**
     * onPayPolled sets this true when the unpaid amount changed, and false when a request fails or
     * the amount stays the same.
     */
    val finishResult = MutableLiveData<Boolean>()

    /**
     * Amounts in this order are in cents; loadPayInfo and onPayPolled divide them by 100.
     */
    @JvmField
    var payOrder: CashierOrderQueryOutMsg? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * A failed or empty response ends the polling with finishResult false, as the other failure
     * branches do.
     */
    fun onPayPolled(activity: BasePayActivity, response: ApiResponse<*>?) {
        PayLog.d(Gson().toJson(response))
        // Counted before the response is checked, so the first reply makes pollCount 1.
        pollCount++
        if (response == null || !response.succ || response.result == null) {
            pollCount = 0
            activity.dismissLoading()
            finishResult.value = false
        } else {
            if (pollCount <= maxPollCount) {
                // Returns early when no amount is loaded or the result has no nonPayAmount;
                // pollCount then keeps its incremented value.
                val oldAmount = amount.get()?.amount ?: return
                // nonPayAmount arrives in cents: 10000 becomes 100.0 before it is compared with
                // the shown amount.
                val nonPayAmount =
                    ((response.result as QueryAmountRes?)?.nonPayAmount ?: return).toDouble() / 100
                // Zero means fully paid; a negative value means more was paid than owed, so the
                // overpayment text is passed to finishWithResult.
                if (nonPayAmount == 0.0) {
                    pollCount = 0
                    activity.dismissLoading()
                    activity.finishWithResult("pay_finish", null)
                } else if (nonPayAmount < 0) {
                    pollCount = 0
                    activity.dismissLoading()
                    activity.finishWithResult("pay_finish", activity.getString(R.string.gpay_pay_overall))
                } else if (oldAmount.equals(nonPayAmount) && pollCount < maxPollCount) {
                    // amount unchanged yet, poll again shortly
                    Handler().postDelayed({ pollAgain(activity) }, 500)
                } else if (oldAmount.equals(nonPayAmount)) {
                    // Reached on the third unchanged reply: with amount 100.0 and replies of 10000
                    // each time, counts 1 and 2 repost, and count 3 ends here.
                    pollCount = 0
                    activity.dismissLoading()
                    finishResult.setValue(false)
                } else {
                    // A changed amount, e.g. 60.0 after 100.0, is written into AmountInfo and
                    // payOrder so both hold the new remainder, then reported as true.
                    pollCount = 0
                    activity.dismissLoading()
                    amount.get()?.amount = nonPayAmount
                    if (payOrder != null) {
                        payOrder!!.nonPayAmount = (response.result as QueryAmountRes?)?.nonPayAmount
                    }
                    finishResult.setValue(true)
                }
            } else {
                pollCount = 0
                activity.dismissLoading()
                finishResult.setValue(false)
            }
        }
    }

    /**
     * Runs after the delayed Handler post; each retry starts a new request and a new observer
     * through startPolling.
     */
    private fun pollAgain(activity: BasePayActivity) {
        startPolling(activity)
    }

    // pay order query
    // 查询订单结果
    fun onPayOrderQueried(activity: BasePayActivity, response: ApiResponse<*>?) {
        PayLog.d(Gson().toJson(response))
        // Shares pollCount with onPayPolled, so a count left over from the other flow shortens the
        // PAYING retries.
        pollCount++
        // 查询成功或超过最大查询次数，跳转支付结果页
        if (response == null || !response.succ || response.result == null) {
            activity.dismissLoading()
            // A null response shows the app's network_error text; otherwise the server's own
            // message is passed on.
            activity.finishWithResult( "pay_fail", if (response == null) Utils.getApp().getString(R.string.network_error) else response.message)
        } else {
            val infoOut = response.result as CashierOrderQueryOutMsg?
            if (infoOut != null) {
                val status = infoOut.status
                // PAYING requeries every 500 ms: the first two replies retry, and the third
                // reaches maxPollCount and ends as pay_fail.
                if (status == "PAYING") {
                    if (pollCount >= maxPollCount) {
                        activity.dismissLoading()
                        pollCount = 0
                        activity.finishWithResult("pay_fail", null)
                    } else {
                        Handler().postDelayed({ queryAgain(activity) }, 500)
                    }
                }else if (status == "SUCCEED") {
                    pollCount = 0
                    activity.dismissLoading()
                    activity.finishWithResult("pay_finish", null)
                } else {
                    // Any status other than PAYING or SUCCEED ends as pay_fail.
                    pollCount = 0
                    activity.dismissLoading()
                    activity.finishWithResult("pay_fail", null)
                }
            }
        }
    }

    private fun queryAgain(activity: BasePayActivity) {
        queryPayOrder(activity)
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    /**
     * Appends one channel per recognized pay-method code to result, in input order; unknown codes
     * are skipped, and a repeated code adds a repeated channel.
     */
    fun addChannels(payMethods: List<PayMethod>, result: MutableList<PayChannel>) {
        if (payMethods.isEmpty()) return
        for (payMethod in payMethods) {
            if (payMethod.payMethodCode == PayMethodCons.WXPAY.code) {
                result.add(GPaySdkConstants.getWxChanel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.ALIPAY.code) {
                result.add(GPaySdkConstants.getAliChanel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.ALIPAY_INSTALLMENT.code) {
                // No channel is added here; the flag only lets loadPayInfo append the installment
                // channel later.
                payReq?.supportAlipayInstallment = true
            } else if (payMethod.payMethodCode == PayMethodCons.REMITTANCE.code) {
                result.add(GPaySdkConstants.getRemittanceChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.POS.code) {
                result.add(GPaySdkConstants.getPosChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.DCEP.code) {
                result.add(GPaySdkConstants.getDcepChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.BCM.code) {
                result.add(GPaySdkConstants.getBcmChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.CMB.code) {
                result.add(GPaySdkConstants.getCMBChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.CMBC.code) {
                result.add(GPaySdkConstants.getCMBCChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.CIB.code) {
                result.add(GPaySdkConstants.getCIB(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.SPDBCIB.code) {
                result.add(GPaySdkConstants.getSpdbChannel(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.CLOUD_PAY.code) {
                result.add(GPaySdkConstants.getCloudPay(payMethod))
            } else if (payMethod.payMethodCode == PayMethodCons.ABC_BANK.code) {
                result.add(GPaySdkConstants.getABCPay(payMethod))
            }
        }
    }

    /**
     * Builds a new list from otherPayMethods each call; it is empty when the order or that list is
     * missing.
     */
    fun getOtherChannels(): List<PayChannel> {
        val channels = ArrayList<PayChannel>()
        if (payOrder != null && payOrder!!.otherPayMethods != null && payOrder!!.otherPayMethods!!.isNotEmpty()) {
            addChannels(payOrder!!.otherPayMethods!!, channels)
        }
        return channels
    }

    /**
     * Same mapping as getOtherChannels but over payMethods; reading it can also set payReq's
     * installment flag.
     */
    val payChannels: List<PayChannel>
        get() {
            val channels = ArrayList<PayChannel>()
            if (payOrder != null && payOrder!!.payMethods != null && payOrder!!.payMethods!!.isNotEmpty()) {
                addChannels(payOrder!!.payMethods!!, channels)
            }
            return channels
        }

    /**
     * Does nothing unless both payOrder and payReq are set.
     */
    fun loadPayInfo() {
        if (payOrder == null || payReq == null) return
        // The local val channels below shadows this field, hence this.channels when adding.
        channels.clear()
        val channels = payChannels
        this.channels.addAll(channels)
        if (payOrder != null) {
            val amountInfo = AmountInfo()
            amountInfo.bizTypeName = payOrder!!.bizTypeName
            // nonPayAmount must be non-null here; 12345 cents becomes 123.45. Limits are converted
            // the same way, but only when present.
            amountInfo.amount = payOrder!!.nonPayAmount!!.toDouble() / 100
            if (payOrder!!.cashierDeskConfig != null && payOrder!!.cashierDeskConfig!!.limitConfig != null) {
                if (payOrder!!.cashierDeskConfig!!.limitConfig!!.minLimit != null) {
                    amountInfo.minLimit = payOrder!!.cashierDeskConfig!!.limitConfig!!.minLimit!!.toDouble() / 100
                }
                if (payOrder!!.cashierDeskConfig!!.limitConfig!!.maxLimit != null) {
                    amountInfo.maxLimit = payOrder!!.cashierDeskConfig!!.limitConfig!!.maxLimit!!.toDouble() / 100
                }
            }
            amount.set(amountInfo)
        }
        // Must run after payChannels, since addChannels is what sets supportAlipayInstallment; if
        // neither branch matches, visibility keeps its previous value.
        if (payStyle === PayStyle.THFLEASH_LIGHT) {
            visibility.set(View.GONE)
        } else if (payReq!!.supportAlipayInstallment && payOrder!!.installments != null) {
            val payChannel = GPaySdkConstants.getALiInstallmentsChanel(payOrder!!.installments)
            this.channels.add(payChannel)
            visibility.set(View.VISIBLE)
        }
    }

    // polling
    // 启动轮训查询
    fun startPolling(activity: BasePayActivity) {
        activity.showLoading()
        // A new repository and LiveData are made per call; observing with the activity means
        // callbacks stop once it is destroyed.
        val repository = ApiService.create(PayRepository::class.java)
        repository.pollPayOrder ( payReq?.token,payReq?.payId ).observe(activity) { response: ApiResponse<*>? ->
            onPayPolled(
                activity,
                response
            )
        }
    }

     override fun onCleared() {
        super.onCleared()
    }
    open fun queryPayOrder(activity: BasePayActivity) {
        // A null token or transaction number is sent as an empty string, while startPolling passes
        // its nullable values through.
        activity.showLoading(Utils.getApp().getString(R.string.jumping))
        val repository = ApiService.create(PayRepository::class.java)
        repository
                .queryOrderResult(payReq?.token ?: "",  payReq?.payTransactionNo ?: ""
                ).observe(activity) { response: ApiResponse<*>? -> onPayOrderQueried(activity, response) }
    }

}
