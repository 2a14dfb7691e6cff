/*
 * Keeps a list of DateChooseBean items and renders each one as a date cell showing its weekday and
 * day of month. Each mutator (refresh, clear, addMore, modify and partModify) changes mData under
 * lock and then sends the matching RecyclerView notification, so the next bind reads the updated
 * list. The public size fields are read on every bind and have no setter that notifies, so changes
 * to them show only when rows are rebound. Checked items get bold dark text and a visible
 * indicator line, holiday items show the tvFree label, and row clicks go to the registered
 * OnItemClickListener.
 */
package com.zallezo.lib.ui.widget.datechoose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiRvItemDateBinding
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean

class BookingDateItemAdapter(context: Context) :
    RecyclerView.Adapter<BookingDateItemAdapter.ViewHolder>() {

    /**
     * The innermost real container
     * (defaults to WRAP_CONTENT).
     */
    var itemWidth: Int = 0

    /**
     * lineWidth
     */
    var itemIndicatorWidth: Int = 0

    /**
     * lineHeight
     */
    var itemIndicatorHeight: Int = 0

    /**
     * Guards every write to mData. getItem, getItemCount and onBindViewHolder read the list
     * without taking it.
     */
    private val lock = Any()
    /**
     * The adapter owns this list: refresh and addMore copy the caller's elements in with addAll,
     * so later changes to the passed collection do not alter it.
     */
    private var mData: MutableList<DateChooseBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null
    private val mContext: Context = context


    /**
     * Replaces all items and always triggers a full rebind. It returns true only when the new
     * collection added at least one element.
     */
    fun refresh(collection: Collection<DateChooseBean>): Boolean {
        synchronized(
            lock
        ) {
            mData.clear()
            // An empty collection clears the list and returns false.
            return if (mData.addAll(collection)) {
                notifyDataSetChanged()
                true
            } else {
                notifyDataSetChanged()
                false
            }
        }
    }

    fun clear() {
        synchronized(
            lock
        ) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Appends items. With 5 existing rows and 3 new ones it calls notifyItemRangeInserted(5, 3),
     * while a list that was empty gets a full notifyDataSetChanged instead. An empty collection
     * changes nothing and returns false without notifying.
     */
    fun addMore(collection: Collection<DateChooseBean>): Boolean {
        synchronized(
            lock
        ) {
            val oldSize = mData.size
            return if (mData.addAll(collection)) {
                if (oldSize == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(
                        oldSize,
                        collection.size
                    )
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Bounds-checked lookup: a position below 0, or at or past the size, returns null instead of
     * throwing.
     */
    fun getItem(position: Int): DateChooseBean? {
        return if (position in 0 until mData.size) {
            mData[position]
        } else {
            null
        }
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    /**
     * Replaces the item in place by removing it and reinserting at the same index, so the size and
     * other positions stay the same. An index at or past the end is ignored.
     */
    fun modify(index: Int, newItem: DateChooseBean) {
        synchronized(
            lock
        ) {
            if (mData.size > index) {
                mData.removeAt(index)
                mData.add(index, newItem)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Same replacement as modify, but passes payloads to notifyItemChanged. Only the two-argument
     * onBindViewHolder is overridden, so RecyclerView's default payload overload still runs a full
     * bind.
     */
    fun partModify(index: Int, newItem: DateChooseBean, payloads: Any) {
        synchronized(lock) {
            if (mData.size > index) {
                mData.removeAt(index)
                mData.add(index, newItem)
                notifyItemChanged(index, payloads)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = UiRvItemDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        // Indexes mData directly; the position comes from RecyclerView and lies within
        // getItemCount.
        holder.bind(mData[position], position)
    }

    inner class ViewHolder(private val itemBinding: UiRvItemDateBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: DateChooseBean, pos: Int) {
            // Replaced on each bind, so the listener receives the position and item of this bind.
            // The click is forwarded first and then reported to the analytics tracker.
            itemView.setOnClickListener {
                mOnItemClickListener?.run { onItemClick(pos, data) }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Cloning the current constraints keeps the rest of the layout and overrides only
            // sizes. An itemWidth of 0 or less falls back to WRAP_CONTENT, while an itemWidth of
            // 120 fixes the container at 120 px.
            val set = ConstraintSet()
            set.clone(itemBinding.containerLayout)
            set.constrainWidth(
                R.id.containerLayout,
                if (itemWidth > 0) itemWidth else ConstraintSet.WRAP_CONTENT
            )
            set.constrainHeight(R.id.containerLayout, ConstraintSet.WRAP_CONTENT)
            // The indicator sizes are applied unchanged, so their default of 0 means
            // ConstraintSet.MATCH_CONSTRAINT rather than a fixed zero size.
            set.constrainWidth(R.id.vLine, itemIndicatorWidth)
            set.constrainHeight(R.id.vLine, itemIndicatorHeight)
            set.applyTo(itemBinding.containerLayout)

            itemBinding.tvWeek.text = data.dayOfWeek
            itemBinding.tvDate.text = data.dayOfMonth
            // Grey is reset on every bind because holders are recycled. Without this reset, a cell
            // that was bound as checked would keep its dark text; the checked branch below
            // overrides the grey.
            itemBinding.tvDate.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.color_9da2a5,
                    null
                )
            )
            itemBinding.tvWeek.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.color_9da2a5,
                    null
                )
            )
            if (data.isHoliday) {
                itemBinding.tvFree.visibility = View.VISIBLE
            } else {
                itemBinding.tvFree.visibility = View.GONE
            }
            // Both branches set the typeface and the indicator visibility so no state leaks
            // between recycled rows. INVISIBLE keeps the line's space reserved in the layout.
            if (data.isChecked) {
                itemBinding.tvDate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                itemBinding.tvWeek.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                itemBinding.tvDate.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_24292B,
                        null
                    )
                )
                itemBinding.tvWeek.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_24292B,
                        null
                    )
                )
                itemBinding.vLine.visibility = View.VISIBLE
            } else {
                itemBinding.tvDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                itemBinding.tvWeek.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                itemBinding.vLine.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Implemented by the caller and registered through setOnItemClickListener; it receives the
     * position and item captured at bind time.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, dateChooseBean: DateChooseBean)
    }
}
