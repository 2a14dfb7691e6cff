/*
 * Shows share targets in a RecyclerView, each with a title and an icon. updateList swaps in the
 * caller's list instance and redraws everything. An entry whose url is an http or https address
 * gets its icon loaded by Glide, with the bundled share icon shown while loading and on failure.
 * Any other entry has pending Glide work on that view cancelled and gets a bundled icon chosen by
 * its id. Clicks go to the itemClick lambda given at construction and then to
 * SensorsDataAutoTrackHelper.trackViewOnClick. Only the first row gets a 54 dp left inset.
 */
package com.zallezo.sdk.ditto.webviewui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.databinding.ItemMorePanelBinding
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.zallezo.utils.SizeUtils
import java.util.ArrayList

/**
 * <p>
 *     分享分组条目的适配器
 * </p>
 */
class ShareItemAdapter(
    context: Context
    , private val itemClick: (View, ShareItem) -> Unit = { _, _ -> }) :
    RecyclerView.Adapter<ShareItemAdapter.ViewHolder>() {
    private val mContext: Context = context
    private var mData: MutableList<ShareItem> = ArrayList()

    override fun getItemCount(): Int {
        return mData.size
    }

    // A null argument is ignored and the current items stay shown; otherwise the caller's list
    // becomes the backing list without copying.
    fun updateList(mData: MutableList<ShareItem>?) {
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
         * The margin is reset on every bind because a recycled view that once held position 0
         * would otherwise keep its 54 dp inset.
         */
        fun bind(shareItem: ShareItem, position: Int) {
            (itemView.layoutParams as RecyclerView.LayoutParams).let {
                if (position == 0) {
                    it.setMargins(SizeUtils.dp2px(54.0f), 0, 0, 0)
                } else {
                    it.setMargins(0, 0, 0, 0)
                }
                // Assigning the edited params back makes the view request a new layout, so the
                // changed margin takes effect.
                itemView.layoutParams = it
            }
            itemView.setOnClickListener { view: View? ->
                itemClick.invoke(itemView, shareItem)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            itemBinding.tvItemName.text = shareItem.title ?: ""
            // URLUtil.isNetworkUrl accepts http and https addresses; anything else falls through
            // to the bundled icons below.
            if (URLUtil.isNetworkUrl(shareItem.url)) {
                Glide.with(mContext).load(shareItem.url)
                    .placeholder(R.drawable.ic_nav_share)
                    .error(R.drawable.ic_nav_share)
                    .into(itemBinding.imgItemIcon)
            } else {
                // Cancels any Glide load still aimed at this recycled view, so an image that
                // arrives late cannot replace the bundled icon set next.
                Glide.with(mContext).clear(itemBinding.imgItemIcon)
                // Only the ids "wechat", "timeline" and "weibo" set an icon here; any other id
                // leaves the image view as it is.
                when (shareItem.id) {
                    "wechat" -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_wechat)
                    "timeline" -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_timeline)
                    "weibo" -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_weibo)
                }
            }
        }
    }
}
