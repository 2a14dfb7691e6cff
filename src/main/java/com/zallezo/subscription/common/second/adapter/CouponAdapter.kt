/*
 * Binds each MineCardInfo coupon into a common_item_gift row of a BaseQuickAdapter list. convert
 * fills the name, explanation and expiry line, then picks the price layout and the restriction
 * text by the coupon type's discountType. Type 3 reads discountValue and brief directly. Any other
 * value, including a null couponType, hands the price views to CouponUtil.contractText and builds
 * the restriction from the threshold fields.
 */
package com.zallezo.subscription.common.second.adapter

import android.widget.TextView

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.utils.CouponUtil

class CouponAdapter : BaseQuickAdapter<MineCardInfo, BaseViewHolder>(R.layout.common_item_gift) {
    override fun convert(holder: BaseViewHolder, item: MineCardInfo) {
        // endDate goes through a string template, so a null endDate reaches getDDLStr as the text
        // "null"; the literal suffix is appended to whatever it returns.
        holder.setText(R.id.tv_ticket_name, item.couponName)
            .setText(R.id.tv_ticket_content, item.couponType?.explanation)
            .setText(
                R.id.tv_ticket_ddl,
                CouponUtil.getDDLStr("${item.endDate}") + "到期",
            )

        when (item.couponType?.discountType) {
            3 -> {
                // Both branches show discountValue unchanged and hide tv_price_off; only
                // discountValueType 1 shows tv_price_unit.
                if (item.couponType?.discountValueType == 1) {
                    holder.setText(R.id.tv_price, item.couponType?.discountValue)
                    holder.setVisible(R.id.tv_price_off, false)
                    holder.setVisible(R.id.tv_price_unit, true)
                } else {
                    holder.setText(R.id.tv_price, item.couponType?.discountValue)
                    holder.setVisible(R.id.tv_price_off, false)
                    holder.setVisible(R.id.tv_price_unit, false)
                }
            }
            else -> {
                CouponUtil.contractText(
                    item.couponType?.discountType,
                    item.couponType?.couponValue,
                    holder.getView(R.id.tv_price_off),
                    holder.getView<TextView>(R.id.tv_price_unit),
                    holder.getView(R.id.tv_price),
                )
            }
        }
        if (item.couponType?.discountType == 3) {
            holder.setText(R.id.tv_restrict, item.couponType?.brief)
        } else {
            val couponType = item.couponType
            holder.setText(
                R.id.tv_restrict,
                if (couponType != null) {
                    // indexOf matches "1" anywhere in thresholdType, so "1" and "1,2" both
                    // qualify. A thresholdAmount of 100.0 yields "满100.0可用" because a Double
                    // prints its decimal. A zero or negative amount gives the no-threshold
                    // literal, and a thresholdType without "1" clears the view.
                    if (couponType.thresholdType.indexOf("1") != -1) {
                        (if (couponType.thresholdAmount > 0.0) {
                            "满" + couponType.thresholdAmount + "可用"
                        } else {
                            "无门槛"
                        })
                    } else {
                        ""
                    }
                } else {
                    null
                },
            )
        }
    }
}
