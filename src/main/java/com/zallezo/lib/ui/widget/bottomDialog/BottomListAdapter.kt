/*
 * RecyclerView adapter that shows a list of strings, one text row each, and reports taps through
 * MyOnItemClickListener. refresh replaces the contents and addMore appends to them. Both run under
 * the same lock and copy the items into the adapter's own list, and bound rows read from that list
 * by position.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.databinding.UiRvItemBottomListBinding
import com.lanrotor.gpaysdk.utils.click

class BottomListAdapter(context: Context) :
    RecyclerView.Adapter<BottomListAdapter.ViewHolder>() {
    private val mData: MutableList<String> = ArrayList()
    private val mContext: Context = context
    private var mOnItemClickListener: MyOnItemClickListener? = null
    /**
     * Monitor shared by refresh and addMore, so a replace and an append do not interleave on the
     * list.
     */
    private val lock = Any()

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Clears first, then copies the items into the adapter's own list. An empty collection leaves
     * the list cleared, notifies the change and returns false.
     */
    fun refresh(collection: Collection<String>): Boolean {
        synchronized(lock) {
            mData?.clear()
            return if (mData?.addAll(collection) == true) {
                notifyDataSetChanged()
                true
            } else {
                notifyDataSetChanged()
                false
            }
        }
    }

    /**
     * Appends the items and returns whether any were added. With 3 existing items and 2 new ones,
     * rows 3 and 4 are announced through notifyItemRangeInserted(3, 2). A list that was empty
     * before gets a full refresh instead. An empty collection adds nothing, returns false and
     * sends no notification.
     */
    fun addMore(collection: Collection<String>): Boolean {
        synchronized(lock) {
            val dataSize = mData?.size
            return if (mData?.addAll(collection) == true) {
                if (null == dataSize || dataSize == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(dataSize, collection.size)
                }
                return true
            } else {
                false
            }
        }
    }

    fun setOnItemClickListener(clickListener: MyOnItemClickListener) {
        this.mOnItemClickListener = clickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        mData[position]?.let { holder.bind(it, position) }
    }

    interface MyOnItemClickListener {
        fun onItemClick(position: Int, itemData: String)
    }

    inner class ViewHolder(
        private val itemBinding: UiRvItemBottomListBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Reinstalls the click handler on each bind, capturing the position and text this holder
         * was bound with, so a tap reports exactly those values.
         */
        fun bind(data: String, position: Int) {
            with(itemBinding) {
                itemView.click {
                    mOnItemClickListener?.onItemClick(position, data)
                }
                tvItem.text = data
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            UiRvItemBottomListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(itemBinding)
    }
}
