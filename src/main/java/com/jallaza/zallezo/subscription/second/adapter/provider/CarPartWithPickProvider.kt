/*
 * Binds a part row with delivery and pick-up statuses plus two image lists. convert sets the two
 * status lines and decodes deliveryDepartImages and pickUpDepartImages from JSON with Gson. It
 * hands each list to its own CheckCarChildImageListAdapter in a vertical RecyclerView. Both
 * adapters are rebuilt on every bind, so the two fields only hold the ones from the last bound
 * row; the rows use view type 3.
 */
package com.jallaza.zallezo.subscription.second.adapter.provider

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CheckCarChildImageListAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoResponseBodies
import com.jallaza.zallezo.subscription.second.data.bean.DepartImages
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CarPartWithPickProvider(val type: Int) :
    BaseItemProvider<CheckCarInfoResponseBodies>() {
    /**
     * Shows the delivery images (jcImageLists) on recPartFour.
     */
    private lateinit var checkCarChildImageListAdapter: CheckCarChildImageListAdapter
    /**
     * Shows the pick-up images (scImageLists) on recPartFourChild.
     */
    private lateinit var jcCheckCarChildImageListAdapter: CheckCarChildImageListAdapter

    override fun getLayoutId(): Int {
        return R.layout.subs_item_part_four
    }

    override fun getItemViewType(): Int {
        return 3
    }

    override fun convert(helper: BaseViewHolder, item: CheckCarInfoResponseBodies) {
        helper.setText(R.id.tvName, item.departName)
        // tvHeart shows the delivery status and tvHeart1 the pick-up status; a null description
        // clears its text and icon.
        item.deliveryDepartDesc?.let { carState(helper.getView(R.id.tvHeart), it) }
            ?: helper.getView<TextView>(R.id.tvHeart).run { text = ""; setCompoundDrawables(null, null, null, null) }
        item.pickUpDepartDesc?.let { carState(helper.getView(R.id.tvHeart1), it) }
            ?: helper.getView<TextView>(R.id.tvHeart1).run { text = ""; setCompoundDrawables(null, null, null, null) }
        // An anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds DepartImages objects rather than plain maps.
        val lt: Type = object : TypeToken<List<DepartImages?>?>() {}.type
        val jcImageLists: List<DepartImages> =
            Gson().fromJson(item.deliveryDepartImages, lt)
        // Decoded with a second, equivalent TypeToken; the JSON in pickUpDepartImages is read as
        // an array of image objects.
        val scImageLists: List<DepartImages> = Gson().fromJson(
            item.pickUpDepartImages,
            object : TypeToken<List<DepartImages?>?>() {}.type
        )
        val recPartFour = helper.getView<RecyclerView>(R.id.recPartFour)
        val recPartFourChild = helper.getView<RecyclerView>(R.id.recPartFourChild)
        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two RecyclerViews.
        val linearLayout = LinearLayoutManager(context)
        val jcLinearLayout = LinearLayoutManager(context)
        recPartFour.layoutManager = linearLayout
        recPartFourChild.layoutManager = jcLinearLayout
        checkCarChildImageListAdapter =
            CheckCarChildImageListAdapter(R.layout.subs_item_part_four_childitem)
        jcCheckCarChildImageListAdapter =
            CheckCarChildImageListAdapter(R.layout.subs_item_part_four_childitem)
        recPartFour.adapter = checkCarChildImageListAdapter
        recPartFourChild.adapter = jcCheckCarChildImageListAdapter
        // toMutableList copies each decoded list into a new mutable list before it goes to its
        // adapter.
        checkCarChildImageListAdapter.setNewInstance(jcImageLists.toMutableList())
        jcCheckCarChildImageListAdapter.setNewInstance(scImageLists.toMutableList())
    }

    //车辆状态
    private fun carState(view: TextView, state: String) {
        view.text = state
        // Only an exact match with the literal earns the yes icon; any other text gets the no
        // icon.
        if (state == "完好") {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.subs_icon_yes)
            // Bounds are needed because setCompoundDrawables draws at the drawable's current
            // bounds.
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
