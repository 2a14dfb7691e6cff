/*
 * Shows one month of DateBean cells in a RecyclerView and paints a rental range across them.
 * Callers fill the list through refresh, addMore, modify or partModify, and set the range with
 * setStartDate and setEndDate. Each bind turns the cell, start and end into epoch millis that
 * share now's time of day, then picks one of five looks from RENT_DURATION_TYPE. Today wins over
 * the range, the range ends are inclusive, and only enabled cells pass clicks to the
 * OnItemClickListener.
 */
package com.zallezo.subscription.common.second.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.constants.MonthCalendarConsts.RENT_DURATION_TYPE
import com.zallezo.subscription.common.second.data.DateBean
import com.zallezo.subscription.common.second.databinding.CommonRvItemCalendarDateBinding

import java.util.Calendar

class MonthCalendarAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MonthCalendarAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mData: MutableList<DateBean> = mutableListOf()
    /**
     * Held by every method that changes mData, so a list change and its notify happen together;
     * getItem and getItemCount read without it.
     */
    private val lock = Any()
    /**
     * Range ends. Both must be set before any cell is drawn as part of a range. The setters don't
     * notify, so a change shows only when cells are bound again.
     */
    private var startDate: DateBean? = null
    private var endDate: DateBean? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, dateBean: DateBean)
    }

    /**
     * Replaces all items. On an empty collection the list stays cleared, the change is notified and
     * false is returned.
     */
    fun refresh(collection: Collection<DateBean>): Boolean {
        synchronized(lock) {
            mData.clear()
            val added = mData.addAll(collection)
            notifyDataSetChanged()
            if (!added) return false
        }
        return true
    }

    /**
     * Appends items. Starting from an empty list, it does a full refresh. Otherwise it reports the
     * new range at the old size: for example, 30 items plus 5 gives notifyItemRangeInserted(30,
     * 5). An empty collection changes nothing and returns false.
     */
    fun addMore(collection: Collection<DateBean>): Boolean {
        synchronized(lock) {
            val pos = mData.size
            if (mData.addAll(collection)) {
                if (pos == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(pos, collection.size)
                }
                return true
            }
        }
        return false
    }

    /**
     * Replaces the item at position in place. An index at or past the end is ignored; position
     * must not be negative.
     */
    fun modify(position: Int, dateBean: DateBean) {
        synchronized(lock) {
            if (mData.size > position) {
                mData.removeAt(position)
                mData.add(position, dateBean)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Same replacement as modify, but passes payload to notifyItemChanged. This adapter doesn't
     * override the payload overload of onBindViewHolder, so RecyclerView's default still runs the
     * full bind.
     */
    fun partModify(position: Int, dateBean: DateBean, payload: Any) {
        synchronized(lock) {
            if (mData.size > position) {
                mData.removeAt(position)
                mData.add(position, dateBean)
                notifyItemChanged(position, payload)
            }
        }
    }

    fun clear() {
        synchronized(lock) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    /**
     * Returns null instead of throwing for any index outside the list.
     */
    fun getItem(position: Int): DateBean? {
        if (position < 0 || position >= mData.size) {
            return null
        }
        return mData[position]
    }

    override fun getItemCount() = mData.size
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) =
        holder.bind(mData[position], position)

    /**
     * Current time in epoch millis, time of day included. bind reads it once and builds every
     * compared date from it, so two dates are equal exactly when year, month and day match.
     */
    val now: Long
        get() {
            val today = Calendar.getInstance()
            today[Calendar.YEAR] = today[Calendar.YEAR]
            today[Calendar.MONTH] = today[Calendar.MONTH]
            today[Calendar.DAY_OF_MONTH] = today[Calendar.DAY_OF_MONTH]
            return today.timeInMillis
        }

    fun setStartDate(dateBean: DateBean) {
        startDate = dateBean
    }

    fun setEndDate(dateBean: DateBean) {
        endDate = dateBean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = CommonRvItemCalendarDateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val itemBinding: CommonRvItemCalendarDateBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Views are recycled, so every look sets both backgrounds and the text colour; a reused
         * cell keeps nothing from its previous state. enable affects only the text colour, and
         * only for out-of-duration cells.
         */
        private fun switchItemStatus(type: Int, enable: Boolean) {
            when (type) {
                RENT_DURATION_TYPE.TYPE_TOADY -> {
                    itemBinding.clDate.setBackgroundColor(
                        ResourcesCompat.getColor(mContext.resources, R.color.color_transparent, null),
                    )
                    itemBinding.tvDate.setBackgroundColor(
                        ResourcesCompat.getColor(mContext.resources, R.color.color_transparent, null),
                    )
                    // Today's cell replaces its number with a fixed label.
                    itemBinding.tvDate.text = "今"
                    itemBinding.tvDate.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.common_color_00CAB7,
                            null,
                        ),
                    )
                }

                RENT_DURATION_TYPE.TYPE_START_DATE -> {
                    itemBinding.clDate.setBackgroundResource(R.drawable.common_shape_rect_1a00cab7_left_r4)
                    itemBinding.tvDate.text = mContext.getString(R.string.common_take_date_tag)
                    itemBinding.tvDate.setBackgroundResource(R.drawable.common_shape_rect_00cab7_r4)
                    itemBinding.tvDate.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_white,
                            null,
                        ),
                    )
                }

                RENT_DURATION_TYPE.TYPE_END_DATE -> {
                    itemBinding.clDate.setBackgroundResource(R.drawable.common_shape_rect_1a00cab7_right_r4)
                    itemBinding.tvDate.text = mContext.getString(R.string.common_return_date_tag)
                    itemBinding.tvDate.setBackgroundResource(R.drawable.common_shape_rect_00cab7_r4)
                    itemBinding.tvDate.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_white,
                            null,
                        ),
                    )
                }

                // Inner dates keep the day number set by bind; only the colours change.
                RENT_DURATION_TYPE.TYPE_INNER_DATE -> {
                    itemBinding.clDate.setBackgroundResource(R.drawable.common_shape_rect_1a00cab7_r0)
                    itemBinding.tvDate.setBackgroundColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_transparent,
                            null,
                        ),
                    )
                    itemBinding.tvDate.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.white,
                            null,
                        ),
                    )
                }

                RENT_DURATION_TYPE.TYPE_OUT_OF_DURATION -> {
                    itemBinding.clDate.setBackgroundColor(
                        if (enable) ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_transparent,
                            null,
                        ) else ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_transparent,
                            null,
                        ),
                    )
                    itemBinding.tvDate.setBackgroundColor(
                        if (enable) ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_transparent,
                            null,
                        ) else ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_transparent,
                            null,
                        ),
                    )
                    itemBinding.tvDate.setTextColor(
                        if (enable) ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.white,
                            null,
                        ) else ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.common_color_454849,
                            null,
                        ),
                    )
                }
            }
        }

        fun bind(dateBean: DateBean, position: Int) {
            // The listener captures position and dateBean at bind time. Disabled cells swallow the
            // click.
            itemView.setOnClickListener {
                if (dateBean.enable) {
                    mOnItemClickListener?.onItemClick(position, dateBean)
                }
            }
            // Cells with day 0 or less show blank text.
            itemBinding.tvDate.text = if (dateBean.day > 0) dateBean.day.toString() else ""
            if (startDate != null && endDate != null) {
                val calendar = Calendar.getInstance()
                // share the time of day with now so that same-day dates compare equal
                val today = now
                calendar.timeInMillis = today
                // dateBean.month goes straight into Calendar.MONTH, which counts January as 0, so
                // DateBean months must use that count to match today. Calendar is lenient by
                // default, so day 0 rolls back to the previous month's last day.
                calendar[Calendar.YEAR] = dateBean.year
                calendar[Calendar.MONTH] = dateBean.month
                calendar[Calendar.DAY_OF_MONTH] = dateBean.day
                val item = calendar.timeInMillis
                // These null checks repeat the outer one. The same calendar is reused, so each
                // timeInMillis read captures only the fields set just before it.
                var startDateTimes: Long = 0
                if (startDate != null) {
                    calendar[Calendar.YEAR] = startDate!!.year
                    calendar[Calendar.MONTH] = startDate!!.month
                    calendar[Calendar.DAY_OF_MONTH] = startDate!!.day
                    startDateTimes = calendar.timeInMillis
                }

                var endDateTimes: Long = 0
                if (endDate != null) {
                    calendar[Calendar.YEAR] = endDate!!.year
                    calendar[Calendar.MONTH] = endDate!!.month
                    calendar[Calendar.DAY_OF_MONTH] = endDate!!.day
                    endDateTimes = calendar.timeInMillis
                }

                // Checks run in this order: today first, even when it is also the start or end,
                // then the inclusive range. Example: with start on the 10th and end on the 12th,
                // the 10th is start, the 11th inner, the 12th end and the 13th out. If end is
                // before start, the range is empty and every non-today cell is out of duration.
                if (item == today) {
                    switchItemStatus(RENT_DURATION_TYPE.TYPE_TOADY, dateBean.enable)
                } else if (item in startDateTimes..endDateTimes) {
                    if (item == startDateTimes) {
                        switchItemStatus(RENT_DURATION_TYPE.TYPE_START_DATE, dateBean.enable)
                    } else if (item == endDateTimes) {
                        switchItemStatus(RENT_DURATION_TYPE.TYPE_END_DATE, dateBean.enable)
                    } else {
                        switchItemStatus(RENT_DURATION_TYPE.TYPE_INNER_DATE, dateBean.enable)
                    }
                } else {
                    switchItemStatus(RENT_DURATION_TYPE.TYPE_OUT_OF_DURATION, dateBean.enable)
                }
            } else {
                switchItemStatus(RENT_DURATION_TYPE.TYPE_OUT_OF_DURATION, dateBean.enable)
            }
        }
    }
}
