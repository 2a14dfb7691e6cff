/*
 * Binds traffic violation entries to list rows. It sets the description, address, formatted time,
 * fine, penalty points and a status label for each one. A status code of 0 reads as pending, 1 as
 * processed, and any other value as closed.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.StringUtils

class ViolationListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<ViolationInfo, BaseViewHolder>(layoutResId) {
    init {
        // Registering tvDetail lets the adapter's child-click listener receive taps on that view
        // for each row.
        addChildClickViewIds(R.id.tvDetail)
    }

    override fun convert(helper: BaseViewHolder, item: ViolationInfo) {
        helper.setText(R.id.tvViolationInstr, item.description)
        helper.setText(R.id.tvAddress, "地址：${item.address}")
        // The violation date string is turned into a timestamp and then formatted again by
        // DateConversionUtils for display.
        helper.setText(
            R.id.tvTime, DateConversionUtils.stampToDateDetail(
                DateConversionUtils.dateToStamp(
                    item.breakRuleDate ?: ""
                )
            )
        )
        helper.setText(R.id.tvFK, "罚款：" + StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(item.forfeit))
        helper.setText(R.id.tvFF, "罚分：" + item.penaltyPoint)
        val status = when (item.processState) {
            0 -> "待处理"
            1 -> "已处理"
            else -> "已关闭"
        }
        // Only non-pending statuses are set to the grey colour. Pending gets back the colour the
        // view had from its layout.
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        // On the first bind the view's colours from the layout are cached in its own tag, keyed by
        // the tvStatus id. A row that was later turned grey can then be given those colours back
        // after it is recycled.
        val layoutColors = (tvStatus.getTag(R.id.tvStatus) as? ColorStateList)
            ?: tvStatus.textColors.also { tvStatus.setTag(R.id.tvStatus, it) }
        if (item.processState != 0) {
            helper.setTextColor(
                R.id.tvStatus,
                ColorUtil.parseColor(R.color.common_color_a2a3a4)
            )
        } else {
            tvStatus.setTextColor(layoutColors)
        }
        helper.setText(R.id.tvStatus, status)
    }
}
