/*
 * Runs a subscription entry screen with a pager of interval pages, a two-column grid of rights
 * cards and a next button. When the enter animation ends, getIntervalData queries packages for the
 * city and subsType, builds the page fragments and hands them to ChildFragmentAdapter, which
 * replaces the loading placeholder. The next button reads calendar data from the resumed current
 * page, calls queryVersions and, on a non-null result, navigates to a config page with a
 * CarInfoJump. The rights grid reloads whenever AppLiveData.notifyRightsData emits. init reads the
 * lateinit vm, so initViewModel must run before it.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CommonSubsRightsAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CarInfoJump
import com.jallaza.zallezo.subscription.second.data.bean.QuerySubscriptionPackage
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.jallaza.zallezo.subscription.second.databinding.SubsEntryFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.widget.GalleryTransformer
import com.jallaza.zallezo.subscription.second.widget.SubsRightDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.ktx.handEndDate
import com.zallezo.subscription.common.second.ktx.handStartleDate
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click

class SubsEntryFragment : SubsBaseVmFragment<SubsEntryFragmentBinding>() {

    /** 订阅类型 */
    private lateinit var subsType: String
    private val fragments = ArrayList<Fragment>()
    private lateinit var vm: SubsVM

    private lateinit var tagList: List<SubscriptionPackageBean>

    private lateinit var rightsAdapter: CommonSubsRightsAdapter
    var dialog: SubsRightDialog? = null
    private var executeAnim = false

    override fun getLayoutId() = R.layout.subs_entry_fragment

    override fun init(savedInstanceState: Bundle?) {
        vm.viewState.observe(this) {

        }

        // Falls back to "2" when there are no arguments or no "data" key; "1" and "2" choose the
        // title, which pages are built, the period unit and the navigation target.
        subsType = arguments?.getString("data", "2") ?: "2"
    }

    override fun initView() {
        binding?.run {
            tbTitle.setTitleText(if (subsType == "1") R.string.subs_616 else R.string.subs_617)
                .setTitleTextColor(R.color.white.getColor())
                .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
                .setNavIconOnClickListener { nav().navigateUp(); Unit }

            vp.setPageTransformer(true, GalleryTransformer())
            // The loading page is a placeholder. The adapter reports it as POSITION_NONE, so it
            // gets replaced once the tags arrive. A view recreated on return gets the pages already
            // built, which the pager restores; without any, the enter animation loads them again.
            if (fragments.isEmpty()) {
                executeAnim = false
                vp.adapter = ChildFragmentAdapter(childFragmentManager, mutableListOf(SubsIntervalLoadingFragment()))
            } else {
                // The adapter gets a copy because setFragments clears its own list before adding.
                // If it shared the `fragments` instance, that clear would empty the source too and
                // leave the pager with no pages.
                vp.adapter = ChildFragmentAdapter(childFragmentManager, ArrayList<Fragment>(fragments))
                // Keeps every page attached, so switching pages does not destroy one and lose its
                // calendar selection.
                vp.offscreenPageLimit = fragments.size
            }

            rvRights.run {
                rightsAdapter = CommonSubsRightsAdapter()
                rightsAdapter.setOnItemClickListener { adapter, _, position ->
                    val data = adapter.data[position] as RightsInfo
                    // The dialog is kept in a field so onDestroy can dismiss it; the listener
                    // clears the field when the dialog reports a click.
                    dialog = SubsRightDialog().setData(
                        data, object : SubsRightDialog.OnListener {
                            override fun onClick() {
                                dialog = null
                            }
                        }
                    )
                    dialog?.show(childFragmentManager, SubsRightDialog::class.java.simpleName)
                }
                adapter = rightsAdapter
                itemAnimator = null
                layoutManager = GridLayoutManager(mActivity, 2)
                addItemDecoration(
                    GridSpaceLayoutDecoration(
                        2, SizeUtils.dp2px(13f), SizeUtils.dp2px(15f)
                    )
                )
            }

            flNext.click {
                // Null means no resumed interval page or no selection, so the user gets a toast
                // instead of a version query.
                if (getCurrentCalendarData() == null) {
                    ToastUtils().setMode("dark").show(R.string.subs_708);
                    return@click
                }
                queryVersions()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getFragmentViewModel(SubsVM::class.java)
    }

    /** 返回当前日历数据 */
    private fun getCurrentCalendarData(): TimeDataInfo? {
        // Only the current page reaches RESUMED under the adapter's behavior, so this reads the
        // visible page. For type "1" the last page is the customer page; every other page is read
        // as SubsIntervalFragment. A bad index or cast is swallowed, and the method returns null.
        try {
            if (fragments.isNotEmpty() && fragments[binding.vp.currentItem].lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (fragments[binding.vp.currentItem] is SubsCustomerIntervalFragment || fragments[binding.vp.currentItem] is SubsIntervalFragment) {
                    if (binding.vp.currentItem == fragments.size - 1) {
                        if (subsType == "1" && fragments.isNotEmpty()) return (fragments[binding.vp.currentItem] as SubsCustomerIntervalFragment).getCalendarData()
                    }
                    if (fragments.isNotEmpty()) return (fragments[binding.vp.currentItem] as SubsIntervalFragment).getCalendarData()
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    private fun getIntervalData() {
        val cityCode = CityUtil.cityCode()
        // Null or empty results are ignored, so the loading placeholder stays up. The index passed
        // to each page is its position in tags, not in fragments.
        vm.querySubscriptionPackage(QuerySubscriptionPackage(cityCode, subsType)).observe(this@SubsEntryFragment) { tags ->
            if (tags.isNullOrEmpty()) return@observe
            tagList = tags

            fragments.clear()
            // Type "1" keeps only tags with display == 1, and type "2" keeps every tag. For
            // example, type "1" with display values [1,0,1] gives pages for tag indices 0 and 2,
            // and the customer page makes three.
            tags.indices.forEach { index ->
                if (tags[index].display == 1 && subsType == "1") {
                    fragments.add(SubsIntervalFragment.newInstance(index, tags[index]))
                } else {
                    if (subsType == "2") {
                        fragments.add(SubsIntervalFragment.newInstance(index, tags[index]))
                    }
                }
            }
            // Any type other than "2" gets the customer page, which receives the whole tag list,
            // including tags hidden above.
            if (tagList.isNotEmpty() && subsType != "2") {
                try {
                    fragments.add(SubsCustomerIntervalFragment.newInstance(tagList))
                } catch (e: Exception) {
                    Log.d("Exception1", e.stackTraceToString())
                }
            }
            // notifyDataSetChanged drops the placeholder because getItemPosition reports it as
            // POSITION_NONE.
            binding.vp.adapter?.let {
                (it as ChildFragmentAdapter).setFragments(fragments)
                it.notifyDataSetChanged()
                binding.vp.offscreenPageLimit = fragments.size
            }
        }
    }

    private fun queryVersions() {
        val params = QueryVersionsParams()
        params.cityCode = CityUtil.cityCode()
        params.subscriptionType = subsType
        // Each call rereads the current page, so all fields come from the page visible at that
        // moment.
        params.startTime = getCurrentCalendarData()?.let { handStartleDate(it) }
        params.endTime = getCurrentCalendarData()?.let { handEndDate(it) }
        if (subsType == "2") {
            params.period = getCurrentCalendarData()?.costDays
        } else {
            // Non-"2" types send whole months by integer division: 95 cost days gives 3, and 29
            // gives 0.
            params.period = getCurrentCalendarData()?.costDays?.div(30)
        }

        // The failure callback only logs; navigation happens only when a non-null result is
        // observed.
        vm.queryVersions(params) {
            LogUtils.d("车辆版本获取失败为空")
        }.observe(this) {
            if (it != null) {
                jumpConfig()
            }
        }
    }

    /**
     * 跳转车辆配置页
     */
    private fun jumpConfig() {
        val bundle = Bundle()

        // The calendar data is read again here, so the destination gets the selection from the
        // page showing when the result arrives.
        val carInfoJump = CarInfoJump(getCurrentCalendarData(), subscriptionType = subsType)

        bundle.putParcelable("CarInfoJump", carInfoJump)
        if (subsType == "2") {
            navigateFixed(NavigatorCompatUtils.toNavIdRes("CarShortConfigFragment"), bundle)
        } else {
            navigateFixed(NavigatorCompatUtils.toNavIdRes("CarNormalConfigFragment"), bundle)
        }
    }

    private fun refreshRightsData(cartype: String) {
        // The list is emptied before the request, so a failure callback or an empty response
        // leaves the grid blank rather than stale.
        rightsAdapter.data.clear()
        vm.rightsPackage(cartype) {
            rightsAdapter.notifyDataSetChanged()
        }.observe(this) {
            if (it.rightsItemList.isNullOrEmpty()) {
                rightsAdapter.notifyDataSetChanged()
            } else {
                rightsAdapter.setNewInstance(it.rightsItemList!!.toMutableList())
            }
        }
    }

    override fun observe() {
        AppLiveData.notifyRightsData.observe(this) {
            // A null or blank car type clears the grid without a request.
            if (it.isNullOrBlank()) {
                rightsAdapter.data.clear()
                rightsAdapter.notifyDataSetChanged()
            } else {
                refreshRightsData(it!!)
            }
        }
    }

    /**
     * Nullable so onDestroy can drop it, so a later animation callback no longer reaches this
     * fragment through the listener.
     */
    private var enterListener: Animation.AnimationListener? = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // The first page load starts only when the enter animation ends. The flag and the
            // detached listener make sure it runs once, even if the animation ends again; a
            // recreated view runs it again only while no pages were built.
            if (executeAnim) return
            animation?.setAnimationListener(null)
            executeAnim = true
            getIntervalData()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = super.onCreateAnimation(transit, enter, nextAnim)
        // Enter always gets an animation, using the slide-in default when none is given, so the
        // listener that starts the first load always has an animation to fire on. Exit keeps the
        // base result.
        return if (enter) {
            AnimationUtils.loadAnimation(
                context, if (nextAnim == 0) R.anim.fragment_in_right else nextAnim
            ).apply {
                setAnimationListener(enterListener)
            }
        } else animation
    }

    override fun onDestroy() {
        // Dismisses a rights dialog that is still open.
        dialog?.run {
            dismiss()
            this@SubsEntryFragment.dialog = null
        }
        enterListener = null
        super.onDestroy()
    }

    override fun onPageReload(view: View) {
        // Reload only when no pages were ever built; once pages exist, a reload is skipped.
        if (fragments.size == 0) {
            getIntervalData()
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, which
     * getCurrentCalendarData depends on.
     */
    class ChildFragmentAdapter(
        fm: FragmentManager, fragmentsList: MutableList<Fragment>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var fragments: MutableList<Fragment> = fragmentsList
        private var fm: FragmentManager = fm

        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]

        override fun getItemPosition(obj: Any): Int {
            // 加载占位页需要被替换，其余页面保持原位置
            return if (obj.javaClass.name == SubsIntervalLoadingFragment::class.java.name) {
                PagerAdapter.POSITION_NONE
            } else super.getItemPosition(obj)
        }

        /**
         * Replaces the contents in place, so the list passed in must be a different instance from
         * the adapter's own.
         */
        fun setFragments(fragmentsList: List<Fragment>) {
            this.fragments.clear()
            this.fragments.addAll(fragmentsList)
        }
    }
}
