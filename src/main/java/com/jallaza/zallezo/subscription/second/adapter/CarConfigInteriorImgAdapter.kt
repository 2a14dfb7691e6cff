/*
 * Binds each CarConfigData row to a cell with its name, a price label, a circle-cropped image and
 * a selection ring. The list calls convert for each shown row, so every branch sets a visible or
 * gone state on its own.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CarConfig
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.zallezo.utils.StringUtils

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.bumptech.glide.request.RequestOptions

class CarConfigInteriorImgAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<CarConfigData, BaseViewHolder>(layoutResId) {
    private val mockData = mutableListOf<CarConfig>()
    override fun convert(holder: BaseViewHolder, item: CarConfigData) {
        holder.setText(R.id.tvConfigName, item.name)
        holder.setGone(R.id.tvWheelConfig, true)
        // A null, empty, "0.00" or "0" price shows the subs_013 text. Any other value is shown
        // after the subs_704 prefix, for example "199" becomes subs_704 + "199".
        if (item.price.isNullOrEmpty() || item.price == "0.00" || item.price == "0") {
            holder.setText(R.id.tvPriceConfig, StringUtils.getString(R.string.subs_013))
        } else {
            holder.setText(R.id.tvPriceConfig,
                StringUtils.getString(R.string.subs_704) + item.price
            )
        }
        // Glide loads imageUrl through a CircleCrop transform, so imgPic always shows a round
        // image.
        Glide.with(context)
            .load(item.imageUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.imgPic))
        // Selected rows show imgCircle and all others set it gone, which clears a ring left over
        // from a reused cell.
        when {
            item.isSelect -> holder.setVisible(R.id.imgCircle, true)
            else -> holder.setGone(R.id.imgCircle, true)
        }
    }
}
