/*
 * Binds one paged message or notification record per row into four TextViews of the given layout,
 * which must contain all four ids. The tips view is shown only when readStatus is 0.
 */
package com.jallaza.zallezo.subscription.bizmessage.adapter

import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageDetails

class MessageAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<MessageOrNotifyByPageDetails, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MessageOrNotifyByPageDetails) {
        val tvMessageTitle = holder.getView<TextView>(R.id.tvMessageTitle)
        val tvMessageTitleInfo = holder.getView<TextView>(R.id.tvMessageTitleInfo)
        val tvMessageInfoDate = holder.getView<TextView>(R.id.tvMessageInfoDate)
        val tvMessageTitleTips = holder.getView<TextView>(R.id.tvMessageTitleTips)
        // Any other readStatus, for example 1, sets the view to GONE so it takes no space. Both
        // branches set visibility because a recycled holder keeps the last row's setting.
        if (item.readStatus == 0) {
            tvMessageTitleTips.visibility = View.VISIBLE
        } else {
            tvMessageTitleTips.visibility = View.GONE
        }
        tvMessageTitle.text = item.title
        tvMessageTitleInfo.text = item.content
        tvMessageInfoDate.text = item.sendTime
    }

}
