/*
 * Binds `MineCardInfo` coupons into history rows. `convert` fills in the name, subtitle, end date,
 * a price area chosen by `discountType`, the source label, the date range, the threshold text and
 * a status stamp. The helpers `contractText`, `smallText` and `cardSourceText` turn raw coupon
 * fields into display text. `clDetail` is hidden again on every bind, so an expanded panel is not
 * kept when a row is rebound.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.adapter

import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizmine.R
import com.zallezo.subscription.common.second.data.CardTypeInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import java.text.DecimalFormat

class CardHistoryListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<MineCardInfo, BaseViewHolder>(layoutResId) {
    /**
     * Sets the price text and picks which prefix view shows, by discount type. A type other than 1
     * or 2 leaves all three views as they were.
     */
    private fun contractText(
        discount: Int?,
        value: String?,
        tvPriceS: TextView,
        tvPrice: TextView,
        tvPriceZ: TextView
    ) {
        when (discount) {
            1 //折扣券
            -> {
                tvPriceZ.visibility = View.VISIBLE
                tvPriceS.visibility = View.GONE
                tvPrice.text = value?.toDouble()?.times(10)?.let { DecimalFormat("0.0").format(it) }
            }
            2//减免券
            -> {
                tvPriceZ.visibility = View.GONE
                tvPriceS.visibility = View.VISIBLE
                tvPrice.text = value//需要做处理
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MineCardInfo) {
        helper.setText(R.id.tvCardName, item.couponName)
        helper.setText(R.id.tvContent, item.couponType?.explanation)//副标题
        helper.setText(R.id.tvDeadLine, item.endDate)
        // For `discountType` 3 the amount is taken from `discountValue`, not `couponValue`. Only
        // `discountValueType` 1 shows the `tvPriceS` prefix.
        if (item.couponType?.discountType == 3 && item.couponType?.discountValueType == 1) {//根据规则直接取抵扣金额
            helper.getView<TextView>(R.id.tvPriceS).visibility = View.VISIBLE
            helper.setText(R.id.tvPrice, item.couponType?.discountValue)
            helper.getView<TextView>(R.id.tvPriceZ).visibility = View.GONE
        } else if (item.couponType?.discountType == 3) {
            helper.setText(R.id.tvPrice, item.couponType?.discountValue)
            helper.getView<TextView>(R.id.tvPriceZ).visibility = View.GONE
            helper.getView<TextView>(R.id.tvPriceS).visibility = View.GONE
        } else {
            contractText(
                item.couponType?.discountType,
                item.couponType?.couponValue,
                helper.getView(R.id.tvPriceS),
                helper.getView(R.id.tvPrice),
                helper.getView(R.id.tvPriceZ)
            )
        }

        helper.getView<View>(R.id.clDetail).visibility = View.GONE
        // The listener reads the panel's current visibility, so each tap flips whatever state the
        // row is showing.
        helper.getView<View>(R.id.tvDetail).setOnClickListener {
            if (helper.getView<View>(R.id.clDetail).visibility == View.GONE)
                helper.getView<View>(R.id.clDetail).visibility = View.VISIBLE
            else
                helper.getView<View>(R.id.clDetail).visibility = View.GONE
        }
        helper.setText(R.id.tvSource, item.srcActivityType?.let { cardSourceText(it.toInt()) })
        helper.setText(R.id.tvRight, item.couponType?.explanation)
        helper.setText(R.id.tvDate, item.startDate + "~" + item.endDate)
        helper.setText(R.id.tvInstruction, item.couponType?.explanation)

        // Type 3 coupons show their brief; the others show the threshold line from `smallText`.
        if (item.couponType?.discountType == 3) {
            helper.setText(R.id.tvEx, item.couponType?.brief)
        } else
            helper.setText(R.id.tvEx, item.couponType?.let { smallText(it) })
        // Statuses other than 2, 3 and 5 set no stamp background.
        when (item.status) {
            2 //已使用
            -> helper.getView<View>(R.id.ivState).setBackgroundResource(R.drawable.mine_card_userd)
            3 //已过期
            -> helper.getView<View>(R.id.ivState).setBackgroundResource(R.drawable.mine_card_dead)
            5 //已失效
            -> helper.getView<View>(R.id.ivState).setBackgroundResource(R.drawable.mine_card_invalid)
        }

    }

    private fun smallText(item: CardTypeInfo): String {
        // Matches any `thresholdType` containing "1". With `thresholdAmount` 100 the result is
        // "满100可用"; with 0 it is "无门槛".
        if (item.thresholdType.indexOf("1") != -1) {
            return if (item.thresholdAmount > 0) {
                "满" + item.thresholdAmount + "可用"
            } else {
                "无门槛"
            }
        } else
            return ""
    }

    /**
     * Maps source codes 1 to 9 to labels; any other code yields an empty string.
     */
    private fun cardSourceText(sourceType: Int): String {
        when (sourceType) {
            1 -> return "手动生成券"
            2 -> return "权益商城"
            3 -> return "邀请有礼活动"
            4 -> return "注册会员奖励"
            5 -> return "升级奖励"
            6 -> return "完善会员档案"
            7 -> return "每月权益"
            8 -> return "生日权益"
            9 -> return "订阅权益"
        }
        return ""
    }

}
