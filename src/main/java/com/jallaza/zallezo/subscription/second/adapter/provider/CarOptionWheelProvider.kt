/*
 * Binds one ExteriorConfig row. It titles the row with optionName, pushes it 20dp down, and lays
 * out wheelListData as a four-column grid through a new CarConfigWheelAdapter. A tap on a cell
 * reports that cell to callBack and then moves the selection flag to it, so selection state lives
 * in the bean's own list.
 */
package com.jallaza.zallezo.subscription.second.adapter.provider

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarConfigWheelAdapter
import com.jallaza.zallezo.subscription.second.data.bean.ExteriorConfig
import com.zallezo.subscription.common.second.widget.itemDecoration.GridItemDecoration
import com.zallezo.utils.SizeUtils
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CarOptionWheelProvider(
    val callBack: (imgPosition: Int, imgUrl: String, type: Int) -> Unit = { _, _, _ -> },
) : BaseItemProvider<ExteriorConfig>() {

    // Replaced on every convert call, so it only refers to the adapter of the most recently bound
    // row.
    private lateinit var carConfigImgAdapter: CarConfigWheelAdapter

    override fun getLayoutId(): Int {
        return R.layout.subs_item_exterior
    }

    override fun getItemViewType(): Int {
        return 1
    }

    override fun convert(helper: BaseViewHolder, item: ExteriorConfig) {
        helper.setText(R.id.tvConfigName, item.optionName)
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.conParent)
        val layoutParams = constraintLayout.layoutParams as RecyclerView.LayoutParams
        layoutParams.topMargin = SizeUtils.dp2px(20f)
        constraintLayout.layoutParams = layoutParams
        val recyclerView = helper.getView<RecyclerView>(R.id.recConfig)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // Views are recycled between binds, so the decoration is added only when none is present;
        // without the check each rebind would stack another decoration and widen the gaps.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .setHorizontalSpan(SizeUtils.dp2px(16f).toFloat())
                    .setVerticalSpan(SizeUtils.dp2px(20f).toFloat())
                    .setShowLastLine(false)
                    .setColorResource(R.color.color_ff171a1b)
                    .build()
            )
        }
        carConfigImgAdapter = CarConfigWheelAdapter(R.layout.subs_item_config_appearance)
        recyclerView.adapter = carConfigImgAdapter
        carConfigImgAdapter.setNewInstance(item.wheelListData)
        // callBack gets the tapped position, the entry's id under the imgUrl parameter, and type
        // 1; it is skipped when id is null, but the selection still moves. Clearing every flag
        // first leaves one selected entry, e.g. tapping 2 after 0 leaves only 2 true.
        carConfigImgAdapter.setOnItemClickListener { adapter, _, position ->
            item.wheelListData!![position].id?.let { callBack(position, it, 1) }
            for (i in item.wheelListData!!) {
                i.isSelect = false
            }
            item.wheelListData!![position].isSelect = true
            adapter.notifyDataSetChanged()
        }
    }
}
