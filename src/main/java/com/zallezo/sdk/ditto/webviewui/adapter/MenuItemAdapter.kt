/*
 * Keeps a list of menu items for a RecyclerView and binds each one to a row that shows its name.
 * Every change to the list is made under one lock and followed at once by the matching
 * RecyclerView notification: a range insert, a single-row change or a full redraw. Each bound row
 * forwards its click to an optional listener, passing the position and item it was bound with, and
 * then hands the clicked view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.zallezo.sdk.ditto.webviewui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.sdk.ditto.webviewui.databinding.DittoRvItemMenuBinding
import com.zallezo.sdk.ditto.webviewui.model.MenuItem
import java.util.ArrayList

/**
 * <p>
 *     菜单条目的适配器。
 * </p>
 */
class MenuItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {
    /**
     * Shared monitor for the list-changing methods, so another writer using it cannot change mData
     * between one method's edit and its notification.
     */
    private val lock = Any()
    private var mData: MutableList<MenuItem> = ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Returns true only if the list grew. When the list was empty, a full redraw is sent;
     * otherwise only the appended range is announced, e.g. 3 existing items plus 2 new ones gives
     * notifyItemRangeInserted(3, 2).
     */
    fun addMore(collection: Collection<MenuItem>): Boolean {
        synchronized(lock) {
            // Read before addAll, so it is the index where the first new item lands.
            val positionStart = mData.size
            val changed = mData.addAll(collection)
            if (changed) {
                if (positionStart == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(positionStart, collection.size)
                }
            }
            return changed
        }
    }

    /**
     * Positions outside the list, such as -1 or the current size, give null instead of throwing.
     */
    fun getItem(position: Int): MenuItem? {
        if (position in mData.indices) {
            return mData[position]
        }
        return null
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Swaps in the new item at the same index and redraws only that row; a position equal to or
     * past the list size is ignored and sends no notification.
     */
    fun modify(position: Int, newMenu: MenuItem) {
        synchronized(lock) {
            if (mData.size > position) {
                mData.removeAt(position)
                mData.add(position, newMenu)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Same replacement as modify, but the payload travels with the change notification so
     * RecyclerView can be asked for a partial rebind of that row.
     */
    fun partModify(position: Int, newMenu: MenuItem, payload: Any) {
        synchronized(lock) {
            if (mData.size > position) {
                mData.removeAt(position)
                mData.add(position, newMenu)
                notifyItemChanged(position, payload)
            }
        }
    }

    /**
     * Replaces the whole list and returns true only if the new collection was non-empty. The
     * redraw is still sent when previously shown items are cleared, so emptying a populated list
     * updates the screen. Passing an empty collection to an empty adapter sends nothing.
     */
    fun refresh(collection: Collection<MenuItem>): Boolean {
        var changed: Boolean
        synchronized(lock) {
            val hadItems = mData.isNotEmpty()
            mData.clear()
            changed = mData.addAll(collection)
            if (changed || hadItems) {
                notifyDataSetChanged()
            }
        }
        return changed
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        this.mOnItemClickListener = clickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(mData[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DittoRvItemMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val itemBinding: DittoRvItemMenuBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The listener is set again on every bind, so a recycled row reports the menu and position
         * it now shows, not the ones it held before.
         */
        fun bind(menu: MenuItem, position: Int) {
            itemView.setOnClickListener { view: View? ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener?.onItemClick(position, menu)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            itemBinding.tvMenuTitle.text = menu.itemName
        }
    }

    /**
     * <p>
     *     条目点击监听。
     * </p>
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: MenuItem?)
    }
}
