/*
 * Shows settings entries in a horizontal-style RecyclerView row set, each with a title and an icon
 * picked from the entry's id. updateList replaces the backing list with the caller's own instance,
 * not a copy, and redraws everything. A click calls the itemClick lambda given at construction
 * with the row view and its entry, which does nothing by default, and then passes the view to
 * SensorsDataAutoTrackHelper.trackViewOnClick. Only the first row gets a 54 dp left inset.
 */
package com.zallezo.sdk.ditto.webviewui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.databinding.ItemMorePanelBinding
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.zallezo.utils.SizeUtils
import java.util.ArrayList

/**
 * <p>
 *     设置分组条目的适配器
 * </p>
 */
class SettingsItemAdapter constructor(
    context: Context
    , private val itemClick: (View, SettingsItem) -> Unit = { _, _ -> }) :
    RecyclerView.Adapter<SettingsItemAdapter.ViewHolder>() {
    private val mContext: Context = context
    private var mData: MutableList<SettingsItem> = ArrayList()

    override fun getItemCount(): Int {
        return mData.size
    }

    // A null argument is ignored and the current items stay on screen. Otherwise the adapter reads
    // the caller's list instance directly from then on.
    fun updateList(mData: MutableList<SettingsItem>?) {
        if (mData != null) {
            this.mData = mData
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(mData[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMorePanelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    inner class ViewHolder(private val itemBinding: ItemMorePanelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Margins are set on every bind because views are recycled: a view that once held position
         * 0 must lose its inset when it is reused further down.
         */
        fun bind(settingsItem: SettingsItem, position: Int) {
            (itemView.layoutParams as RecyclerView.LayoutParams).let {
                if (position == 0) {
                    // Leading inset of 54 dp, converted to pixels by SizeUtils.dp2px, applied to
                    // the first entry only.
                    it.setMargins(SizeUtils.dp2px(54.0f), 0, 0, 0)
                } else {
                    it.setMargins(0, 0, 0, 0)
                }
            }
            itemView.setOnClickListener { view: View? ->
                itemClick.invoke(itemView, settingsItem)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // A null title is shown as empty text.
            itemBinding.tvItemName.text = settingsItem.title ?: ""
            // Only the ids "reload", "open_in_browser" and "copy_link" set an icon here; any other
            // id leaves the image view as it is.
            when(settingsItem.id) {
                "reload" -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_reload)
                "open_in_browser" -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_open_in_browser)
                "copy_link" -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_copy_link)
            }
        }
    }
}
