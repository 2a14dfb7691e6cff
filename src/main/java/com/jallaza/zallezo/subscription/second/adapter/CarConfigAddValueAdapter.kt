/*
 * Binds selectable value-added service cards with a Glide-loaded image, name, title, a price
 * prefixed by the subs_704 string, and a checkbox background that mirrors isSelect. The card image
 * is registered as a child-click view, so taps on it reach the caller's child click listener
 * rather than the row click.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.utils.StringUtils

class CarConfigAddValueAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AddValueServiceData, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.imgCard)
    }

    override fun convert(holder: BaseViewHolder, item: AddValueServiceData) {
        val checkBox = holder.getView<ImageView>(R.id.checkBox)

        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.imgCard))

        holder.setText(R.id.tvServiceName, item.serviceName)
        // Only chargeType 2 appends the subs_705 string after the formatted amount; any other
        // value, null included, shows the prefixed amount alone.
        if (item.chargeType != 2) {
            holder.setText(
                R.id.tvServicePrice,
                StringUtils.getString(R.string.subs_704) + StringAmountUtils.amountChange(item.price.toString())
            )
        } else {
            holder.setText(
                R.id.tvServicePrice,
                StringUtils.getString(R.string.subs_704) + StringAmountUtils.amountChange(item.price.toString()) + StringUtils.getString(
                    R.string.subs_705
                )
            )
        }
        holder.setText(R.id.tvTitle, item.serviceTitle)
        // Both states are set explicitly so a recycled holder drops the previous item's checkbox
        // background.
        if (item.isSelect) {
            checkBox.setBackgroundResource(R.drawable.subs_icon_checkbox_check)
        } else {
            checkBox.setBackgroundResource(R.drawable.subs_icon_checkbox_default)
        }
    }
}
