/*
 * Binds car color options with a name, a price label, a circle-cropped Glide image, a selection
 * ring, and dimmed styling that depends on the optional field. The selection branch sets the ring
 * visibility and the name's color and weight. The optional branch runs afterwards and sets the
 * name color again through the holder, so the name's final color comes from optional and only the
 * typeface comes from selection.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.StringUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class CarConfigColorAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<CarConfigData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CarConfigData) {

        val tvConfigName = holder.getView<TextView>(R.id.tvConfigName)
        holder.setText(R.id.tvConfigName, item.name)
        // The wheel label is hidden on every color row.
        holder.setGone(R.id.tvWheelConfig, true)
        // Null, empty, "0" and "0.00" all show subs_013. Any other string, such as "0.0" or
        // "12.5", is shown as-is after the subs_704 prefix, with no StringAmountUtils formatting.
        if (item.price.isNullOrEmpty() || item.price == "0.00" || item.price == "0") {
            holder.setText(R.id.tvPriceConfig, StringUtils.getString(R.string.subs_013))
        } else {
            holder.setText(
                R.id.tvPriceConfig, StringUtils.getString(R.string.subs_704) + item.price
            )
        }
        Glide.with(context).load(item.imageUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.imgPic))
        if (item.isSelect) {
            holder.setVisible(R.id.imgCircle, true)
            tvConfigName.setTextColor(ColorUtil.parseColor(R.color.white))
            tvConfigName.setTypeface(null, Typeface.BOLD)
        } else {
            holder.setGone(R.id.imgCircle, true)
            tvConfigName.setTextColor(ColorUtil.parseColor(R.color.color_747676))
            tvConfigName.setTypeface(null, Typeface.NORMAL)
        }
        // When optional is 0, both texts use subs_color_4D747676 and the image drops to 0.3 alpha.
        // Any nonzero value uses subs_color_747676 and full alpha, which also restores a recycled,
        // dimmed image.
        if (item.optional != 0) {
            holder.setTextColor(
                R.id.tvConfigName, ColorUtil.parseColor(R.color.subs_color_747676)
            )
            holder.setTextColor(
                R.id.tvPriceConfig, ColorUtil.parseColor(R.color.subs_color_747676)
            )
            holder.getView<ImageView>(R.id.imgPic).alpha = 1.0f
        } else {
            holder.setTextColor(
                R.id.tvConfigName, ColorUtil.parseColor(R.color.subs_color_4D747676)
            )
            holder.setTextColor(
                R.id.tvPriceConfig, ColorUtil.parseColor(R.color.subs_color_4D747676)
            )
            holder.getView<ImageView>(R.id.imgPic).alpha = 0.3f
        }


    }
}
