/*
 * Shows one subscription order as a card. The fragment reads an OrderDetail from its arguments in
 * init, then initView fills the card's views and wires two clicks: one opens the order info
 * screen, and the other either pays or calls. For an order awaiting payment, it starts a
 * one-second countdown that updates the state text and writes the remaining seconds back into the
 * OrderDetail. When the countdown ends, it marks the card cancelled and posts the order number to
 * a shared live value. Paying asks UserCenterVM for H5 pay info and runs the H5 payment; on pay
 * state 3 it posts success and opens the order info screen.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.bizmine.databinding.MineSubsCardBinding
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.constants.MINE_TO_ORDERINFO
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.H5PayResultState
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.H5PayUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone

class SubsOrderCardFragment : SubsBaseVmFragment<MineSubsCardBinding>() {

    private lateinit var userCenterVM: UserCenterVM
    var orderDetail: OrderDetail? = null
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Channel string sent with every payAgainSubscription request.
         */
        const val OrderChannel = "android"

        @JvmStatic
        fun newInstance(position: Int, bean: OrderDetail): SubsOrderCardFragment {
            val fragment = SubsOrderCardFragment()
            val bundle = Bundle()
            bundle.putParcelable("bean",bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.mine_subs_card
    }

    override fun init(bundle: Bundle?) {
        // If the argument is missing, orderDetail stays null, and initView then leaves the card
        // unfilled and its clicks unset.
        orderDetail = arguments?.getParcelable("bean")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        orderDetail?.let {
            with(binding) {
                // Clicking the card sets the shared MINE_TO_ORDERINFO flag before navigating, and
                // passes the order id with OrderInfoBackHome set to false.
                conRoot.click {
                    val bundle = Bundle()
                    MINE_TO_ORDERINFO.mineToOrderInfo = true
                    bundle.putString("OrderId", orderDetail?.id)
                    bundle.putBoolean("OrderInfoBackHome", false)
                    this@SubsOrderCardFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("OrderInfoFragment"), bundle)
                }

                tvMineOrder.text = "订单号：${orderDetail?.subscriptionNo}"
                Glide.with(mContext).load(orderDetail?.carImage).into(imgCar)
                tvCarName.text = orderDetail?.chooseCarType
                //订阅天数
                when (it.subscriptionType) {
                    1 -> {
                        tvOrderTime.text = "订阅周期: ${it.subscriptionCycle}个月"
                    }
                    else -> {
                        tvOrderTime.text = "订阅周期: ${it.subscriptionCycle}天"
                    }
                }
                tvType.text =
                    it.chooseCarVersion + " | " + it.carMachine + " | " + it.batteryPack
                //状态 1待支付 2待取车 3用车中
                when (it.subscriptionStatus) {
                    1 -> {
                        //待支付
                        val remainingTime = it.remainingTime
                        // Only status 1 starts a timer; statuses 2 and 3 show a fixed label and
                        // colour, and any other status blanks the state text.
                        this@SubsOrderCardFragment.countDown(
                            remainingTime!!, tvOrderState, tvConnect, it
                        )
                        tvConnect.setBackgroundResource(R.drawable.mine_shape_agree_bg)
                        tvConnect.setTextColor(ColorUtil.parseColor(R.color.white))
                        tvConnect.text = "去支付"
                    }

                    2 -> {
                        tvOrderState.text = "待取车"
                        tvOrderState.setTextColor(ColorUtil.parseColor(R.color.color_ff5800))
                    }

                    3 -> {
                        tvOrderState.text = "用车中"
                        tvOrderState.setTextColor(ColorUtil.parseColor(R.color.common_color_a2a3a4))
                    }

                    else -> {
                        tvOrderState.text = ""
                    }
                }
                // For status 1 the button retries payment, falling back to "0" when the order
                // number is null. Otherwise it dials the butler phone, or shows a toast when that
                // number is null or empty.
                tvConnect.click { itView ->
                    if (it.subscriptionStatus == 1) {
                        //继续支付
                        payAgain(it.subscriptionNo?:"0")
                    } else {
                        if (orderDetail?.butlerPhone.isNullOrEmpty()) {
                            ToastUtils().setMode("dark").show(R.string.mine_629)
                        } else {
                            PhoneUtil.callPhone(requireActivity(),orderDetail?.butlerPhone?:"")
                        }
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    /**
     * Formats seconds as MM:SS with both parts padded to two digits; for example 125 gives 2
     * minutes and 5 seconds, so "02:05", and 600 gives "10:00". Minutes are not capped, so 6000
     * gives "100:00".
     */
    fun cal(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val formattedSeconds = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds
        return if (minutes < 10) "0$minutes:$formattedSeconds" else "$minutes:$formattedSeconds"
    }

    //倒计时
    @SuppressLint("SetTextI18n")
    private fun countDown(
        remainOrderTime: Int,
        tvOrderState: TextView,
        tvConnect: TextView,
        orderDetail: OrderDetail,
    ) {
        // Zero or negative remaining time starts no timer, leaving the state text as laid out.
        if (remainOrderTime <= 0) {
            return
        }
        // The timer is kept on the tag of tvOrderState, which is the tag onDestroy reads to cancel
        // it. Seconds are widened to Long before multiplying.
        tvOrderState.tag = object : CountDownTimer(remainOrderTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The status is checked on every tick, so once this OrderDetail leaves status 1
                // the timer cancels itself and stops updating the text.
                if (orderDetail.subscriptionStatus == 1) {
                    // Stores the remaining whole seconds into the order, so its remainingTime
                    // follows the countdown.
                    orderDetail.remainingTime = (millisUntilFinished / 1000).toInt()
                    tvOrderState.text = " 等待支付 ${cal(millisUntilFinished.toInt() / 1000)}"
                    setDrawableLeft(tvOrderState, R.drawable.mine_order_countdown)
                } else {
                    this.cancel()
                }
            }

            override fun onFinish() {
                // On expiry with the status still 1, the state text is hidden, the button shows
                // the cancelled text in grey, and the order number is posted so observers of that
                // value can react.
                if (orderDetail.subscriptionStatus == 1) {
                    tvOrderState.gone()
                    tvConnect.text = "已取消"
                    tvConnect.setTextColor(ColorUtil.parseColor(R.color.common_color_a2a3a4))
                    //通知倒计时结束
                    AppLiveData.mineOrderCountDownOver.postValue(orderDetail.subscriptionNo)
                }
            }
        }.start().also { countDownTimer = it }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDrawableLeft(view: TextView, id: Int) {
        // Bounds are set to the drawable's minimum size because setCompoundDrawables uses the
        // bounds already on the drawable.
        val drawable: Drawable = mContext.resources.getDrawable(id)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * 支付，重新支付
     */
    fun payAgain(subsNo: String) {
        // Each call adds another observer tied to this fragment's lifecycle, and the payment flow
        // starts whenever pay info is delivered to it.
        userCenterVM.payAgainSubscription(OrderChannel, subsNo).observe(this) { payInfo: H5PayInfo ->
                LogUtils.d(payInfo.toString())
                H5PayUtil.payOrder(requireActivity(), payInfo) { state: H5PayResultState ->
                    LogUtils.d(state.toString())
                    //支付成功，跳转订单详情页
                    if (state.payState == 3) {
                        AppLiveData.minePaySuccess.postValue(true)
                        jumpOrderInfo(payInfo)
                    }
                }
        }
    }

    /**
     * Navigates with the order id carried in the pay info, not the id of the card's own order.
     */
    private fun jumpOrderInfo(payInfo: H5PayInfo) {
        val bundle = Bundle()
        bundle.putString("OrderId", payInfo.orderId)
        bundle.putBoolean("OrderInfoBackHome", false)
        navigateFixed(NavigatorCompatUtils.toNavIdRes("OrderInfoFragment"), bundle)
    }

    override fun onDestroyView() {
        // Cancelling here stops ticks from writing to views after the view is destroyed; clearing
        // the field drops the reference to the timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        //为了释放内存，将定时器移除
        LogUtils.d("sam----->销毁数据并停止倒计时")
        if (binding.tvOrderState.tag != null && binding.tvOrderState.tag is CountDownTimer) {
            (binding.tvOrderState.tag as CountDownTimer).cancel()
        }
        super.onDestroy()
    }
}
