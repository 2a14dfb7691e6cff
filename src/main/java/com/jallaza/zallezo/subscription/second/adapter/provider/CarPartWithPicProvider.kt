/*
 * Binds a part row that shows both a delivery status (tvState) and a pick-up status (tvStateOut).
 * carState gives each of them a yes or no icon, and the rows use view type 2.
 */
package com.jallaza.zallezo.subscription.second.adapter.provider

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoResponseBodies
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CarPartWithPicProvider(val type: Int) :
    BaseItemProvider<CheckCarInfoResponseBodies>() {

    override fun getLayoutId(): Int {
        return R.layout.subs_item_part_three
    }

    override fun getItemViewType(): Int {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: CheckCarInfoResponseBodies) {
        helper.setText(R.id.tvName, item.departName)
        // Both descriptions are written as text here, then carState writes the text again when the
        // description is non-null.
        helper.setText(R.id.tvState, item.deliveryDepartDesc)
        helper.setText(R.id.tvStateOut, item.pickUpDepartDesc)
        // When a description is null, only the icon is removed, so a recycled view does not keep
        // the previous row's icon.
        item.deliveryDepartDesc?.let { carState(helper.getView(R.id.tvState), it) }
            ?: helper.getView<TextView>(R.id.tvState).setCompoundDrawables(null, null, null, null)
        item.pickUpDepartDesc?.let { carState(helper.getView(R.id.tvStateOut), it) }
            ?: helper.getView<TextView>(R.id.tvStateOut).setCompoundDrawables(null, null, null, null)
    }

    //车辆状态
    private fun carState(view: TextView, state: String) {
        view.text = state
        // Exact string comparison: any other text, even an empty description, shows the no icon.
        if (state == "完好") {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.subs_icon_yes)
            // setCompoundDrawables uses these bounds as they are, so without this call the icon
            // would have zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.subs_icon_no)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
        }
    }
}
