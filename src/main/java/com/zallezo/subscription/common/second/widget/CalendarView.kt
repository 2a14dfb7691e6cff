/*
 * A vertical month calendar: a FrameLayout wraps a ViewPager2 whose pages are
 * MonthCalendarFragment instances, one per MonthBean. Callers must call setFragmentManager, then
 * initView, then refreshMonthData. refreshMonthData builds one fragment per month and hands them
 * to the adapter. Selecting a page makes PageChangeListener call switchMonth, which refreshes that
 * month's fragment. Date picks in any fragment are passed on to the listener set through
 * setDateSelectListener.
 */
package com.zallezo.subscription.common.second.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallezo.subscription.common.second.adapter.MonthCalendarFragmentAdapter
import com.zallezo.subscription.common.second.data.DateBean
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.databinding.CommonLayoutCalenderViewBinding
import com.zallezo.subscription.common.second.view.DateSelectListener
import com.zallezo.subscription.common.second.view.MonthCalendarFragment
import com.zallezo.utils.SizeUtils
import java.lang.ref.WeakReference

class CalendarView : FrameLayout {
    private val offsetItem = 200
    private var fragmentAdapter: MonthCalendarFragmentAdapter? = null

    /**
     * These stay null until setFragmentManager runs; initView reads them with !!, so calling it
     * first throws a NullPointerException.
     */
    private var mFragmentManager: FragmentManager? = null
    private var mLifecycle: Lifecycle? = null

    /**
     * The two lists run in parallel: fragments[i] is built from monthList[i], and a ViewPager2
     * position is used directly as an index into fragments.
     */
    private val monthList = mutableListOf<MonthBean>()
    private var fragments = mutableListOf<MonthCalendarFragment>()
    private var currentPos = 0 //当前索引

    private var viewDateSelectListener: DateSelectListener? = null

    private var pageChangeCallback: PageChangeListener? = null

    private var binding: CommonLayoutCalenderViewBinding? = null

    /**
     * The weak reference means the registered callback does not keep the CalendarView reachable;
     * once the view is gone, page changes are ignored.
     */
    class PageChangeListener(calendarView: CalendarView) :
            ViewPager2.OnPageChangeCallback() {
        val calendarRef = WeakReference(calendarView)
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            calendarRef.get()?.switchMonth(position)
        }
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CommonLayoutCalenderViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    /**
     * Records the selected page and has its fragment reload, so a month's data is refreshed each
     * time it becomes the visible page.
     */
    private fun switchMonth(position: Int) {
        currentPos = position
        fragments[position]?.arguments?.let { args ->
            val monthData = args.getParcelable<MonthBean>("keyMonth")
        }
        fragments[currentPos]?.refreshData()
    }

    fun initView(context: Context) {
        fragmentAdapter = MonthCalendarFragmentAdapter(mFragmentManager!!, mLifecycle!!)
        binding?.vpCalendar?.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Up to 12 pages on each side of the current one stay created, so nearby months are not
        // rebuilt while scrolling.
        binding?.vpCalendar?.offscreenPageLimit = 12

        // Runs after layout, when ViewPager2's first child (its inner RecyclerView) exists. A 16dp
        // bottom padding with clipping turned off lets the last page's items draw inside that
        // padding.
        binding?.vpCalendar?.post {
            val height = binding?.vpCalendar?.height
            ((binding?.vpCalendar?.getChildAt(0)))?.apply {
                if (this is RecyclerView) {
                    (this as? RecyclerView)?.run {
                        setPadding(0, 0, 0, SizeUtils.dp2px(16f))
                        setClipToPadding(false)   /// 设置允许在padding的区域中绘制ItemView
                    }
                }
            }
        }

        pageChangeCallback = PageChangeListener(this)
        binding?.vpCalendar?.registerOnPageChangeCallback(pageChangeCallback!!)
        binding?.vpCalendar?.setAdapter(fragmentAdapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the page callback and drops the listener, so date picks made after detach
        // reach no outside listener.
        pageChangeCallback?.let {
            binding?.vpCalendar?.unregisterOnPageChangeCallback(it)
        }
        viewDateSelectListener = null
    }


    //直接初始化所有
    fun refreshMonthData(data: List<MonthBean>, intervalDays: String = "3") {
        monthList.clear()
        fragments.clear()
        monthList.addAll(data)
        monthList.forEachIndexed { i, monthBean ->
            val monthFragment = MonthCalendarFragment()
            val bundle = Bundle().apply {
                putParcelable("keyMonth", monthBean)
                putString("intervalDays", intervalDays)
            }
            monthFragment.arguments = bundle
            // The forwarder reads viewDateSelectListener only when a date is picked, so
            // setDateSelectListener can be called before or after this method.
            monthFragment.setDateSelectListener(object : DateSelectListener {
                override fun onDateSelect(startDate: DateBean, endDateBean: DateBean) {
                    viewDateSelectListener?.onDateSelect(startDate, endDateBean)
                }
            })
            fragments.add(monthFragment)
        }
        // If initView has not run yet, fragmentAdapter is null and the new fragments are not
        // passed to the pager.
        fragmentAdapter?.setFragments(fragments)
        fragmentAdapter?.notifyDataSetChanged()
    }


    fun setDateSelectListener(viewDateSelectListener: DateSelectListener?) {
        this.viewDateSelectListener = viewDateSelectListener
    }

    fun setFragmentManager(@NonNull fragmentManager: FragmentManager, @NonNull lifecycle: Lifecycle) {
        mFragmentManager = fragmentManager
        mLifecycle = lifecycle
    }

}
