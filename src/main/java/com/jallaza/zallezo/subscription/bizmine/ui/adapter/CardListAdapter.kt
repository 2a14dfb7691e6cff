/*
 * Binds `MineCardInfo` coupons into the active coupon list. `tvGoUse`, `tvDetail` and the whole
 * item `clParentItem` are registered as child click targets, so taps on them reach the adapter's
 * child click listener. `convert` fills much the same fields as the history list. It formats the
 * end date through `DateConversionUtils`, hands ordinary discounts to `CouponUtil`, and drives the
 * detail panel and arrow from `item.expand`, so the expanded state survives recycling.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.adapter

import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizmine.R
import com.zallezo.subscription.common.second.data.CardTypeInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.utils.CouponUtil
import com.zallezo.subscription.common.second.utils.DateConversionUtils

class CardListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<MineCardInfo, BaseViewHolder>(layoutResId) {
    init {
        addChildClickViewIds(R.id.tvGoUse)
        addChildClickViewIds(R.id.tvDetail)
        addChildClickViewIds(R.id.clParentItem)
    }

    /**
     * Same threshold rule as the history adapter: a `thresholdType` containing "1" with an amount
     * of 50 gives "满50可用".
     */
    private fun smallText(item: CardTypeInfo): String {
        if (item.thresholdType.indexOf("1") != -1) {
            return if (item.thresholdAmount > 0) {
                "满" + item.thresholdAmount + "可用"
            } else {
                "无门槛"
            }
        } else
            return ""
    }

    override fun convert(helper: BaseViewHolder, item: MineCardInfo) {
        helper.setText(R.id.tvCardName, item.couponName)
        helper.setText(R.id.tvContent, item.couponType?.explanation)//副标题
        // The end date string is turned into a timestamp and back into a detailed date, followed
        // by "到期" (expires). A null `endDate` is passed in as an empty string.
        helper.setText(
            R.id.tvDeadLine,
            DateConversionUtils.stampToDateDetail(DateConversionUtils.dateToStamp(item.endDate ?: "")) + "到期"
        )
        // Both prefixes are hidden before the branch, so a recycled row does not keep one from its
        // previous item.
        helper.getView<View>(R.id.tvPriceZ).visibility = View.GONE
        helper.getView<View>(R.id.tvPriceS).visibility = View.GONE
        if (item.couponType?.discountType == 3 && item.couponType?.discountValueType == 1) {//根据规则直接取抵扣金额
            helper.setText(R.id.tvPrice, item.couponType?.discountValue)
            helper.getView<View>(R.id.tvPriceZ).visibility = View.GONE
            helper.getView<View>(R.id.tvPriceS).visibility = View.VISIBLE
        } else if (item.couponType?.discountType == 3) {
            helper.setText(R.id.tvPrice, item.couponType?.discountValue)
            helper.getView<View>(R.id.tvPriceZ).visibility = View.GONE
            helper.getView<View>(R.id.tvPriceS).visibility = View.GONE
        } else {
            // `CouponUtil` receives the views in the order `tvPriceZ`, `tvPriceS`, `tvPrice`,
            // which differs from the history adapter's local helper.
            CouponUtil.contractText(
                item.couponType?.discountType,
                item.couponType?.couponValue,
                helper.getView(R.id.tvPriceZ),
                helper.getView(R.id.tvPriceS),
                helper.getView(R.id.tvPrice)
            )
        }
        // Shows the down arrow while collapsed and the up arrow while expanded.
        val arrowDrawable = context?.getDrawable(if (!item.expand) R.drawable.common_ic_arrow_d else R.drawable.common_ic_arrow_u)
        // `setCompoundDrawables` draws using the drawable's bounds, so the bounds are set to its
        // minimum size first.
        arrowDrawable?.setBounds(
            0, 0,
            arrowDrawable.minimumWidth, arrowDrawable.minimumHeight
        )

        helper.getView<TextView>(R.id.tvDetail).setCompoundDrawables(null, null, arrowDrawable, null)
        helper.setGone(R.id.clDetail,!item.expand)
        helper.setText(R.id.tvSource, item.srcActivityType?.let { CouponUtil.cardSourceText(it.toInt()) })
        helper.setText(R.id.tvRight, item.couponType?.explanation)
        helper.setText(R.id.tvDate, item.startDate + "~" + item.endDate)
        // Instructions show the coupon's description here, whereas the history list shows its
        // explanation.
        helper.setText(R.id.tvInstruction, item.couponType?.description)
        if (item.couponType?.discountType == 3) {
            helper.setText(R.id.tvEx, item.couponType?.brief)
        } else
            helper.setText(R.id.tvEx, item.couponType?.let { smallText(it) })

        // Kind 1 offers "去订阅" (subscribe) and kinds 2 to 4 offer "联系客服" (contact support), each
        // with its own background. Other kinds leave the text and background unchanged.
        when (item.discountKind) {
            1 -> {
                helper.setText(R.id.tvGoUse, "去订阅")
                helper.getView<View>(R.id.clParentItem)
                    .setBackgroundResource(R.drawable.common_coupon_type1)
            }
            2 -> {
                helper.setText(R.id.tvGoUse, "联系客服")
                helper.getView<View>(R.id.clParentItem)
                    .setBackgroundResource(R.drawable.common_coupon_type4)
            }
            3 -> {
                helper.setText(R.id.tvGoUse, "联系客服")
                helper.getView<View>(R.id.clParentItem)
                    .setBackgroundResource(R.drawable.common_coupon_type3)
            }
            4 -> {
                helper.setText(R.id.tvGoUse, "联系客服")
                helper.getView<View>(R.id.clParentItem)
                    .setBackgroundResource(R.drawable.common_coupon_type2)
            }
        }
    }
}
