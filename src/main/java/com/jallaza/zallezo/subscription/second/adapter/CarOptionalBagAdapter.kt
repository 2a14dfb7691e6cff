/*
 * Each OptionBagData row shows a group name, a price line and a checkbox. When the row has package
 * entries it also shows a ViewPager of CarOptionalBagFragment pages with a BannerIndicator. The
 * pages are hosted in parentFragment's childFragmentManager, and a new set of fragments is made on
 * every bind. A null or empty package list hides the pager, the indicator and the content text,
 * and adds fixed margins around the name.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.ui.fragment.CarOptionalBagFragment
import com.zallezo.subscription.common.second.widget.BannerIndicator
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

/**
 * parentFragment supplies the childFragmentManager that holds the pages of every row's pager.
 */
class CarOptionalBagAdapter(private val layoutResId: Int, private val parentFragment: Fragment) :
    BaseQuickAdapter<OptionBagData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OptionBagData) {
        // This list is rebuilt on each convert, so rebinding a row makes new fragment instances.
        val fragments = mutableListOf<Fragment>()
        val viewPager = holder.getView<ViewPager>(R.id.viewPager)
        val indicator = holder.getView<BannerIndicator>(R.id.indicator)
        val tvBagName = holder.getView<TextView>(R.id.tvBagName)
        if (item.optionalPackage.isNullOrEmpty()) {
            viewPager.gone()
            indicator.gone()
            holder.setGone(R.id.tvContent, true)
            // The cast needs tvBagName to sit inside a ConstraintLayout. The margins are 20dp on
            // the left, top and bottom and 0 on the right.
            val lpBagName = tvBagName.layoutParams as ConstraintLayout.LayoutParams
            lpBagName.setMargins(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(20f),
                0,
                SizeUtils.dp2px(20f)
            )
            tvBagName.layoutParams = lpBagName
        } else {
            viewPager.visible()
            indicator.visible()
            holder.setVisible(R.id.tvContent, true)
            // Each package entry becomes one page and receives that entry as a Parcelable under
            // "OptionalPackageDetail". The !! holds because the empty check above already ruled
            // out null.
            item.optionalPackage!!.forEach {
                val data = Bundle().apply {
                    putParcelable("OptionalPackageDetail", it)
                }
                val fragment = CarOptionalBagFragment()
                fragment.arguments = data
                fragments.add(fragment)
            }
            // Pages are added under their pager's container id, so each row's pager needs its own
            // id. Otherwise rows in the same childFragmentManager would show each other's pages.
            viewPager.id = fragments.hashCode()
            // The limit equals the page count, so with 3 pages none is destroyed while swiping.
            viewPager.offscreenPageLimit = fragments.size
            val fragmentManager = parentFragment.childFragmentManager
            viewPager.adapter = PageAdapter(fragmentManager, fragments)
            //关联
            indicator.setUpWithViewPager(viewPager)
        }
        holder.setText(R.id.tvBagName, item.groupName)
        // An exact "0.00" or "0" shows subs_013. This text is set even when tvContent has been
        // hidden above.
        if (item.price == "0.00" || item.price == "0") {
            holder.setText(R.id.tvContent, StringUtils.getString(R.string.subs_013))
        } else {
            // With several entries the count goes into the text, so 3 entries at "99" give
            // subs_702 + "3" + subs_703 + subs_704 + "99". With one entry or none, only subs_704 +
            // price is shown.
            if ((item.optionalPackage?.size ?: 0) > 1) {
                holder.setText(
                    R.id.tvContent,
                    StringUtils.getString(R.string.subs_702) + item.optionalPackage?.size + StringUtils.getString(
                        R.string.subs_703
                    ) + StringUtils.getString(R.string.subs_704) + item.price
                )
            } else {
                holder.setText(
                    R.id.tvContent,
                    StringUtils.getString(R.string.subs_704) + item.price
                )
            }
        }
        val checkBox = holder.getView<ImageView>(R.id.checkBox)
        // Both states set the checkbox drawable, so a reused cell shows this row's choice.
        when {
            item.isSelect -> {
                checkBox.setBackgroundResource(R.drawable.subs_icon_checkbox_check)
            }
            else -> {
                checkBox.setBackgroundResource(R.drawable.subs_icon_checkbox_default)
            }
        }
    }

    /**
     * The fragments are built up front and handed in. getItem returns them and never creates new
     * ones. A state adapter removes the pages it destroys, so a rebound row leaves none behind.
     */
    inner class PageAdapter(
        var fm: FragmentManager,
        val fragments: List<Fragment>,
    ) : FragmentStatePagerAdapter(fm) {
        /**
         * The page count is the size of the list that was passed in.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the fragment built in convert for this index. The pager asks only for indexes
         * below getCount.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
