/*
 * Shows one subscription package in a fragment: its period, its price amounts and a chosen start
 * and end time range. init reads an index and a package from the arguments, initView shows or
 * hides the price views by subscription type ("2" or "1"), and switchPackage fills in the prices.
 * A time range arrives on SubsLiveData.timeDataInfoLiveData while the fragment is resumed, and
 * refreshTimeData stores it, tags it with index and posts it again on AppLiveData.notifyTimeArray.
 * Other instances with the same index then redraw from that post, and isSenderIndex makes the
 * sender skip its own echo.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.jallaza.zallezo.subscription.second.databinding.SubsIntervalFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.utils.LogUtils
import com.zallezo.utils.blankj.TimeUtils
import com.lanrotor.gpaysdk.utils.BooleanExt
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData
import com.lanrotor.gpaysdk.utils.click
import java.util.ArrayList
import java.util.Calendar

class SubsIntervalFragment : SubsBaseVmFragment<SubsIntervalFragmentBinding>() {

    /**
     * Packages that the add and reduce buttons step through, with customerInterval as the
     * position.
     */
    private var list: ArrayList<SubscriptionPackageBean>? = null
    /**
     * Position in list, kept between 0 and list.size - 1 by the click guards.
     */
    private var customerInterval: Int = 0

    //标识是否是本身触发的时间变化
    private var isSenderIndex: Boolean = false

    //当前是选的几个
    private var index: Int = -1

    /**
     * 订阅类型："2" 按天计算，否则按月计算
     */
    private lateinit var subType: String

    /**
     * Package read from the arguments; when it is null, init sets the error state and initView
     * does nothing.
     */
    private var bean: SubscriptionPackageBean? = null

    /**
     *订阅时间对象
     */
    private var timeData: TimeDataInfo? = null

    /**
     * Open calendar dialog, cleared by its dismiss callback or when a time arrives from
     * SubsLiveData.
     */
    var calendarDialogFragment: CalendarDialogFragment? = null

    /**
     * Non-null view of bean, valid only after init has found a package.
     */
    private val currentSubscriptionPackage get() = bean!!

    companion object {
        @JvmStatic
        fun newInstance(index: Int, bean: SubscriptionPackageBean) =
            SubsIntervalFragment().apply {
                // These keys must match the ones that init reads back.
                arguments = Bundle().apply {
                    putInt("index", index)
                    putParcelable("bean", bean)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTimeData(timeData: TimeDataInfo, isSelf: Boolean) = binding.run {
        this@SubsIntervalFragment.timeData = timeData
        // Tags the range with this page's index so that receivers on notifyTimeArray can match it.
        this@SubsIntervalFragment.timeData?.index = index


        // The flag is set before postValue, so this fragment's own notifyTimeArray observer
        // already sees it when the post is delivered later and swallows the echo.
        val ext: BooleanExt<Unit> = if (isSelf) {
            //本身在变时时间
            isSenderIndex = true
            AppLiveData.notifyTimeArray.postValue(this@SubsIntervalFragment.timeData)
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> isSenderIndex = false
            is WithData<*> -> ext.data
        }

        // Hour from the first two characters, so "09:00" gives 9; a null or unparsable value gives
        // 0.
        val startHour = timeData.startTime?.substring(0, 2)?.toIntOrNull() ?: 0
        val endHour = timeData.endTime?.substring(0, 2)?.toIntOrNull() ?: 0
        val tvStartDate: TextView = flInputDate.findViewById(R.id.tv_start_date)
        val tvStartTime: TextView = flInputDate.findViewById(R.id.tv_start_time)
        val tvEndDate: TextView = flInputDate.findViewById(R.id.tv_end_date)
        val tvEndTime: TextView = flInputDate.findViewById(R.id.tv_end_time)
        val tvInterval: TextView = flInputDate.findViewById(R.id.tv_interval)

        // Calendar.MONTH counts from zero, so startMonth and endMonth are applied as they are.
        // Minutes and seconds are set to zero because only the date, weekday and stored time text
        // are shown.
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.YEAR, timeData.startYear)
        startCalendar.set(Calendar.MONTH, timeData.startMonth)
        startCalendar.set(Calendar.DATE, timeData.startDay)
        startCalendar.set(Calendar.HOUR_OF_DAY, startHour)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.YEAR, timeData.endYear)
        endCalendar.set(Calendar.MONTH, timeData.endMonth)
        endCalendar.set(Calendar.DATE, timeData.endDay)
        endCalendar.set(Calendar.HOUR_OF_DAY, endHour)
        endCalendar.set(Calendar.MINUTE, 0)
        endCalendar.set(Calendar.SECOND, 0)

        tvStartDate.text = TimeUtils.date2String(startCalendar.time, "MM月dd日")
        tvStartTime.text = TimeUtils.getChineseWeek(startCalendar.time) + " " + timeData.startTime
        tvEndDate.text = TimeUtils.date2String(endCalendar.time, "MM月dd日")
        tvEndTime.text = TimeUtils.getChineseWeek(endCalendar.time) + " " + timeData.endTime
        // Day subscriptions show costDays as it is; otherwise it is divided by 30 in whole
        // numbers, so 95 days shows as 3 months.
        tvInterval.text =
            if (subType == "2") "${timeData.costDays}天" else "${timeData.costDays / 30}个月"

        // Swaps the empty placeholder for the filled date panel and marks the input as selected.
        tvNoDate.visibility = View.GONE
        includeHadDate.root.visibility = View.VISIBLE
        flInputDate.isSelected = true
        LogUtils.d("ada----->${this@SubsIntervalFragment.timeData}")
    }


    /**
     * Writes bean's period and price into the views; both estimated-amount views get the same
     * text, and the daily price is only set for type "2".
     */
    private fun switchPackage() {
        binding?.run {
            tvInterval.text = bean!!.period.toString()
            tvEstimatedAmount.text =
                context?.getString(R.string.subs_618,
                    StringAmountUtils.amountChange(currentSubscriptionPackage.price))
            tvEstimatedAmountNormal.text =
                context?.getString(R.string.subs_618,
                    StringAmountUtils.amountChange(currentSubscriptionPackage.price))
            if (subType == "2") {
                tvDayAmount.text =
                    context?.getString(R.string.subs_619,
                        StringAmountUtils.amountChange(currentSubscriptionPackage.dailyPrice))
            }
        }
    }

    override fun getLayoutId() = R.layout.subs_interval_fragment

    override fun init(savedInstanceState: Bundle?) {
        // getInt gives 0 when the key is missing, so -1 appears only when there are no arguments.
        index = arguments?.getInt("index") ?: -1
        bean = arguments?.getParcelable("bean")
        if (bean == null) {
            setState(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        } else {
            // subType is assigned only here, so every later read depends on bean having been
            // found.
            subType = bean!!.subscriptionType ?: "2"
        }
    }

    override fun initView() {
        if (bean != null) {
            binding.run {
                includeHadDate.root.findViewById<View>(R.id.line_right).isEnabled = true
                includeHadDate.root.findViewById<View>(R.id.line_left).isEnabled = false
                clCustomer.visibility = View.GONE
                tvInterval.visibility = View.VISIBLE
                tvMonth.visibility = View.VISIBLE

                // Type "2" shows the daily and estimated amounts and type "1" shows the normal
                // amount; INVISIBLE keeps the hidden views' space in the layout.
                tvDayAmount.visibility = if (subType == "2") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmountNormal.visibility =
                    if (subType == "1") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmountNormalTip.visibility =
                    if (subType == "1") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmount.visibility = if (subType == "2") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmountTip.visibility =
                    if (subType == "2") View.VISIBLE else View.INVISIBLE
                tvMonth.text = if (subType == "2") "天" else "个月"
                switchPackage()
            }
        }
    }


    override fun observe() {

        // Only the resumed page takes a picked time, so pages kept alive in the background ignore
        // it.
        SubsLiveData.timeDataInfoLiveData.observe(this) {
            //只有在当前界面的时候可以切换日历的时间
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                refreshTimeData(it, true)
                calendarDialogFragment = null
            }
        }
        //联动用的时间
        AppLiveData.notifyTimeArray.observe(this) {
            if (it != null) {
                LogUtils.e("isSenderIndex ====${isSenderIndex}, index == ${index}")
                // Consumes the single echo of this fragment's own post and resets the flag for the
                // next broadcast.
                if (isSenderIndex) {
                    isSenderIndex = false
                } else {
                    // Only ranges tagged with this page's index are redrawn, with isSelf false so
                    // they are not posted again.
                    if (it.index == index) {
                        refreshTimeData(it, false)
                    }

                }
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }

    override fun onClick() {
        binding.run {
            tvReduce.click {
                // Stops at position 0 and disables reduce there; for example, going from 1 to 0
                // disables it and enables add again.
                if (customerInterval - 1 < 0) return@click
                customerInterval -= 1
                if (customerInterval <= 0) {
                    tvReduce.isEnabled = false
                }
                tvAdd.isEnabled = true
                tvIntervalCustomer.text = list?.getOrNull(customerInterval)?.period.toString()
                switchPackage()
                // Posts the rightsPackageId of bean, the package passed in the arguments.
                AppLiveData.notifyRightsData.postValue(currentSubscriptionPackage.rightsPackageId)
            }
            tvAdd.click {
                // Stops at the last position; with three packages, reaching position 2 disables
                // add.
                if (customerInterval + 1 > list!!.size - 1) return@click
                customerInterval += 1
                if (customerInterval >= list!!.size - 1) {
                    tvAdd.isEnabled = false
                }
                tvReduce.isEnabled = true
                tvIntervalCustomer.text = list?.getOrNull(customerInterval)?.period.toString()
                switchPackage()
                AppLiveData.notifyRightsData.postValue(currentSubscriptionPackage.rightsPackageId)
            }
            flInputDate.click {
                calendarDialogFragment =
                    CalendarDialogFragment(currentSubscriptionPackage.period, subType.toInt()) {
                        calendarDialogFragment = null
                    }
                calendarDialogFragment?.show(childFragmentManager, "javaClass")
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Posts the rights id again on every resume.
        AppLiveData.notifyRightsData.postValue(currentSubscriptionPackage.rightsPackageId)
    }

    /**
     * Returns the last stored range, or null until one has arrived.
     */
    fun getCalendarData() = timeData
}
