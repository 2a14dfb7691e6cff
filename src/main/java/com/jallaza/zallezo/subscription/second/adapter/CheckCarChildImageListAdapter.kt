/*
 * Shows images with notes: each DepartImages puts its mark after a fixed label in tvName, and
 * Glide loads its image into ivPic.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.DepartImages

/**
 * layoutResId is kept as a property but is used only as the row layout given to the base class.
 */
class CheckCarChildImageListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<DepartImages, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DepartImages) {
        holder.setText(R.id.tvName, "备注：" + item.mark)
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.ivPic))
    }
}
