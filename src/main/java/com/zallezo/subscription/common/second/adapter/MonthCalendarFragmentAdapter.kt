/*
 * Feeds a ViewPager2 from a fixed list of prebuilt MonthCalendarFragment pages. setFragments
 * replaces the list, getItemCount reports its size, and createFragment returns the stored instance
 * for a position instead of creating one.
 */
package com.zallezo.subscription.common.second.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zallezo.subscription.common.second.view.MonthCalendarFragment

import java.util.ArrayList

class MonthCalendarFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var mFragmentMgr: FragmentManager = fragmentManager
    private val fragmentList: MutableList<MonthCalendarFragment> = ArrayList()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses the count at attach time, so fragments set afterwards don't enlarge the cache.
        recyclerView.setItemViewCacheSize(itemCount)
    }

    /**
     * Doesn't notify; the caller must refresh the adapter.
     */
    fun setFragments(fragments: List<MonthCalendarFragment>) {
        fragmentList.clear()
        fragmentList.addAll(fragments)
    }

    override fun createFragment(position: Int): MonthCalendarFragment {
        return fragmentList[position]
    }
}
