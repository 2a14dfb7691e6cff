/*
 * Shows bank-card pay channels as rows with a check box, name and icon, styled by payStyle.
 * onBindViewHolder passes each PayChannel with its adapter position to ViewHolder.bind. bind ticks
 * the box only on the row matching selectedPosition. A tap stores that row's position in
 * selectedPosition and passes it to itemClick. updateList replaces the whole list and redraws
 * every row.
 */
package com.lanrotor.gpaysdk.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ItemChannelPayBankBinding
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.SizeUtils

/**
 * 银行卡支付渠道适配器
 */
internal class BankItemAdapter(
    val context: Context,
    private var items: List<PayChannel>,
    private val itemClick: (selectedPosition: Int) -> Unit
) : RecyclerView.Adapter<BankItemAdapter.ViewHolder>() {



    /**
     * Index of the ticked row, starting at the first one; bind compares each row's position
     * against it, and updateList does not reset it, so it can point past a shorter new list.
     */
    var selectedPosition = 0

    /**
     * Read on every bind, so a change shows only on rows bound afterwards; any value other than
     * PayStyle.DARK takes the light branch, null included.
     */
    var payStyle: PayStyle? = null

    // ViewHolder类，负责持有item的视图
    inner class ViewHolder(private val binding: ItemChannelPayBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定数据方法
         *
         * @param channel 数据项
         * @param position 数据项位置
         */
        fun bind(channel: PayChannel, position: Int) {
            // 设置选择框的状态，如果是选择框的位置，则设置为选中状态，否则设置为未选中状态
            binding.channelCheckBox.setChecked(selectedPosition == position)

            // 设置标题文本
            binding.mainText.text = channel.name

            // 设置图标的左边距
            val params = binding.gpayItemChanelIc.layoutParams as ViewGroup.MarginLayoutParams
            // The 22dp start margin is written on each bind, so recycled rows end up with the same
            // icon offset.
            params.marginStart = SizeUtils.dp2px(22f)
            binding.gpayItemChanelIc.layoutParams = params
            binding.setPayStyle(payStyle)

            // 设置图标
            binding.gpayItemChanelIc.setImageResource(channel.iconRes)

            // 设置背景和选择框的状态
            if (payStyle == PayStyle.DARK ) {
                // In dark mode the unchecked check-box color uses the same color resource as the
                // row background; the light branch leaves that color as it was.
                binding.channelCheckBox.setmUnCheckedColor(ContextCompat.getColor(context, R.color.gpay_color_25292b))
                binding.gpayItemRoot.background = ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_color_25292b)
            } else {
                binding.gpayItemRoot.background = ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_ffffff)
            }

            // 设置点击事件监听器
            itemView.click {
                // position is the value captured when this row was last bound, not read at tap
                // time, so the callback receives that bound index.
                selectedPosition = position
                itemClick(selectedPosition)
            }
        }
    }


    /**
     * 创建视图持有者实例
     *
     * @param parent ViewGroup，新视图将被添加到的父视图
     * @param viewType Int，视图的类型
     * @return ViewHolder，新创建的视图持有者实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 使用视图绑定功能从子项布局创建一个新视图
        val binding = ItemChannelPayBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // 返回一个新的视图持有者实例
        return ViewHolder(binding)
    }


    /**
     * 绑定视图持有者数据
     *
     * @param holder ViewHolder，要绑定数据的视图持有者
     * @param position Int，ViewHolder在适配器中的位置
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // 绑定ViewHolder的数据
        holder.bind(items[position], position)
    }

    /**
     * 获取项目数量
     *
     * @return Int，项目数量
     */
    override fun getItemCount(): Int {
        // 返回项目数量
        return items.size
    }

    /**
     * 更新列表
     *
     * @param newItems 新的项目列表
     */
    fun updateList(newItems: List<PayChannel>?) {
        // 如果新的项目列表不为空
        newItems?.let {
            // 更新项目列表
            items = it
            // 通知数据集已更改
            notifyDataSetChanged()
        }
    }
}
