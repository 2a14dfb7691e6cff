/*
 * Renders car part cells in a row of five. Each cell shows a description, a tag when isBroken is
 * not 0, and bold white text with a vChecked mark when checked is not 0. Every bind sets the cell
 * width from the screen width, and both branches set each state so reused cells start clean.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoFilteredBodies
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.ScreenUtil
import com.zallezo.utils.SizeUtils

class CarPartAdapter(layoutResId: Int) :
    BaseQuickAdapter<CheckCarInfoFilteredBodies, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(holder: BaseViewHolder, item: CheckCarInfoFilteredBodies) {
        holder.setText(R.id.tvPartName, item.description)
        // INVISIBLE keeps the tag's space in the layout, so the text does not move when a part is
        // not broken.
        when (item.isBroken) {
            0 -> {
                holder.getView<View>(R.id.ivReadTag).visibility = View.INVISIBLE
            }
            else -> {
                holder.getView<View>(R.id.ivReadTag).visibility = View.VISIBLE
            }
        }
        val tvPartName = holder.getView<TextView>(R.id.tvPartName)
        // A checked value of 0 gives the default typeface in color_9da2a5 with vChecked hidden.
        // Any other value gives bold white text with vChecked shown.
        when (item.checked) {
            0 -> {
                tvPartName.typeface = Typeface.DEFAULT
                tvPartName.setTextColor(ColorUtil.parseColor(R.color.color_9da2a5))
                holder.getView<View>(R.id.vChecked).visibility = View.INVISIBLE
            }
            else -> {
                tvPartName.typeface = Typeface.DEFAULT_BOLD
                tvPartName.setTextColor(ColorUtil.parseColor(R.color.white))
                holder.getView<View>(R.id.vChecked).visibility = View.VISIBLE
            }
        }
        val conParent = holder.getView<ConstraintLayout>(R.id.conParent)
        val params = conParent.layoutParams
        // The width is the screen width minus 32dp, split five ways with integer division. For a
        // 1080 px screen at density 3, (1080 − 96) / 5 = 196 px.
        params.width = (ScreenUtil.getScreenWidth(context) - SizeUtils.dp2px(32f)) / 5
        // Assigning layoutParams back makes the view lay out again at the new width.
        conParent.layoutParams = params
    }
}
