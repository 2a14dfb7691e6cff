/*
 * Binds a list of car configurations, each with a circle-cropped image, a name and a price label.
 * A price that is null, empty, "0" or "0.00" shows the subs_013 string. Any other price is
 * formatted by StringAmountUtils and prefixed with subs_378.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigs
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class CarConfigInfoAdapter(layoutResId: Int) :
    BaseQuickAdapter<CarConfigs, BaseViewHolder>(layoutResId) {

    /**
     * The lint check is suppressed because the price text is built by concatenating a resource
     * string with the formatted amount.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CarConfigs) {

        val ivCarConfigInfo = holder.getView<ImageView>(R.id.ivCarConfigInfo)
        val tvCarConfigName = holder.getView<TextView>(R.id.tvCarConfigName)
        val tvCarConfigPrice = holder.getView<TextView>(R.id.tvCarConfigPrice)
        try {
            Glide.with(context).load(item.imageUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ivCarConfigInfo)
        } catch (e: Exception) {
        }
        tvCarConfigName.text = item.name
        // The zero test matches only these exact strings, so a value such as "0.0" still goes
        // through amountChange.
        if (item.price.isNullOrEmpty() || "0" == item.price || "0.00" == item.price) {
            tvCarConfigPrice.text = context.getString(R.string.subs_013)
        } else {
            //价格处理
            tvCarConfigPrice.text =
                context.getString(R.string.subs_378) + StringAmountUtils.amountChange(item.price)
        }


    }
}
