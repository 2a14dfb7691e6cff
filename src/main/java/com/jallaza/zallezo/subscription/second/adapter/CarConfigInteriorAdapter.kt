/*
 * Binds one interior section per item: a fixed heading, a description, and a nested four-column
 * grid of options driven by CarConfigInteriorImgAdapter. A click on an option reports its position
 * and id through callBack, makes it the only selected entry, shows its description and redraws the
 * grid. The isSelect flags are stored on the item's interiorDataList objects, so they persist when
 * the row is rebound.
 */
package com.jallaza.zallezo.subscription.second.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.InteriorData
import com.zallezo.subscription.common.second.widget.itemDecoration.GridItemDecoration
import com.zallezo.utils.SizeUtils

class CarConfigInteriorAdapter(
    private val layoutResId: Int,
    private val callBack: (position: Int, configId: String) -> Unit = { _, _ -> }
) :
    BaseQuickAdapter<InteriorData, BaseViewHolder>(layoutResId) {

    private lateinit var carConfigImgAdapter: CarConfigInteriorImgAdapter

    override fun convert(holder: BaseViewHolder, item: InteriorData) {

        holder.setText(R.id.tvConfigName, "内饰")
        holder.setVisible(R.id.tvInteriorDesc, true)
        holder.setVisible(R.id.lineView, true)

        val recConfig = holder.getView<RecyclerView>(R.id.recConfig)
        recConfig.layoutManager = GridLayoutManager(context, 4)
        // Recycled holders keep their decorations, so adding one on every bind would stack the
        // 16dp and 20dp spacing.
        if (recConfig.itemDecorationCount == 0) { //避免重复添加
            recConfig.addItemDecoration(
                GridItemDecoration.Builder(context).setHorizontalSpan(SizeUtils.dp2px(16f).toFloat())
                    .setVerticalSpan(SizeUtils.dp2px(20f).toFloat()).setShowLastLine(false)
                    .setColorResource(R.color.color_ff171a1b).build()
            )
        }


        val carConfigVos = item.interiorDataList
        // Each bind starts from the first option's description, whichever option isSelect marks.
        holder.setText(R.id.tvInteriorDesc, carConfigVos!![0].description)
        carConfigImgAdapter = CarConfigInteriorImgAdapter(R.layout.subs_item_config_appearance)
        recConfig.adapter = carConfigImgAdapter

        carConfigImgAdapter.setNewInstance(item.interiorDataList?.toMutableList())
        carConfigImgAdapter.setOnItemClickListener { adapter, _, position ->
            /**
             * isSelect刷新
             */
                callBack.invoke(position, item.interiorDataList!![position].id ?: "")
            item.interiorDataList!!.forEach { carConfigData ->
                carConfigData.isSelect = false
            }
            item.interiorDataList!![position].isSelect = true
            holder.setText(R.id.tvInteriorDesc, item.interiorDataList!![position].description)
            adapter.notifyDataSetChanged()
        }
    }
}
