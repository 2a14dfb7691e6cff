/*
 * Holds extension helpers for the main screen. One hides the soft keyboard for whichever view has
 * focus in an activity. One sets up a bottom navigation bar and passes each selected item id to an
 * action supplied by the caller. One fills a ViewPager2 with four fixed fragment pages. The
 * navigation and pager helpers both return their receiver, so the setup calls can be chained.
 */
package com.jallaza.zallezo.subscription.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallaza.zallezo.subscription.bizhome.HomeFragment
import com.jallaza.zallezo.subscription.bizmessage.ui.fragment.MsgFragment
import com.jallaza.zallezo.subscription.bizmine.MineFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.SubscriptionSecondFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.navbutton.BottomNavigationViewEx

/**
 * Does nothing when the activity is null or nothing in it has focus, because the window token
 * comes from the focused view.
 */
fun hideSoftKeyboard(activity: Activity?) {
    activity?.apply {
        currentFocus?.apply {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun BottomNavigationViewEx.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationViewEx {
    //点击底部导航栏的时候动画
    enableAnimation(false)
    //底部导航栏item过多的时候可以选择模式
    enableShiftingMode(false)
    //item上的图标是否跟着一起变化
    enableItemShiftingMode(true)
    //底部导航栏文本大小
    setTextSize(10F)
    //底部导航栏切换
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        SensorsDataAutoTrackHelper.trackMenuItem(it)
        // Returning true marks the item as selected so the bar highlights it, and the click is
        // reported to analytics after the caller's action has run.
        true
    }
    return this
}

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // Swiping is turned off, so pages change only from code, such as the navigation action.
    isUserInputEnabled = false
    // With a limit of 3 and four pages, every other page stays within range of the current one, so
    // switching tabs does not recreate pages.
    offscreenPageLimit = 3
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 4//Fragment容器数量
        }

        // Any position outside 0..3 falls back to the home page, although getItemCount keeps the
        // pager inside that range.
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HomeFragment()
                1 -> SubscriptionSecondFragment()
                2 -> MsgFragment()
                3 -> MineFragment()

                else -> HomeFragment()
            }
        }
    }
    return this
}
