/*
 * Shows one month of a date picker as a seven-column grid and broadcasts a chosen start date
 * together with a derived end date. The month arrives in the arguments as a MonthBean. loadData
 * pads the grid so the 1st falls under its weekday column, adds the month's days and hands the
 * list to MonthCalendarAdapter, which initView must already have created. A tap posts both dates
 * on LiveEventBus under EVENT_SELECT_DATE. Each fragment observing that key, including the tapped
 * one, then marks the range in its adapter and tells its DateSelectListener.
 */
package com.zallezo.subscription.common.second.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.adapter.MonthCalendarAdapter
import com.zallezo.subscription.common.second.data.DateBean
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.SelectDatesBean
import com.zallezo.subscription.common.second.databinding.CommonFragmentMonthCalendarSecondBinding
import com.zallezo.subscription.common.second.utils.RentDateUtil
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.utils.SizeUtils
import java.util.Calendar

class MonthCalendarFragment : SubsBaseVmFragment<CommonFragmentMonthCalendarSecondBinding>() {

    private var month: Int = 0
    private var year: Int = 0

    private var monthBean: MonthBean? = null
    private var calendarAdapter: MonthCalendarAdapter? = null
    private var dateSelectListener: DateSelectListener? = null
    /**
     * Passed as a string to RentDateUtil.createEndDate, and stays "5" when the arguments carry no
     * INTERVAL value.
     */
    private var intervalDays:String = "5";

    private fun getMonthMaxDay(): Int {
        monthBean?.let {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, it.year)
            calendar.set(Calendar.MONTH, it.month)
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        return 0
    }

    /**
     * Returns Calendar's DAY_OF_WEEK for the 1st of the month, from 1 for Sunday to 7 for
     * Saturday. Without a monthBean it returns 1, which gives no padding. MonthBean.month goes
     * straight into Calendar.MONTH, so it is zero-based.
     */
    private fun getMonthOneDayWeek(): Int {
        monthBean?.let {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, it.year)
            calendar.set(Calendar.MONTH, it.month)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return calendar.get(Calendar.DAY_OF_WEEK)
        }
        return 1
    }

    override fun getLayoutId(): Int =
        R.layout.common_fragment_month_calendar_second


    override fun handleArguments(bundle: Bundle) {
        bundle?.apply {
            monthBean = getParcelable(KEY_MONTH)
            year = getInt(YEAR)
            month = getInt(MONTH)
            intervalDays = getString(INTERVAL) ?: "5"
        }
    }

    override fun initView() {
        binding.rvMonthCalendar.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvMonthCalendar.addItemDecoration(
            GridSpaceLayoutDecoration(7, SizeUtils.dp2px(8f), 0)
        )
        calendarAdapter = MonthCalendarAdapter(requireContext())
        calendarAdapter?.setOnItemClickListener(object :
            MonthCalendarAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, dateBean: DateBean) {
                // Every tap starts a new range: the tapped day becomes the start, and the end is
                // derived from it rather than chosen by a second tap.
                val date = RentDateUtil.createEndDate(dateBean,9,intervalDays)
                LiveEventBus.get(EVENT_SELECT_DATE, SelectDatesBean::class.java).post(
                    SelectDatesBean(dateBean,date)
                )
            }
        })
        binding.rvMonthCalendar.adapter = calendarAdapter
    }


    override fun init(bundle: Bundle?) {
    }


    override fun loadData() {
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4, so three disabled placeholder
        // cells with day 0 fill the Sunday to Tuesday columns.
        val listData: MutableList<DateBean> = mutableListOf()
        // Empty cells before the first day of the month
        for (index in 0 until (getMonthOneDayWeek() - 1)) {
            listData.add(
                DateBean(
                    day = 0,
                    enable = false,
                    week = 0,
                    year = 0,
                    month = 0,
                )
            )
        }
        monthBean?.let {
            binding.tvYear.text = it.year.toString()
            // The month is shown one-based with two digits, so a stored 0 shows "01" and a stored
            // 9 shows "10".
            binding.tvMonth.text =
                if ((it.month + 1) > 9) (it.month + 1).toString() else "0${(it.month + 1)}"
            for (dateBean in it.days) {
                listData.add(
                    DateBean(
                        day = dateBean.day,
                        enable = dateBean.enable,
                        week = dateBean.week,
                        year = dateBean.year,
                        month = dateBean.month
                    )
                )
            }
        }
        calendarAdapter?.refresh(listData)
        // The observer is tied to this fragment's lifecycle. Because every month page observes the
        // same key, a selection made in one month updates the start and end dates in all of them.
        LiveEventBus.get(EVENT_SELECT_DATE, SelectDatesBean::class.java)
            .observe(this, Observer<SelectDatesBean> { selectDatesBean ->
                selectDatesBean?.let {
                    calendarAdapter?.setStartDate(selectDatesBean.startDateBean)
                    calendarAdapter?.setEndDate(selectDatesBean.endDateBean)
                    calendarAdapter?.notifyDataSetChanged()
                    dateSelectListener?.onDateSelect(selectDatesBean.startDateBean,selectDatesBean.endDateBean)
                }
            })
    }

    fun refreshData() {
        calendarAdapter?.notifyDataSetChanged()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setDateSelectListener(mListener: DateSelectListener) {
        dateSelectListener = mListener
    }

    companion object {
        const val KEY_MONTH = "keyMonth"
        const val YEAR = "year"
        const val MONTH = "month"
        const val INTERVAL = "intervalDays"

        /**
         * Used for both posting and observing, so all instances share one channel.
         */
        const val EVENT_SELECT_DATE = "selectDate"
    }
}
