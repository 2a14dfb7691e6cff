/*
 * Shows pictures with remarks: each DepartImages item writes its mark after a fixed label into
 * tvName, and Glide loads its image into ivPic.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.DepartImages

/**
 * layoutResId is stored as a property but serves only as the row layout handed to the base class.
 */
class CheckChildImageListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<DepartImages, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DepartImages) {
        holder.setText(R.id.tvName, "备注：" + item.mark)
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.ivPic))
    }
}
