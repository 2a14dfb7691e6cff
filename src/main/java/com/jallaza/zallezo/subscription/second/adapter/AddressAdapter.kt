/*
 * Binds nearby-store rows showing name, address, distance text and business hours, and puts a
 * checkbox drawable left of the title to mark the checked store. The navigation view is registered
 * as a child-click target, so taps on it go to the child click listener the caller attaches to
 * this adapter. locationHintShown belongs to the adapter, not a row, so the missing-distance toast
 * appears at most once however many rows lack a distance.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.zallezo.utils.blankj.ToastUtils

class AddressAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<ValueNearAddressInfo, BaseViewHolder>(layoutResId) {

    private var locationHintShown = false

    init {
        addChildClickViewIds(R.id.tv_navigation)
    }

    private fun setDrawableLeft(view: TextView, drawableId: Int) {
        val drawable = context.resources.getDrawable(drawableId)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
        // sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    override fun convert(helper: BaseViewHolder, item: ValueNearAddressInfo) {
        with(helper) {
            setText(R.id.tv_location_title, item.storeName)
            setText(R.id.tv_address, item.address)
            // A null distance clears tv_miles and shows a toast once per adapter.
            item.distance?.let {
                setText(R.id.tv_miles, it.text)
            } ?: run {
                setText(R.id.tv_miles, "")
                if (!locationHintShown) {
                    locationHintShown = true
                    ToastUtils().setMode("dark")
                        .show("请查看当前定位是否打开")
                }
            }
            setText(R.id.tv_business_time, "营业时间：${item.businessStartTime}-${item.businessEndTime}")

            val tvLocationTitle = getView<TextView>(R.id.tv_location_title)
            // Both branches set a drawable because a recycled holder would otherwise keep the
            // previous row's checkbox state.
            if (item.checked) {
                setDrawableLeft(tvLocationTitle, R.drawable.subs_icon_checkbox_check)
            } else {
                setDrawableLeft(tvLocationTitle, R.drawable.subs_icon_checkbox_default)
            }
        }
    }
}
