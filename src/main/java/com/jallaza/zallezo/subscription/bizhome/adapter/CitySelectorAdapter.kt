/*
 * Shows each CityDataBean as one TextView and marks as selected any entry whose name contains the
 * current city from CityUtil.
 */
package com.jallaza.zallezo.subscription.bizhome.adapter

import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizhome.R
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.utils.CityUtil

class CitySelectorAdapter : BaseQuickAdapter<CityDataBean, BaseViewHolder>(R.layout.home_item_city_selector){
    override fun convert(holder: BaseViewHolder, item: CityDataBean) {
        val city = CityUtil.cityName() ?: "未知"

        holder.itemView.findViewById<TextView>(R.id.tv_city).apply {
            text = item.city ?: ""
            // This is a substring match, so several rows can be selected at once when their names
            // all contain the current city text.
            isSelected = text.contains(city)
        }

    }
}
