/*
 * Binds a part row with one delivery status and the delivery photos. convert decodes
 * deliveryDepartImages from JSON into DepartImages and shows them in a vertical list through a new
 * CheckChildImageListAdapter. It then sets the status icon via carState; the rows use view type 1.
 */
package com.jallaza.zallezo.subscription.second.adapter.provider

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CheckChildImageListAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoResponseBodies
import com.jallaza.zallezo.subscription.second.data.bean.DepartImages
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CarTopImageProvider(val type: Int) : BaseItemProvider<CheckCarInfoResponseBodies>() {
    /**
     * Reassigned on each bind, so it refers only to the latest row's adapter.
     */
    private lateinit var checkChildImageListAdapter: CheckChildImageListAdapter

    override fun getLayoutId(): Int {
        return R.layout.subs_item_part_two
    }

    override fun getItemViewType(): Int {
        return 1
    }

    override fun convert(helper: BaseViewHolder, item: CheckCarInfoResponseBodies) {
        helper.setText(R.id.tvName, item.departName)
        // The TypeToken keeps List<DepartImages?> available at runtime, so Gson can build typed
        // elements from the JSON array.
        val lt: Type = object : TypeToken<List<DepartImages?>?>() {}.type
        val imageLists: List<DepartImages> =
            Gson().fromJson(item.deliveryDepartImages, lt)

        val rlvJC = helper.getView<RecyclerView>(R.id.rlvJC)
        val layoutManager = LinearLayoutManager(context)
        // A new layout manager is made on each bind, since a layout manager can belong to only one
        // RecyclerView at a time.
        rlvJC.layoutManager = layoutManager
        checkChildImageListAdapter =
            CheckChildImageListAdapter(R.layout.subs_item_part_two_childitem)
        rlvJC.adapter = checkChildImageListAdapter
        checkChildImageListAdapter.setNewInstance(imageLists.toMutableList())
        // Status text and icon are set only when a description exists; a null description leaves
        // tvState untouched.
        item.deliveryDepartDesc?.let { carState(helper.getView(R.id.tvState), it) }
    }

    //车辆状态
    private fun carState(view: TextView, state: String) {
        view.text = state
        // Exact comparison with the literal; any other description shows the no icon.
        if (state == "完好") {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.subs_icon_yes)
            // setCompoundDrawables uses the drawable's current bounds, so they are first set to
            // its minimum size.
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
