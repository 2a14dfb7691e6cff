/*
 * Shows one image per row, with each string item handed to Glide as the source for the row's
 * ImageView.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R

class CarRefundDetailAdapter(resId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivRefundItem = holder.getView<ImageView>(R.id.ivRefundItem)

        // Any exception thrown by the load call is caught and dropped, and the ImageView keeps
        // whatever it showed before.
        try {
            Glide.with(context).load(item).into(ivRefundItem)
        } catch (e: Exception) {

        }
    }
}
