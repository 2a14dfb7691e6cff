/*
 * Lets the user step through subscription packages that arrive as a JSON argument and shows a
 * chosen date range for each one. The `init` step parses the list and fixes `subType` and
 * `timeArray`; `initView`, `observe` and `onClick` rely on that, so they only do real work when
 * the list is non-empty. `timeArray` keeps one `TimeDataInfo` per package index, and
 * `customerInterval` picks the slot being shown. A range chosen in the dialog is stored here and
 * rebroadcast on `AppLiveData.notifyTimeArray`, and `isSenderIndex` drops the one notification
 * this fragment caused itself. Broadcasts from elsewhere fill the slot for their own index.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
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
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.blankj.TimeUtils
import com.lanrotor.gpaysdk.utils.click
import java.util.Calendar

class SubsCustomerIntervalFragment :
    SubsBaseVmFragment<SubsIntervalFragmentBinding>() {


    /**
     * Parsed package list; null or empty means the page shows the error state.
     */
    private var list: List<SubscriptionPackageBean>? = null
    /**
     * Index into both `list` and `timeArray`; the step buttons keep it within 0 until size - 1.
     */
    private var customerInterval: Int = 0
    /**
     * Public so `ClearDialogCallback` can null it from outside.
     */
    var calendarDialogFragment: CalendarDialogFragment? = null
    private lateinit var subType: String
    /**
     * Set right after this fragment posts to `notifyTimeArray`, so the next notification observed
     * is ignored once.
     */
    private var isSenderIndex = false
    /**
     * Same length as `list`; a slot stays null until a range is known for that package.
     */
    private lateinit var timeArray: Array<TimeDataInfo?>
    override fun getLayoutId(): Int? = R.layout.subs_interval_fragment

    override fun init(savedInstanceState: Bundle?) {
        try {
            list = GsonUtils.GsonToList(
                arguments?.getString("listStr"),
                SubscriptionPackageBean::class.java
            )
            if (list.isNullOrEmpty()) {
                setState(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            } else {
                // `customerInterval` is still 0 here, so the first package decides the type for
                // the whole page; "2" means day-based display and "1" month-based, with "2" as the
                // fallback.
                subType = list?.getOrNull(customerInterval)?.subscriptionType ?: "2"
                // Initialized only in the non-empty branch, like `subType`.
                timeArray = arrayOfNulls<TimeDataInfo?>(list!!.size)

            }
        } catch (e: Exception) {
            Log.d("Exception", e.stackTraceToString())
        }
    }


    override fun initView() {
        // An empty list skips all view setup, matching the error state set in `init`.
        if (list?.getOrNull(0) != null) {

            binding.apply {
                includeHadDate.root.findViewById<View>(R.id.line_right).isEnabled = true
                includeHadDate.root.findViewById<View>(R.id.line_left).isEnabled = false
                clCustomer.visibility = View.VISIBLE
                tvInterval.visibility = View.INVISIBLE
                tvMonth.visibility = View.GONE
                // Type "2" shows the daily price and `tvEstimatedAmount`; type "1" shows the
                // normal amount pair; any other value hides both.
                tvDayAmount.visibility = if (subType == "2") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmountNormal.visibility = if (subType == "1") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmountNormalTip.visibility = if (subType == "1") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmount.visibility = if (subType == "2") View.VISIBLE else View.INVISIBLE
                tvEstimatedAmountTip.visibility = if (subType == "2") View.VISIBLE else View.INVISIBLE
                // Unit label is "天" (days) for type "2", else "个月" (months).
                tvMonthCustomer.text = if (subType == "2") "天" else "个月"
            }

            switchPackage()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tagList: List<SubscriptionPackageBean>): SubsCustomerIntervalFragment {
            return SubsCustomerIntervalFragment().apply {
                arguments = Bundle().apply {
                    // Stored under "listStr", the key `init` reads back.
                    putString("listStr", GsonUtils.toJson(tagList))
                }
            }
        }
    }

    /**
     * Used when the current package has no saved range, bringing back the placeholder instead of
     * stale dates.
     */
    private fun resetSelectTime() {
        binding.flInputDate.apply {
            findViewById<TextView>(R.id.tv_start_date).text = ""
            findViewById<TextView>(R.id.tv_start_time).text = ""
            findViewById<TextView>(R.id.tv_end_date).text = ""
            findViewById<TextView>(R.id.tv_end_time).text = ""
            findViewById<TextView>(R.id.tv_interval).text = ""
            isSelected = false
        }
        binding.tvNoDate.visibility = View.VISIBLE
        binding.includeHadDate.root.visibility = View.GONE
    }

    override fun observe() {

        SubsLiveData.timeDataInfoLiveData.observe(this) {
            // Only a resumed page takes the selection, so paused instances of this fragment leave
            // it alone.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                refreshTimeData(it, true)
                calendarDialogFragment = null
            }
        }

        AppLiveData.notifyTimeArray.observe(this) {
            if (it != null) {
                LogUtils.e("isSenderIndex ====$isSenderIndex, index == $customerInterval")
                // Consume the flag on the first notification after sending, then accept later
                // ones.
                if (isSenderIndex) {
                    isSenderIndex = false
                } else {
                    // Slot is chosen by the sender's index, so it must be within this page's list
                    // size.
                    timeArray[it.index] = it
                    // Only redraw when the update is for the package on screen; others are just
                    // stored.
                    if (it.index == customerInterval) {
                        refreshTimeData(it,false)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTimeData(timeDataInfo: TimeDataInfo, isSenderIndex: Boolean) {
        binding.apply {
            timeArray[customerInterval] = timeDataInfo
            // Stamped with this page's index so receivers store it in the matching slot.
            timeArray[customerInterval]?.index = customerInterval
            // Remember that this page sent the update so its own echo is skipped
            if (isSenderIndex) {
                this@SubsCustomerIntervalFragment.isSenderIndex = true
                AppLiveData.notifyTimeArray.postValue(timeArray[customerInterval])
            } else {
                this@SubsCustomerIntervalFragment.isSenderIndex = false
            }
            // The first two characters are read as the hour, e.g. "09:00" gives 9; a non-numeric
            // prefix or null gives 0.
            val startTimeNum =
                timeDataInfo.startTime?.substring(0, 2)?.toIntOrNull() ?: 0
            val endTimeNum =
                timeDataInfo.endTime?.substring(0, 2)?.toIntOrNull() ?: 0
            val tvStartDate = flInputDate.findViewById<TextView>(R.id.tv_start_date)
            val tvStartTime = flInputDate.findViewById<TextView>(R.id.tv_start_time)
            val tvEndDate = flInputDate.findViewById<TextView>(R.id.tv_end_date)
            val tvEndTime = flInputDate.findViewById<TextView>(R.id.tv_end_time)
            val tvInterval = flInputDate.findViewById<TextView>(R.id.tv_interval)

            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()

            startCal.set(Calendar.YEAR, timeDataInfo.startYear)
            // `Calendar.MONTH` counts from 0, so `startMonth` is used as a 0-based month.
            startCal.set(Calendar.MONTH, timeDataInfo.startMonth)
            startCal.set(Calendar.DATE, timeDataInfo.startDay)
            startCal.set(Calendar.HOUR_OF_DAY, startTimeNum)
            startCal.set(Calendar.MINUTE, 0)
            startCal.set(Calendar.SECOND, 0)



            endCal.set(Calendar.YEAR, timeDataInfo.endYear)
            endCal.set(Calendar.MONTH, timeDataInfo.endMonth)
            endCal.set(Calendar.DATE, timeDataInfo.endDay)
            endCal.set(Calendar.HOUR_OF_DAY, endTimeNum)

            endCal.set(Calendar.MINUTE, 0)
            endCal.set(Calendar.SECOND, 0)


            tvStartDate.text = TimeUtils.date2String(startCal.time, "MM月dd日")
            tvStartTime.text = timeDataInfo.startTime
            tvEndDate.text = TimeUtils.date2String(endCal.time, "MM月dd日")
            tvEndTime.text = timeDataInfo.endTime
            // Months come from integer division by 30, e.g. 65 days shows "2个月".
            tvInterval.text = if (subType == "2")
                "${timeDataInfo.costDays}天"
            else
                "${(timeDataInfo.costDays / 30)}个月"

            tvNoDate.visibility = View.GONE
            includeHadDate.root.visibility = View.VISIBLE
            // The selected state marks the input as filled; `resetSelectTime` clears it.
            flInputDate.isSelected = true
        }
    }

    override fun onClick() {
        binding.apply {
            tvReduce.click {
                // At index 0 nothing happens; reaching 0 disables the reduce button.
                if (customerInterval - 1 < 0) return@click
                customerInterval -= 1
                if (customerInterval <= 0) tvReduce.isEnabled = false
                tvAdd.isEnabled = true
                tvIntervalCustomer.text = list?.getOrNull(customerInterval)?.period.toString()

                switchPackage()
                // Restore this package's saved range if any, else clear the display.
                getCalendarData()?.let {
                    refreshTimeData(it,false)
                } ?: resetSelectTime()
                // Tells other observers which rights package now applies.
                AppLiveData.notifyRightsData.postValue(currentSubscriptionPackage.rightsPackageId)
            }
            tvAdd.click {
                // Upper bound is size - 1; e.g. with 3 packages, moving from 1 to 2 disables add.
                if (customerInterval + 1 > list!!.size - 1) return@click
                customerInterval += 1
                if (customerInterval >= list!!.size - 1) tvAdd.isEnabled = false
                tvReduce.isEnabled = true
                tvIntervalCustomer.text = list?.getOrNull(customerInterval)?.period.toString()

                switchPackage()
                getCalendarData()?.let {
                    refreshTimeData(it,false)
                } ?: resetSelectTime()
                AppLiveData.notifyRightsData.postValue(currentSubscriptionPackage.rightsPackageId)
            }
            flInputDate.click {
                // A new dialog is created on each click, sized by the current package's period and
                // type; its callback nulls this field.
                calendarDialogFragment =
                    CalendarDialogFragment(
                        currentSubscriptionPackage.period,
                        subType.toInt(),
                        ClearDialogCallback(this@SubsCustomerIntervalFragment)
                    )
                calendarDialogFragment?.show(childFragmentManager, "javaClass")
            }
        }
    }

    private fun switchPackage() {
        // Both estimated-amount views get the same formatted price; only type "2" also fills the
        // daily price.
        binding?.apply {
            tvIntervalCustomer.text = list?.getOrNull(customerInterval)?.period.toString()
            tvEstimatedAmount.text =
                context?.getString(
                    R.string.subs_618,
                    StringAmountUtils.amountChange(currentSubscriptionPackage.price)
                )
            tvEstimatedAmountNormal.text =
                context?.getString(
                    R.string.subs_618,
                    StringAmountUtils.amountChange(currentSubscriptionPackage.price)
                )
            if (subType == "2") tvDayAmount.text = context?.getString(
                R.string.subs_619,
                StringAmountUtils.amountChange(currentSubscriptionPackage.dailyPrice)
            )
        }
    }

    /**
     * Throws if `list` is null or the index is out of range, so it is only read after the list is
     * known non-empty.
     */
    private val currentSubscriptionPackage: SubscriptionPackageBean
        get() = list!![customerInterval]

    fun getCalendarData(): TimeDataInfo? {
        // Null when no range has been stored for the current package.
        return timeArray[customerInterval]
    }

    override fun onResume() {
        super.onResume()
        // Re-posts the current rights package id on resume, so observers follow whichever page is
        // now in front.
        list?.getOrNull(customerInterval)?.let {
            AppLiveData.notifyRightsData.postValue(it.rightsPackageId)
        }
    }
}
