/*
 * Renders a vertical record timeline in which each row shows its operation and a time re-parsed
 * through DateConversionUtils. The row at position 0 gets the arrive icon and every other row the
 * cancel icon. The connecting line is hidden on the last row, judged by the size of the
 * subscriptionList passed to the constructor rather than the adapter's own data, so the two lists
 * must stay the same length.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.view.View
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordInfo
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils

class BaseRecordAdapter(layoutResId: Int, private val subscriptionList: List<BaseRecordInfo>) :
    BaseQuickAdapter<BaseRecordInfo, BaseViewHolder>(layoutResId) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: BaseRecordInfo) {
        val position = holder.layoutPosition
        val line = holder.getView<View>(R.id.line)
        holder.setText(R.id.tvContent, item.operation)
        // A null time is handed to dateToStamp as an empty string, then converted back into a
        // detailed date string.
        holder.setText(R.id.tvTime, DateConversionUtils.stampToDateDetail(DateConversionUtils.dateToStamp(item.time ?: "")))
        if (position == 0) {
            holder.setImageDrawable(R.id.arrive, context.getDrawable(R.drawable.subs_icon_arrive))
        } else {
            holder.setImageDrawable(
                R.id.arrive, context.getDrawable(R.drawable.subs_icon_cancel_arrive)
            )
        }
        if (position == subscriptionList.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
    }
}
