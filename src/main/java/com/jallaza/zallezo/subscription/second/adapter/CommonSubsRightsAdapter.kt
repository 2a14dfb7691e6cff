/*
 * Binds each RightsInfo to a fixed grid cell layout with a title, a brief text and an image. The
 * class is open so it can be subclassed.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

open class CommonSubsRightsAdapter :
    BaseQuickAdapter<RightsInfo, BaseViewHolder>(R.layout.subs_item_common_subs_rights_grid) {
    override fun convert(holder: BaseViewHolder, item: RightsInfo) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_desc, item.briefIntroduce)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap.
        // Glide's RoundedCorners radius of 15 is in pixels.
        Glide.with(context).load(item.introduceImage).apply(RequestOptions().transform(CenterCrop(),
            RoundedCorners(15)))
            .into(ivImg)
    }
}
