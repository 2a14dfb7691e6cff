/*
 * Keeps a list of TimeChooseBean slots and renders each one as a time cell with a range text and
 * an availability label. The list mutators change mData under a lock and send matching
 * RecyclerView notifications. Three adapter-wide values (isHoliday, timeStatusVisible and
 * selectedTime) are set by plain setters that never notify, so callers must set them before
 * refreshing or trigger a rebind themselves. bind picks a style in order: a holiday greys out
 * every slot, otherwise a slot whose startTime matches selectedTime is highlighted, and the rest
 * are styled by status through switchEnbaleState.
 */
package com.zallezo.lib.ui.widget.datechoose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiRvItemTimeBinding
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean

class BookingTimeItemAdapter(context: Context) :
    RecyclerView.Adapter<BookingTimeItemAdapter.ViewHolder>() {

    /**
     * Taken by every list mutator. Reads in getItem, getItemCount and bind do not take it.
     */
    private val lock = Any()
    private var mData: MutableList<TimeChooseBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null
    private val mContext: Context = context
    /**
     * When true, every slot is shown as unreservable and no click is forwarded, whatever the
     * slot's status.
     */
    private var isHoliday: Boolean = false
    private var timeStatusVisible: Boolean = false
    /**
     * Compared with rows by startTime only, so any item with an equal start counts as selected,
     * even if it is a different object.
     */
    private var selectedTime: TimeChooseBean? = null

    /**
     * Always rebinds everything, so it also makes new setter values visible. It returns true only
     * if at least one element was added.
     */
    fun refresh(collection: Collection<TimeChooseBean>): Boolean {
        synchronized(lock) {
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
        synchronized(lock) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * With 8 rows and 4 new ones it notifies notifyItemRangeInserted(8, 4), covering positions 8
     * to 11. A list that was empty gets a full rebind, and an empty collection returns false with
     * no notification.
     */
    fun addMore(collection: Collection<TimeChooseBean>): Boolean {
        synchronized(
            lock
        ) {
            val oldSize = mData.size
            return if (mData.addAll(collection)) {
                if (oldSize == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(oldSize, collection.size)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns null for any position outside 0 until size instead of throwing.
     */
    fun getItem(position: Int): TimeChooseBean? {
        return if (position in 0 until mData.size) {
            mData[position]
        } else {
            null
        }
    }

    /**
     * Does not notify, so existing rows keep their old look until they are rebound.
     */
    fun setIsHoliday(isHoliday: Boolean) {
        this.isHoliday = isHoliday
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    /**
     * Null removes the highlight. Like the other setters, it takes effect only on the next bind.
     */
    fun setSelectTime(selectedTime: TimeChooseBean?) {
        this.selectedTime = selectedTime
    }

    fun setTimeStatusVisible(timeStatusVisible: Boolean) {
        this.timeStatusVisible = timeStatusVisible
    }

    /**
     * Swaps the item at index without shifting other rows. An index at or past the end is ignored.
     */
    fun modify(index: Int, newItem: TimeChooseBean) {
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
     * The payloads reach RecyclerView, but no payload overload is overridden, so the row still
     * gets a full bind.
     */
    fun partModify(index: Int, newItem: TimeChooseBean, payloads: Any) {
        synchronized(
            lock
        ) {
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
        val binding = UiRvItemTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.bind(mData[position], position)
    }

    inner class ViewHolder(private val itemBinding: UiRvItemTimeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: TimeChooseBean, pos: Int) {
            // The lambda reads isHoliday when the click happens, not when the row was bound, while
            // status comes from the item bound here. Tracking runs on every click, including
            // ignored ones.
            itemView.setOnClickListener {
                if (!isHoliday && data.status == 1) {
                    mOnItemClickListener?.run { onItemClick(pos, data) }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // A start of 09:00 and an end of 10:00 give "09:00-10:00". A null or empty endTime
            // leaves only the start, "09:00".
            itemBinding.tvReserveTime.text = StringBuffer(data.startTime).append(
                if (data.endTime.isNullOrEmpty()) {
                    ""
                } else {
                    "-" + data.endTime
                }
            )
            // INVISIBLE rather than GONE keeps the label's space, so the cell's layout is the same
            // whether or not the status is shown.
            itemBinding.tvReserveableStatus.visibility =
                if (timeStatusVisible) View.VISIBLE else View.INVISIBLE
            // Holiday styling ignores both status and selectedTime, so even a selected slot shows
            // grey.
            if (isHoliday) {
                itemBinding.tvReserveableStatus.text = mContext.getString(R.string.ui_unreserveable)
                itemBinding.clTimeItem.setBackgroundResource(R.drawable.ui_shape_rectangle_ededed_r4)
                itemBinding.tvReserveTime.typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                itemBinding.tvReserveTime.setTextColor(
                    ResourcesCompat.getColor(mContext.resources, R.color.color_8c8c8c, null)
                )
                itemBinding.tvReserveableStatus.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_8c8c8c,
                        null
                    )
                )
            } else {
                // Statuses 0, 1 and 2 map to unreservable, reservable and full. Any other value
                // sets no text here.
                when (data.status) {
                    0 -> itemBinding.tvReserveableStatus.text = mContext.getString(R.string.ui_unreserveable)
                    1 -> itemBinding.tvReserveableStatus.text = mContext.getString(R.string.ui_reserveable)
                    2 -> itemBinding.tvReserveableStatus.text = mContext.getString(R.string.ui_reserved_full)
                }
                // selectedTime is a mutable property, so the compiler cannot smart-cast it and the
                // !! is needed after the null check.
                if (null != selectedTime) {
                    // A matching slot is highlighted regardless of its status; a status 2 slot
                    // that was selected earlier still shows as selected.
                    if (selectedTime!!.startTime == data.startTime) {
                        itemBinding.clTimeItem.setBackgroundResource(R.drawable.ui_shape_rectangle_primarycolor_r4)
                        itemBinding.tvReserveTime.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD)
                        itemBinding.tvReserveTime.setTextColor(
                            ResourcesCompat.getColor(
                                mContext.resources,
                                R.color.color_24292B,
                                null
                            )
                        )
                        itemBinding.tvReserveableStatus.setTextColor(
                            ResourcesCompat.getColor(
                                mContext.resources,
                                R.color.color_24292B,
                                null
                            )
                        )
                    } else {
                        switchEnbaleState(data.status == 1)
                    }
                } else {
                    switchEnbaleState(data.status == 1)
                }
            }

        }

        /**
         * Both branches reset the typeface to NORMAL, which undoes the BOLD a recycled holder may
         * carry from a selected row. Status 1 gets the enabled colours and background; any other
         * status gets the disabled ones.
         */
        private fun switchEnbaleState(isEnable: Boolean) {
            if (isEnable) {
                itemBinding.clTimeItem.setBackgroundResource(R.drawable.ui_shape_rectangle_e7e7e7_r4)
                itemBinding.tvReserveTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                itemBinding.tvReserveTime.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_515455,
                        null
                    )
                )
                itemBinding.tvReserveableStatus.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_515455,
                        null
                    )
                )
            } else {
                itemBinding.clTimeItem.setBackgroundResource(R.drawable.ui_shape_rectangle_ededed_r4)
                itemBinding.tvReserveTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                itemBinding.tvReserveTime.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_9da2a5,
                        null
                    )
                )
                itemBinding.tvReserveableStatus.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_9da2a5,
                        null
                    )
                )
            }
        }
    }

    /**
     * Called only for status 1 slots while isHoliday is false, with the position and item captured
     * at bind.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, timeChooseBean: TimeChooseBean)
    }
}
