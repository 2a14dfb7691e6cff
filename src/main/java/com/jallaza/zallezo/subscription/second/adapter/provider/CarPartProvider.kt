/*
 * Binds a part row that has only a name and one delivery status. convert writes departName and
 * passes the status text to carState, which puts a yes or no icon at the left of the same
 * TextView. View type 0 keeps these rows apart from the other providers' layouts.
 */
package com.jallaza.zallezo.subscription.second.adapter.provider

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoResponseBodies
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CarPartProvider(val type: Int) : BaseItemProvider<CheckCarInfoResponseBodies>() {

    override fun getLayoutId(): Int {
        return R.layout.subs_item_part_one
    }

    override fun getItemViewType(): Int {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: CheckCarInfoResponseBodies) {
        helper.setText(R.id.tvName, item.departName)
        // A null description clears the status text and icon.
        val tvState: TextView = helper.getView(R.id.tvState)
        item.deliveryDepartDesc?.let { carState(tvState, it) } ?: run {
            tvState.text = ""
            tvState.setCompoundDrawables(null, null, null, null)
        }
    }

    //车辆状态
    private fun carState(view: TextView, state: String) {
        view.text = state
        // Only an exact match with this literal earns the yes icon; any other text, including an
        // empty string, gets the no icon.
        if (state == "完好") {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.subs_icon_yes)
            //调用setBounds设置图片宽高，方法原型：setBounds(int left, int top, int right, int bottom)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // setCompoundDrawables draws with the drawable's own bounds, which is why setBounds
            // has to run before this call.
            view.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.subs_icon_no)
            //调用setBounds设置图片宽高，方法原型：setBounds(int left, int top, int right, int bottom)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
        }
    }
}
