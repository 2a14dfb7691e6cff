/*
 * Renders each VersionData row as a selectable card with an optional price, the version and
 * battery names, speed-up and NEDC lines, and a checkbox. The subsType fixed at construction
 * decides for every row whether the price is shown. Each bind sets both the selected and
 * unselected styling, so reused cells never keep a previous row's state.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.utils.StringUtils

class CarConfigVersionAdapter(private val layoutResId: Int, private val subsType: String = "1") :
    BaseQuickAdapter<VersionData, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: VersionData) {
        // Only subsType "1" shows a price. Any other value sets tvPrice gone.
        when (subsType) {
            "1" -> {
                holder.setVisible(R.id.tvPrice, true)
                // The amount is passed through StringAmountUtils.amountChange and then prefixed
                // with "¥".
                holder.setText(R.id.tvPrice,"¥"+StringAmountUtils.amountChange(item.price))
            }
            else -> {
                holder.setGone(R.id.tvPrice, true)
            }
        }
        // The two names are joined with a single space, so "A" and "B" give "A B".
        holder.setText(R.id.tvConfigName,item.versionName + " " + item.batteryName)
        holder.setText(R.id.tvSpeedTime, StringUtils.getString(R.string.subs_700)+item.speedUp)
        holder.setText(R.id.tvFlash,StringUtils.getString(R.string.subs_701)+item.nedc)
        val checkBox = holder.getView<ImageView>(R.id.checkBox)
        item.let {
            // Selection sets conParent.isSelected, so any state-based background on the card
            // follows it, and it swaps the checkbox drawable to match.
            if(it.isSelect){
                val conParent = holder.getView<ConstraintLayout>(R.id.conParent)
                conParent.isSelected = true
                checkBox.setBackgroundResource(R.drawable.subs_icon_checkbox_check)
            }else{
                val conParent = holder.getView<ConstraintLayout>(R.id.conParent)
                conParent.isSelected = false
                checkBox.setBackgroundResource(R.drawable.subs_icon_checkbox_default)
            }
        }
    }
}
