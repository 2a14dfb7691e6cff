/*
 * Feeds a RecyclerView with a list of string keys. Each row shows its key in tvKey, and tapping a
 * row reports its position and key to the registered listener. Every mutator holds the shared lock
 * while it changes the list and issues the matching change notification, so each data change is
 * paired with its notification.
 */
package com.zallezo.lib.ui.widget.licensePlate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardCommonBinding

@SuppressLint("NotifyDataSetChanged")
class TerritorySoftInputItemAdapter(
    context: Context,
) : RecyclerView.Adapter<TerritorySoftInputItemAdapter.ViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mData = mutableListOf<String>()

    private val mContext: Context
    private val lock = Any()
    init {
        mContext = context
    }

    /**
     * Appends the collection. If the list was empty before, a full refresh is signalled; otherwise
     * only the new tail range is. For example, 3 existing keys plus 2 new gives an insert at 3 of
     * count 2. An empty collection makes addAll return false, so nothing is notified.
     */
    fun addMore(collection: Collection<String>): Boolean {
        synchronized(lock) {
            val itemCount = mData.size
            return if (mData.addAll(collection)) {
                if (itemCount == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(itemCount, collection.size)
                }
                true
            } else {
                false
            }
        }
    }

    fun clear() {
        synchronized(lock) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Bounds-checked lookup that returns null outside 0 until size, unlike onBindViewHolder, which
     * indexes directly.
     */
    fun getItem(position: Int): String? {
        return if (position >= 0 && position < mData.size) {
            mData[position]
        } else null
    }

    override fun getItemCount() = mData?.size ?: 0

    /**
     * Replaces the key at pos in place and notifies that single row; a pos not below the list size
     * is ignored.
     */
    fun modify(pos: Int, key: String) {
        synchronized(lock) {
            if (mData.size > pos) {
                mData.removeAt(pos)
                mData.add(pos, key)
                notifyItemChanged(pos)
            }
        }
    }

    /**
     * Same replacement as modify, but passes payload with the change notification. Only the
     * two-argument onBindViewHolder is overridden, so the row is still rebound in full.
     */
    fun partModify(pos: Int, key: String, payload: Any) {
        synchronized(lock) {
            if (mData.size > pos) {
                mData.removeAt(pos)
                mData.add(pos, key)
                notifyItemChanged(pos, payload)
            }
        }
    }

    fun refresh(collection: Collection<String>): Boolean {
        synchronized(lock) {
            mData.clear()
            val added = mData.addAll(collection)
            // The list was cleared, so the view must be told even when nothing was added
            notifyDataSetChanged()
            return added
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(mData[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UiRvItemKeyboardCommonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, key: String)
    }

    inner class ViewHolder(private val itemBinding: UiRvItemKeyboardCommonBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The click listener is set again on every bind, so a recycled row reports the key and
         * position it currently shows.
         */
        fun bind(str: String, position: Int) {
            itemView.setOnClickListener({
                mOnItemClickListener?.onItemClick(position, str)
            })
            itemBinding.tvKey.text = str
        }
    }

    var itemWidth = 0
    var itemIndicatorWidth = 0
    var itemIndicatorHeight = 0
}
