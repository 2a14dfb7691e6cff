/*
 * Lists check services by name, each with a leading yes or no icon taken from checkResult.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.view.View
import android.widget.TextView

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CheckServiceResponseBodies

class CarNecessaryAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<CheckServiceResponseBodies, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CheckServiceResponseBodies) {
        holder.setText(R.id.tvNecessary, item.serviceTypeName)
        // Only a checkResult of 1 gets the yes icon. A 0, a 2 or any other value gets the no icon.
        when (item.checkResult) {
            1 -> {
                val drawable = context.resources.getDrawable(R.drawable.subs_icon_yes)
                // setCompoundDrawables uses the drawable's bounds as they are, so they are set
                // here to its minimum size. Without bounds the icon would not be drawn.
                drawable.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                (holder.getView<View>(R.id.tvNecessary) as TextView).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }
            else -> {
                val drawable = context.resources.getDrawable(R.drawable.subs_icon_no)
                drawable.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                (holder.getView<View>(R.id.tvNecessary) as TextView).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
