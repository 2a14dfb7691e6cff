/*
 * Fills each session row. Glide loads the item's ivHeader into the ImageView, and four text fields
 * are copied directly into matching TextViews of the given layout.
 */
package com.jallaza.zallezo.subscription.bizmessage.adapter

import android.widget.ImageView
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.SessionInfo

class SessionAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<SessionInfo, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SessionInfo) {
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        val tvCustomerName = holder.getView<TextView>(R.id.tvCustomerName)
        val tvPosition = holder.getView<TextView>(R.id.tvPosition)
        val tvCustomTime = holder.getView<TextView>(R.id.tvCustomTime)
        val tvCustomerInfo = holder.getView<TextView>(R.id.tvCustomerInfo)
        // Glide.with(context) ties the load to that context's lifecycle. Loading into a recycled
        // ImageView cancels the request it held for its previous row.
        Glide.with(context)
            .load(item.ivHeader)
            .into(ivHead)
        tvCustomerName.text = item.tvCustomerName
        tvPosition.text = item.tvPosition
        tvCustomTime.text = item.tvCustomTime
        tvCustomerInfo.text = item.tvCustomerInfo
    }

}
