/*
 * Binds subscription order rows. convert fills in the title, cycle, price, order number and car
 * image, then setOrderStates sets the status label and the action button for the order's status.
 * For an unpaid order it starts a CountDownTimer that shows the time left to pay on the action
 * button, writes that time back into the order, and switches the row to the cancelled look when it
 * runs out. The timer is kept in the action view's tag, so each rebind of a recycled row cancels
 * the old timer before any new one starts. cancelCountDown sets a shared flag that stops running
 * timers on their next tick.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.constants.OrderState
import com.jallaza.zallezo.subscription.second.data.bean.OrderInfo
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.StringUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

/**
 * callBack gets the order and a flag. The flag is false when the action button is tapped on an
 * unpaid order, and true for any other tap on the action view or the call view.
 */
class OrderAdapter(layoutResId: Int, val callBack: (t: OrderInfo,isDetail: Boolean) -> Unit) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(layoutResId) {

    //格式化获取分钟数
    private fun formatCountdown(countdownTime: Int): String {
        // Splits a number of seconds into minutes and seconds, and pads each with a zero when it
        // is below 10. For example, 125 gives 2 and 5 and returns "02:05". Minutes are not capped,
        // so 6000 returns "100:00".
        val minutes = countdownTime / 60
        val seconds = (countdownTime % 60).let { if (it == 0) 0 else it }

        var formattedMinutes = minutes.toString()
        var formattedSeconds = seconds.toString()

        if (minutes < 10) {
            formattedMinutes = "0$minutes"
        }
        if (seconds < 10) {
            formattedSeconds = "0$seconds"
        }

        return "${formattedMinutes}:${formattedSeconds}"
    }

    /**
     * Shared by every timer this adapter starts. While it is true, each timer cancels itself on
     * its next tick. cancelCountDown is what sets it.
     */
    var needCancel = false

    @SuppressLint("SetTextI18n")
    private fun countDown(
        count: Int,
        tvOperation: TextView,
        tvState: TextView,
        position: Int,
        info: OrderInfo
    ) {
        // The total length is count seconds in milliseconds, with a tick about every 1000 ms. For
        // example, count 90 runs for 90000 ms.
        val timer = object : CountDownTimer(count * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick reads the order's status again. If the order is no longer unpaid, the
                // timer cancels itself instead of rewriting the row.
                if (info.subscriptionStatus == OrderState.UnPayType.value) {
                    if (needCancel) {
                        cancel()
                    }
                    // Writing the remaining seconds back into the order means a later rebind of
                    // this item restarts the countdown from the current value, not the first one.
                    info.remainingTime = (millisUntilFinished / 1000).toInt()
                    tvOperation.text =
                        "支付${formatCountdown(millisUntilFinished.toInt() / 1000)}"
                } else {
                    cancel()
                }
            }

            override fun onFinish() {
                // When time runs out on an order that is still unpaid, only the views change: the
                // action button is hidden and the state text shows the cancelled label in grey.
                // The order's status field is left as it was.
                if (info.subscriptionStatus == OrderState.UnPayType.value) {
                    tvOperation.gone()
                    tvState.text = OrderState.CancelledType.state
                    tvState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                }

            }

        }
        timer.start()
        // Saved in the view's tag so that the next bind of this recycled view can find the timer
        // and cancel it.
        tvOperation.tag = timer
    }

    private fun setOrderStates(
        tvOrderState: TextView,
        tvCall: TextView,
        tvOperation: TextView,
        line: View,
        orderStates: Int,
        item: OrderInfo,
        position: Int
    ) {
        // Both views are shown first because the completed, cancelled and refunding branches hide
        // them, and a recycled row keeps whatever visibility it had before.
        tvOperation.visible()
        line.visible()
        tvOperation.click {
            if (orderStates == OrderState.UnPayType.value) {
                callBack.invoke(item,false)
            } else {
                callBack.invoke(item,true)
            }
        }
        tvCall.click {
            callBack.invoke(item,true)
        }
        // The timer left over from the item this view showed before is cancelled first, so it
        // stops writing into a row that now shows another order.
        val timer = tvOperation.tag
        if (timer is CountDownTimer) {
            timer.cancel()
        }
        when (orderStates) {
            //待支付
            OrderState.UnPayType.value -> {
                tvOrderState.text = OrderState.UnPayType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_FF5800))
                tvOperation.setBackgroundResource(R.drawable.subs_shape_voucher_detail_contact)
                tvOperation.setTextColor(ColorUtil.parseColor(R.color.color_ff00cab7))
                tvCall.visibility = View.VISIBLE
                // For unpaid orders item.remainingTime must not be null, or the !! throws. Every
                // bind of an unpaid row starts a new timer from the stored remaining time.
                countDown(item.remainingTime!!, tvOperation, tvOrderState, position, item)
            }
            //待提车付尾款
            OrderState.WaitVehicleAndPayDepositType.value -> {
                tvOrderState.text = OrderState.WaitVehicleAndPayDepositType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_FF5800))
                tvOperation.text = context.getString(R.string.subs_019)
                tvOperation.setBackgroundResource(R.drawable.subs_shape_order_contact)
                tvOperation.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                val tag = tvOperation.tag
                if (tag is CountDownTimer) {
                    tag.cancel()
                }
                tvCall.visibility = View.GONE
            }
            //使用中
            OrderState.UsingVehicleType.value -> {
                tvOrderState.text = OrderState.UsingVehicleType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.text = context.getString(R.string.subs_019)
                tvOperation.setBackgroundResource(R.drawable.subs_shape_order_contact)
                tvOperation.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvCall.visibility = View.GONE
            }
            //已还车
            OrderState.ReturnedCarType.value -> {
                tvOrderState.text = OrderState.ReturnedCarType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.text = context.getString(R.string.subs_402)
                tvOperation.setBackgroundResource(R.drawable.subs_shape_order_contact)
                tvOperation.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvCall.visibility = View.GONE
            }
            //退订中
            OrderState.UnsubscribedType.value -> {
                tvOrderState.text = OrderState.UnsubscribedType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.text = context.getString(R.string.subs_402)
                tvOperation.setBackgroundResource(R.drawable.subs_shape_order_contact)
                tvOperation.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvCall.visibility = View.GONE
            }
            //已完成
            OrderState.CompletedType.value -> {
                tvOrderState.text = OrderState.CompletedType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.gone()
                line.gone()
                tvCall.visibility = View.GONE
            }
            //已取消
            OrderState.CancelledType.value -> {
                tvOrderState.text = OrderState.CancelledType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.gone()
                line.gone()
                val tag = tvOperation.tag
                if (tag is CountDownTimer) {
                    tag.cancel()
                }
                tvCall.visibility = View.GONE
            }
            //退款中
            OrderState.RefundingType.value -> {
                tvOrderState.text = OrderState.RefundingType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.gone()
                line.gone()
                tvCall.visibility = View.GONE
            }
            else -> {
                // Any status not matched above gets the returned-car label, button text and grey
                // styling.
                tvOrderState.text = OrderState.ReturnedCarType.state
                tvOrderState.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                tvOperation.text = context.getString(R.string.subs_402)
                tvOperation.setBackgroundResource(R.drawable.subs_shape_order_contact)
                tvOperation.setTextColor(ColorUtil.parseColor(R.color.subs_color_A2A3A4))
                val tag = tvOperation.tag
                if (tag is CountDownTimer) {
                    tag.cancel()
                }
                tvCall.visibility = View.GONE
            }
        }

    }

    /**
     * Timers stop on their next tick, not at once. Timers started while the flag is still true
     * also cancel on their first tick.
     */
    fun cancelCountDown() {
        needCancel = true
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tvCarInfo, item.title)
        val tvSubCycle = holder.getView<TextView>(R.id.tvSubCycle)
        // Made visible on every bind because an earlier item with a zero cycle may have hidden
        // this recycled view.
        tvSubCycle.visible()
        when {
            item.subscriptionCycle == 0 -> {
                tvSubCycle.gone()
            }
            (item.subscriptionType == 2 || item.subscriptionType == 3) -> {
                tvSubCycle.text =
                    StringUtils.getString(R.string.subs_339) + item.subscriptionCycle + StringUtils.getString(
                        R.string.subs_328
                    )
            }
            item.subscriptionType == 1 -> {
                tvSubCycle.text =
                    StringUtils.getString(R.string.subs_339) + item.subscriptionCycle + StringUtils.getString(
                        R.string.subs_338
                    )
            }
            else -> {
                tvSubCycle.text =
                    StringUtils.getString(R.string.subs_339) + item.subscriptionCycle + StringUtils.getString(
                        R.string.subs_328
                    )
            }
        }
        // totalPay is turned into a string and formatted by StringAmountUtils.amountChange, then
        // the currency sign is put in front.
        holder.setText(R.id.tvPrice, "¥" + StringAmountUtils.amountChange(item.totalPay.toString()))
        holder.setText(R.id.tvOrderNum, "订单号：" + item.subscriptionNo)
        Glide.with(context).load(item.carImage)
            .placeholder(R.drawable.subs_placeholder_car_image)
            .into(holder.getView<ImageView>(R.id.imgCar))
        val tvOrderState = holder.getView<TextView>(R.id.tvOrderState)
        val tvCall = holder.getView<TextView>(R.id.tvCall)
        val tvOperation = holder.getView<TextView>(R.id.tvOperation)
        val line = holder.getView<View>(R.id.line)
        setOrderStates(
            tvOrderState,
            tvCall,
            tvOperation,
            line,
            item.subscriptionStatus ?: 6,
            item,
            holder.layoutPosition
        )
    }
}
