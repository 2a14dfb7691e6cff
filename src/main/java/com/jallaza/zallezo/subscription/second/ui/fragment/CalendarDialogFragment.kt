/*
 * Shows a bottom-anchored dialog where the user picks a rental date range on a calendar and
 * pick-up and return hours on two wheel pickers. loadData fetches business hours for the current
 * city and rebuilds both pickers, then loads the calendar months and, after a delay, posts a
 * default range starting at the first enabled day. Every selection is written into
 * timeDataInfoLiveData of a view model shared with the parent fragment, and observe enables the
 * confirm button only once all date and time fields are filled. Confirm stores the cost days in
 * that object and posts its export to SubsLiveData before dismissing.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.databinding.SubsCalendarFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.viewmodel.CalendarFragmentViewModel
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.data.DateBean
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.SelectDatesBean
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.subscription.common.second.utils.RentDateUtil
import com.zallezo.subscription.common.second.view.DateSelectListener
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.TimeUtils
import com.lanrotor.gpaysdk.utils.click
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import java.util.Calendar

/**
 * When subscriptionType is 1, period counts 30-day months (period 3 gives an intervalDay of 90);
 * otherwise period is used as a day count. dismissCallBack runs from onDestroy.
 */
class CalendarDialogFragment(private val period: Int, private val subscriptionType: Int, private val dismissCallBack: () -> Unit = {}) :
    BaseVBDialogFragment<SubsCalendarFragmentBinding>() {
    // Assigned in onAttach, so height and initView only work after the fragment is attached.
    lateinit var mActivity: AppCompatActivity

    // 默认开始服务时间
    private var mStartServiceTime = 8

    //默认结束服务时间
    private var mEndServiceTime = 20

    // Shared hour buffer: getTakeHourList clears and refills this same list, and the return
    // picker's list is a prefix view of it, so both wheels' indices map into it.
    private var takeHourList = mutableListOf<String>()

    // 开始天数，与租期天数一致
    private var intervalDay: Int = if (subscriptionType == "1".toInt()) (period * 30) else period
    // Scoped to the parent fragment so the parent sees the same timeDataInfoLiveData;
    // requireParentFragment throws if this dialog is not shown as a child of a fragment.
    private val calendarViewModel: CalendarFragmentViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(CalendarFragmentViewModel::class.java)
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsCalendarFragmentBinding {
        return SubsCalendarFragmentBinding.inflate(inflater, parent, true)
    }

    override val height: Int get() {
        // Dialog height is the screen height minus 103dp.
        return SizeUtils.getScreenSize(mActivity).y - SizeUtils.dp2px(103f)
    }

    override val width: Int get() = WindowManager.LayoutParams.MATCH_PARENT

    override val gravity: Int get() = Gravity.BOTTOM

    override fun initView() {
        binding.calendarView.setFragmentManager(childFragmentManager, lifecycle)
        binding.calendarView.initView(mActivity)
        binding.calendarView.setDateSelectListener(object : DateSelectListener {
            override fun onDateSelect(startDate: DateBean, endDate: DateBean) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, startDate.year)
                calendar.set(Calendar.MONTH, startDate.month)
                calendar.set(Calendar.DAY_OF_MONTH, startDate.day)
                binding.tvStartDate.text = TimeUtils.date2String(calendar.time, "MM月dd日")
                binding.tvStartWeek.text = TimeUtils.getChineseWeek(calendar.time)
                // The current value is mutated in place and re-posted so the observer re-checks
                // the confirm button; if it is null, nothing is set.
                val mTimeDataInfo = calendarViewModel.timeDataInfoLiveData.value
                mTimeDataInfo?.startYear = startDate.year
                mTimeDataInfo?.startMonth = startDate.month
                mTimeDataInfo?.startWeek = startDate.week
                mTimeDataInfo?.startDay = startDate.day
                calendarViewModel.timeDataInfoLiveData.postValue(mTimeDataInfo)

                calendar.set(Calendar.YEAR, endDate.year)
                calendar.set(Calendar.MONTH, endDate.month)
                calendar.set(Calendar.DAY_OF_MONTH, endDate.day)
                binding.tvEndDate.text = TimeUtils.date2String(calendar.time, "MM月dd日")
                binding.tvEndWeek.text = TimeUtils.getChineseWeek(calendar.time)
                val endDateInfo = calendarViewModel.timeDataInfoLiveData.value
                endDateInfo?.endYear = endDate.year
                endDateInfo?.endMonth = endDate.month
                endDateInfo?.endWeek = endDate.week
                endDateInfo?.endDay = endDate.day
                calendarViewModel.timeDataInfoLiveData.postValue(endDateInfo)
                // The cost days come from intervalDay, not from the span between the two picked
                // dates.
                calendarViewModel.updateCostDays(intervalDay)

                // A new date range resets both hour pickers to their first entry.
                refreshTakeTimePicker()
                refreshReturnTimePicker(0)
            }
        })

        binding.wheelTakeTime.setCyclic(false) // 禁止循环
        binding.wheelTakeTime.setItemsVisibleCount(3) //设置显示数量
        // The pick-up index also caps the return list: with hours 09:00 to 20:00, choosing index 3
        // (12:00) leaves the return wheel with 09:00 to 12:00.
        binding.wheelTakeTime.setOnItemSelectedListener {
            if(it in takeHourList.indices){
                binding.tvStartTime.text = takeHourList[it]
                val mTimeDataInfo = calendarViewModel.timeDataInfoLiveData.value
                mTimeDataInfo?.startTime = takeHourList[it]
                calendarViewModel.timeDataInfoLiveData.postValue(mTimeDataInfo)
            }
            refreshReturnTimePicker(it)
        }
        //默认取车时间 刷新取车时间选择器
        refreshTakeTimePicker()

        binding.wheelReturnTime.setCyclic(false) // 禁止循环
        binding.wheelReturnTime.setItemsVisibleCount(3) //设置显示数量
        binding.wheelReturnTime.setOnItemSelectedListener {
            // Indexing takeHourList works because the return wheel's list is a prefix of it.
            if(it in takeHourList.indices){
                binding.tvEndTime.text = takeHourList[it]
                val mTimeDataInfo = calendarViewModel.timeDataInfoLiveData.value
                mTimeDataInfo?.endTime = takeHourList[it]
                calendarViewModel.timeDataInfoLiveData.postValue(mTimeDataInfo)
            }
        }
        //默认还车时间 刷新还车时间选择器
        refreshReturnTimePicker(0)

        binding.tvConfirm.click {
            // costDays falls back to 0 when the view model has not computed it yet.
            val timeDataInfo = calendarViewModel.timeDataInfoLiveData.value?.apply {
                costDays = calendarViewModel._costDays.value ?: 0
            }
            SubsLiveData.timeDataInfoLiveData.postValue(timeDataInfo?.export())
               dismiss()
        }
        binding.imgClose.click {
               dismiss()
        }
        observe()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    private fun observe() {
        calendarViewModel.costDays.observe(this) {
            binding.tvDuration.text = String.format(getString(R.string.subs_days_count, it))
        }
        calendarViewModel.timeDataInfoLiveData.observe(this) {
            // Years must be above 1900, weeks and days positive, and both times non-empty before
            // confirm is enabled.
            binding.tvConfirm.isEnabled = it.run {
                this.startYear > 1900 &&
                        this.endYear > 1900 &&
                        this.startWeek > 0 &&
                        this.endWeek > 0 &&
                        this.startDay > 0 &&
                        this.endDay > 0 &&
                        !this.startTime.isNullOrEmpty() &&
                        !this.endTime.isNullOrEmpty()

            }
        }
    }

    override fun loadData() {
        // Missing business hours default to 09:00 and 20:00.
        calendarViewModel.getChooseTime(CityUtil.cityCode()).observe(this) {
            mStartServiceTime = handleTime(it.businessStartTime ?: "09:00")
            mEndServiceTime = handleTime(it.businessEndTime ?: "20:00")

            //刷新取车时间选择器
            refreshTakeTimePicker()
            //刷新还车时间选择器
            refreshReturnTimePicker(0)

            // The calendar request is made inside the hours observer, so it runs again each time
            // new hours arrive.
            calendarViewModel.getCalendar(period, subscriptionType).observe(this) {
                it?.let { list ->
                    for (month in list) {
                        // Each day is stamped with its month's year and month so a single DateBean
                        // carries a full date for the selection and end-date code.
                        for (dateBean in month.days) {
                            dateBean.year = month.year
                            dateBean.month = month.month
                        }
                    }
                    binding.calendarView.refreshMonthData(list, intervalDay.toString())
                    // The default range is posted 500 ms after refreshMonthData, through the
                    // "selectDate" event bus channel.
                    binding.calendarView.postDelayed({
                        val dateBean = getFirstEnableDate(list)
                        if (dateBean != null) {
                            val bean = RentDateUtil.createEndDate(dateBean, 9,intervalDay.toString())
                            LiveEventBus.get("selectDate", SelectDatesBean::class.java).post(SelectDatesBean(dateBean, bean))
                            calendarViewModel.updateCostDays(intervalDay)
                        }
                    }, 500)
                }
            }
        }
    }

    /**
     * 获取第一个可选的日期
     */
    private fun getFirstEnableDate(list: List<MonthBean>): DateBean? {
        // Scans months and days in list order and returns the first day whose enable flag is set,
        // or null when none is.
        list.forEach { monthBean->
            monthBean.days.forEach {
                if(it.enable){
                    return it
                }
            }
        }
        return null
    }

    /**
     * 获得可选的还车时间列表
     */
    private fun getReturnHourList(takeIndex: Int): MutableList<String> {
        if(takeHourList.isEmpty())
            return mutableListOf()

        // The count is takeIndex + 1, capped at the list size: with 12 hours, index 3 gives 4 and
        // index 15 gives 12.
        val size = if(takeIndex>takeHourList.size-1)
            takeHourList.size
        else
            takeIndex+1

        // subList returns a view of the first size entries of takeHourList, not a copy.
        return takeHourList.subList(0, size)
    }

    /**
     * 根据营业时间获取可选的取车时间列表
     */
    private fun getTakeHourList(): MutableList<String> {
        // The range is inclusive: hours 9 to 20 give 12 entries, "09:00" through "20:00", with a
        // leading zero below 10; a start after the end leaves the list empty.
        takeHourList.clear()
        for (item in mStartServiceTime..mEndServiceTime) {
            if (item < 10)
                takeHourList.add("0${item}:00")
            else
                takeHourList.add("${item}:00")
        }
        return takeHourList
    }

    /**
     * 处理时间
     */
    private fun handleTime(text: String): Int{
        return try{
            // Reads the hour from an "HH:mm" string: "09:00" gives 9 via substring(1, 2), "20:00"
            // gives 20; any parse failure returns 9.
            if (text.startsWith("0"))
                text.substring(1, 2).toInt()
            else
                text.substring(0, 2).toInt()
        }catch (e:Exception){
            9
        }
    }

    private fun refreshTakeTimePicker() {
        // The adapter is rebuilt from freshly regenerated hours, then the wheel is moved back to
        // the first item.
        binding.wheelTakeTime.adapter = ArrayWheelAdapter(getTakeHourList())
        binding.wheelTakeTime.currentItem = 0
        val position = binding.wheelTakeTime.initPosition
        // The start time is only written when the wheel's initPosition is a valid index, so an
        // empty hour list leaves the label and view model unchanged.
        if (position in takeHourList.indices) {
            binding.tvStartTime.text = takeHourList[position]
            val mTimeDataInfo = calendarViewModel.timeDataInfoLiveData.value
            mTimeDataInfo?.startTime = takeHourList[position]
            calendarViewModel.timeDataInfoLiveData.postValue(mTimeDataInfo)
        }
    }

    /**
     * 刷新可选的还车时间选择器
     */
    private fun refreshReturnTimePicker(takeTimeRangIndex: Int) {
        // The return list is cut to the entries up to takeTimeRangIndex; passing 0 leaves only the
        // first hour.
        binding.wheelReturnTime.adapter = ArrayWheelAdapter(getReturnHourList(takeTimeRangIndex))
        binding.wheelReturnTime.currentItem = 0
        val position = binding.wheelTakeTime.initPosition
        if (position in takeHourList.indices) {
            binding.tvEndTime.text = takeHourList[position]
            val mTimeDataInfo = calendarViewModel.timeDataInfoLiveData.value
            mTimeDataInfo?.endTime = takeHourList[position]
            calendarViewModel.timeDataInfoLiveData.postValue(mTimeDataInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The caller's callback runs on every destruction of this fragment.
        dismissCallBack.invoke()
    }
}
