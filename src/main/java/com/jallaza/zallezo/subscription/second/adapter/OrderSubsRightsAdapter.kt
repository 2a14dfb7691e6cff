/*
 * Binds each rights entry to a row. The entry's icon is loaded into the row's image view with
 * Glide, and its name is set as the description text. Each row holds one icon and one label, with
 * no click handling set up here.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class OrderSubsRightsAdapter(layoutResId: Int) :
    BaseQuickAdapter<RightsInfo, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RightsInfo) {
        // The icon request gets the options from RequestOptions.bitmapTransform(CircleCrop()) before it goes into the image view.
        Glide.with(context).load(item.icon)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imgCarRights))
        holder.setText(R.id.tvDesc, item.name)
    }
}
