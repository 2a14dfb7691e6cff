/*
 * Binds each `DepartImages` to a row: its mark goes after the "备注：" (remark) label, and its image
 * is loaded into `ivPic` with Glide using the adapter's context.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.DepartImages

class CheckCarChildImageListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<DepartImages, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DepartImages) {
        holder.setText(R.id.tvName,"备注："+item.mark)
        com.bumptech.glide.Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.ivPic))
    }
}
