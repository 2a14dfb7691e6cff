/*
 * Binds address results to rows showing the place name and address from poiInfo, with a checkbox
 * image that follows isSelected. The navigation view is registered as a child click target when
 * the adapter is built. Taps on it then reach the adapter's child-click listener, not the row
 * click.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.ModelAddress

/**
 * 说明：地址
 */
class MapAddressAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<ModelAddress, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.tv_navigation)
    }
    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
     * minimum size first; with no bounds it would not show.
     */
    private fun setDrawableLeft(view: TextView, drawableId: Int) {
        val drawable = context.resources.getDrawable(drawableId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    override fun convert(helper: BaseViewHolder, item: ModelAddress) {
        helper.setText(R.id.tv_location_title, item.poiInfo?.name)
        helper.setText(R.id.tv_address, item.poiInfo?.address)

        val tvLocationTitle = helper.getView<TextView>(R.id.tv_location_title)
        // Both branches set the background, so a recycled row never keeps the check state of the
        // item it showed before.
        if (item.isSelected) {
            helper.getView<ImageView>(R.id.ivCheckBox)
                .setBackgroundResource(R.drawable.subs_icon_checkbox_check)
        } else {
            helper.getView<ImageView>(R.id.ivCheckBox)
                .setBackgroundResource(R.drawable.subs_icon_checkbox_default)
        }
    }
}
