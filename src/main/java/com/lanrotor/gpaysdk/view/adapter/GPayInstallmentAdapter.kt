/*
 * Shows installment plans as selectable rows and keeps two indices: a pending highlight that
 * follows taps and a committed selection. A tap calls itemClick, moves pendingPosition to the row
 * and redraws all rows. bind highlights only the row equal to pendingPosition. commitSelection
 * keeps the tap, and restoreSelection moves the highlight back to the last committed row.
 */
package com.lanrotor.gpaysdk.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ItemInstallmentRvGpaySdkBinding
import com.lanrotor.gpaysdk.service.models.Installment
import com.lanrotor.gpaysdk.utils.Utils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 分期付款适配器
 */
class GPayInstallmentAdapter(context: Context, private val itemClick: (itemView: View, itemPosition: Int) -> Unit) :
    RecyclerView.Adapter<GPayInstallmentAdapter.ViewHolder>() {

    private var installments: List<Installment> = ArrayList()

    /**
     * Last committed index; it starts at 0, so restoreSelection before any commit highlights the
     * first row.
     */
    private var selectedPosition = 0
    /**
     * -1 means no row is highlighted, which is the state after construction and after
     * commitSelection.
     */
    var pendingPosition = -1


    // 将选择移动到最终确认数据
    fun commitSelection() {
        if (pendingPosition == -1) return
        selectedPosition = pendingPosition
        // After a commit pendingPosition is -1 again, so the redraw shows no highlighted row until
        // restoreSelection or another tap.
        pendingPosition = -1
        notifyDataSetChanged()
    }

    // 恢复视觉上的选择
    fun restoreSelection() {
        // With committed 2 and pending 4, this redraws row 2 as selected.
        pendingPosition = selectedPosition
        notifyDataSetChanged()
    }

    var payStyle: PayStyle? = null

    // ViewHolder类，用于持有列表项的视图组件
    inner class ViewHolder(private val binding: ItemInstallmentRvGpaySdkBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The click listener reads layoutPosition at tap time, while the highlight check reads it
         * during bind.
         */
        fun bind(installmentItem: Installment) {
            // 设置点击监听器
            itemView.setOnClickListener {
                // 触发自定义点击事件
                itemClick(itemView, layoutPosition)

                // 标记该项为选择状态
                pendingPosition = layoutPosition
                // 刷新列表以更新UI
                notifyDataSetChanged()

                // 使用Sensors SDK追踪点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // 如果当前项是选择项，设置选中背景
            if (pendingPosition == layoutPosition) {
                // Four backgrounds cover the cases, selected or not, each in a dark and a light
                // variant.
                if (payStyle == PayStyle.DARK){
                    binding.rootLayout.setBackgroundResource(R.drawable.dark_gpay_pay_installment_bg_sel)
                }else{
                    binding.rootLayout.setBackgroundResource(R.drawable.gpay_pay_installment_bg_sel)
                }
            } else {
                if (payStyle == PayStyle.DARK){
                    binding.rootLayout.setBackgroundResource(R.drawable.dark_gpay_pay_installment_bg_unsel)
                }else{
                    binding.rootLayout.setBackgroundResource(R.drawable.gpay_pay_installment_bg_unsel)
                }
            }

            // 根据payStyle设置文本颜色
            if (payStyle == PayStyle.DARK) {
                // Colors come from the application resources; if Utils.getApp() yields null, the
                // text keeps whatever color the recycled row had.
                Utils.getApp()?.resources?.let {
                    val white = it.getColor(R.color.white)
                    binding.titleText.setTextColor(white)
                    binding.descText.setTextColor(white)
                }
            } else {
                Utils.getApp()?.resources?.let {
                    val black = it.getColor(R.color.black)
                    binding.titleText.setTextColor(black)
                    binding.descText.setTextColor(black)
                }
            }

            // 设置分期付款信息
            binding.titleText.text = "¥${installmentItem.cost}x${installmentItem.stage}期"
            // For cost 100, stage 3 and serviceCharge 2 the row reads "¥100x3期" and "含手续费 ¥2/期",
            // each value in its default string form.
            binding.descText.text = "含手续费 ¥${installmentItem.serviceCharge}/期"
        }

    }

    // 创建ViewHolder的方法，用于初始化视图组件
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInstallmentRvGpaySdkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // 绑定ViewHolder的方法，用于给ViewHolder的组件赋值
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(installments[position])
    }


    override fun getItemCount(): Int {
        return installments.size
    }

    /**
     * A null list is ignored; otherwise the list is replaced and all rows redrawn, while both
     * indices keep their old values.
     */
    fun updateList(newInstallments: List<Installment>?) {
        newInstallments?.let {
            installments = newInstallments
            notifyDataSetChanged()
        }
    }
}
