/*
 * Binds CarConfigData rows to cells with a name, a price label, a circle-cropped image and a
 * selection ring. A selected row also styles its name in white bold, and an unselected one in
 * color_747676 at normal weight. Each branch resets visibility, colour and typeface together
 * because cells are reused for other rows.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CarConfig
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.StringUtils

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.bumptech.glide.request.RequestOptions

class CarConfigWheelAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<CarConfigData, BaseViewHolder>(layoutResId) {
    private val mockData = mutableListOf<CarConfig>()

    override fun convert(holder: BaseViewHolder, item: CarConfigData) {
        // The name view is looked up once here, so the selection styling below can change its
        // colour and typeface.
        val tvConfigName = holder.getView<TextView>(R.id.tvConfigName)
        holder.setText(R.id.tvConfigName, item.name)
        holder.setGone(R.id.tvWheelConfig, true)
        // A null, empty, "0.00" or "0" price shows subs_013. Other values are shown after the
        // subs_704 prefix.
        if (item.price.isNullOrEmpty() || item.price == "0.00" || item.price == "0") {
            holder.setText(R.id.tvPriceConfig, StringUtils.getString(R.string.subs_013))
        } else {
            holder.setText(R.id.tvPriceConfig,
                StringUtils.getString(R.string.subs_704) + item.price
            )
        }
        // Glide loads imageUrl with a CircleCrop transform into imgPic.
        Glide.with(context)
            .load(item.imageUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.imgPic))
        when {
            item.isSelect -> {
                holder.setVisible(R.id.imgCircle, true)
                // ColorUtil.parseColor turns the colour resource into a colour value for
                // setTextColor.
                tvConfigName.setTextColor(ColorUtil.parseColor(R.color.white))
                // A null typeface with BOLD gives the bold style of the default font family.
                tvConfigName.setTypeface(null, Typeface.BOLD);
            }
            else -> {
                // The unselected branch undoes every change the selected branch makes: ring,
                // colour and weight.
                holder.setGone(R.id.imgCircle, true)
                tvConfigName.setTextColor(ColorUtil.parseColor(R.color.color_747676))
                tvConfigName.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
