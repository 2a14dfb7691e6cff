package com.jallaza.zallezo.subscription.bizmessage.adapter

import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageDetails

class MessageAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<MessageOrNotifyByPageDetails, BaseViewHolder>(layoutResId) {
    /**
     * Binds one message row. Holders are reused, so every view is set on each call.
     */
    override fun convert(holder: BaseViewHolder, item: MessageOrNotifyByPageDetails) {
        val list1 = holder.getView<TextView>(R.id.tvMessageTitle)
        val list2 = holder.getView<TextView>(R.id.tvMessageTitleInfo)
        val list3 = holder.getView<TextView>(R.id.tvMessageInfoDate)
        val tvMessageTitleTips = holder.getView<TextView>(R.id.tvMessageTitleTips)
        // readStatus 0 shows the unread tip. Any other value hides it with GONE, so it takes no
        // space.
        if (item.readStatus == 0) {
            tvMessageTitleTips.visibility = View.VISIBLE
        } else {
            tvMessageTitleTips.visibility = View.GONE
        }
        list1.text = item.title
        list2.text = item.content
        list3.text = item.sendTime
    }

}
