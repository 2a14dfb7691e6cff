package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import o0.k_2
import x0.g_2

/**
 * Shows one rights entry per row: an icon loaded from item.icon plus the item's name.
 */
class OrderSubsRightsAdapter(layoutResId: Int) :
    BaseQuickAdapter<RightsInfo, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RightsInfo) {
        // The icon request gets the options from g_2.n0(k_2()) before it goes into the image view.
        Glide.with(context).load(item.icon)
            .apply(g_2.n0(k_2())).into(holder.getView<ImageView>(R.id.imgCarRights))
        holder.setText(R.id.tvDesc, item.name)
    }
}
