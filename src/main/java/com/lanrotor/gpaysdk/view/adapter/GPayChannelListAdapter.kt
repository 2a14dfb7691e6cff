package com.lanrotor.gpaysdk.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ItemChannelNewGpaySdkBinding
import com.lanrotor.gpaysdk.service.models.AmountInfo
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.click

/**
 * 收银台支付渠道列表：每行图标、名称、单选框，有营销活动的渠道下方显示红包行
 *
 * Rows are single-choice: the page clears the selection and then selects one row, which becomes
 * the value of the page's selected-channel LiveData.
 */
class GPayChannelListAdapter(
    private val context: Context,
    private val channels: MutableList<PayChannel>
) : RecyclerView.Adapter<GPayChannelListAdapter.ViewHolder>() {

    /** Tap on a row. */
    interface OnItemClickListener {
        fun onItemClick(convertView: View, position: Int)
    }

    var payStyle: PayStyle? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** Replaces the rows with [list]. */
    fun setDatas(list: List<PayChannel>) {
        channels.clear()
        channels.addAll(list)
        notifyDataSetChanged()
    }

    /** Unchecks every row; the page redraws them when it needs to. */
    fun clearSelection() {
        channels.forEach { it.isChecked = false }
    }

    /**
     * Checks the row at [position] and makes its channel the page's selected channel. A position
     * outside the list changes nothing. [amount] is the page's amount; the rows do not show it.
     */
    fun selectChannel(position: Int, selectedChannel: MutableLiveData<PayChannel>, amount: AmountInfo?) {
        val channel = channels.getOrNull(position) ?: return
        channel.isChecked = true
        selectedChannel.value = channel
        notifyDataSetChanged()
    }

    fun isSelected(position: Int): Boolean = channels.getOrNull(position)?.isChecked == true

    inner class ViewHolder(val binding: ItemChannelNewGpaySdkBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(channel: PayChannel) {
            binding.setChannelItem(channel)
            binding.setPayStyle(payStyle)
            binding.executePendingBindings()
            // The red ticket row shows only for a channel whose promotion link is a valid URL
            val link = channel.linkUrl
            if (!link.isNullOrEmpty() && URLUtil.isValidUrl(link)) {
                binding.redTicketLayout.visibility = View.VISIBLE
                binding.redTicketNameView.text = channel.ticketName
                binding.moreView.setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            } else {
                binding.redTicketLayout.visibility = View.GONE
            }
            binding.rootLayout.click {
                onItemClickListener?.onItemClick(it, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemChannelNewGpaySdkBinding>(
            LayoutInflater.from(parent.context), R.layout.item_channel_new_gpay_sdk, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    override fun getItemCount(): Int = channels.size
}
