package com.jallaza.zallezo.subscription.bizmessage.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageDetails
import com.zallezo.utils.SizeUtils

class NotifyAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<MessageOrNotifyByPageDetails, BaseViewHolder>(layoutResId) {
    /**
     * Binds one notification row. Every field is set on each call because holders are reused.
     */
    override fun convert(holder: BaseViewHolder, item: MessageOrNotifyByPageDetails) {
        val ivMessageDetailImage = holder.getView<ImageView>(R.id.ivNotifyListImage)
        val tvMessageDetailTitle = holder.getView<TextView>(R.id.tvNotifyTitle)
        val tvMessageDetailInfo = holder.getView<TextView>(R.id.tvNotifyTitleInfo)
        val tvMessageDetailDate = holder.getView<TextView>(R.id.tvNotifyInfoDate)
        val tvMessageTitleTips = holder.getView<TextView>(R.id.tvNotifyTitleTips)
        tvMessageDetailTitle.text = item.title
        tvMessageDetailInfo.text = item.content
        tvMessageDetailDate.text = item.sendTime
        val imageUrl = item.image
        // The image parent must be a FrameLayout, or the cast throws. Its height is screen width
        // minus 30dp. For example, a 1080px screen at density 3 gives 1080 - 90 = 990px.
        ivMessageDetailImage.layoutParams =
            (ivMessageDetailImage.layoutParams as FrameLayout.LayoutParams).apply {
                height = SizeUtils.getScreenSize(context).x - SizeUtils.dp2px(30f)
            }
        Glide.with(context).load(imageUrl).into(ivMessageDetailImage)
        // Only an empty string, not null, adds the 25dp top margin to the title.
        if ("" == imageUrl) {
            val titleParams = tvMessageDetailTitle.layoutParams as ConstraintLayout.LayoutParams
            titleParams.topMargin = SizeUtils.dp2px(25f)
            tvMessageDetailTitle.layoutParams = titleParams
        }
        if (item.readStatus == 0) {
            tvMessageTitleTips.visibility = View.VISIBLE
        } else {
            tvMessageTitleTips.visibility = View.GONE
        }
    }
}
