/*
 * Binds one exterior-colour item: it sets the option name and fills a nested 4-column grid with
 * the item's colours through a new CarConfigColorAdapter. A tap on a colour either shows a toast
 * and stops, or reports the colour through the callback and makes it the only selected entry. The
 * grid decoration is added once per recycled view, while the adapter is rebuilt on every bind.
 */
package com.jallaza.zallezo.subscription.second.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarConfigColorAdapter
import com.jallaza.zallezo.subscription.second.data.bean.ExteriorConfig
import com.zallezo.subscription.common.second.widget.itemDecoration.GridItemDecoration
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.ToastUtils
import com.adapter.library.adapter.base.provider.BaseItemProvider

/**
 * The default callback does nothing, so a provider built without one still handles selection but
 * reports nothing.
 */
class CarOptionColorProvider(
    val callBack: (position: Int, id: String, type: Int) -> Unit = { _: Int, _: String, _: Int ->

    }
) : BaseItemProvider<ExteriorConfig>() {
    override fun getItemViewType(): Int = 0
    override fun getLayoutId(): Int = R.layout.subs_item_exterior

    private lateinit var carConfigImgAdapter: CarConfigColorAdapter
    override fun convert(helper: BaseViewHolder, item: ExteriorConfig) {
        helper.setText(R.id.tvConfigName, item.optionName)
        val recyclerView = helper.getView<RecyclerView>(R.id.recConfig)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // The view holder is recycled, so this check stops the spacing decoration from being added
        // again on each bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .setHorizontalSpan(SizeUtils.dp2px(10f).toFloat())
                    .setVerticalSpan(SizeUtils.dp2px(20f).toFloat())
                    .setShowLastLine(false)
                    .setColorResource(R.color.color_ff171a1b)
                    .build()
            )
        }
        // A fresh adapter is created for every bind; the field keeps only the one made most
        // recently.
        carConfigImgAdapter = CarConfigColorAdapter(R.layout.subs_item_config_appearance)
        recyclerView.adapter = carConfigImgAdapter
        carConfigImgAdapter.setNewInstance(item.colorListData)
        carConfigImgAdapter.setOnItemClickListener { adapter, _, position ->
            if (item.colorListData != null && item.colorListData!![position] != null && item.colorListData!![position]?.optional == 0) {
                 if (item.colorListData?.get(position)?.id != "-1") {
                    ToastUtils().setMode("dark").show(R.string.common_613)
                    return@setOnItemClickListener
                }
            }
            // The callback always receives type 3 and runs only when the id is non-null, but the
            // selection below changes either way.
            item.colorListData!![position].id?.let { callBack(position, it, 3) }
            // Clears every flag first so exactly one colour is marked as selected after the tap.
            item.colorListData!!.forEach {
                it.isSelect = false
            }
            item.colorListData!![position].isSelect = true
            adapter.notifyDataSetChanged()
        }
    }
}
