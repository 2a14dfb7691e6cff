/*
 * Shows a subscription's violation records in a pull-to-refresh list and opens a detail screen
 * when an item's detail button is tapped. init reads the subscription number from the fragment
 * arguments. initView sets up the toolbar, the list, its spacing and the refresh listener, and
 * starts with the empty view showing. loadData sends the number through the view model and
 * observes the result. Each non-empty result replaces both the adapter data and violationList, and
 * the click handler indexes violationList by position to get the id it passes on as "violationId".
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.ViolationListAdapter
import com.jallaza.zallezo.subscription.second.data.bean.SubcriptionNo
import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsViolationFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.SizeUtils

class ViolationFragment : SubsBaseVmFragment<SubsViolationFragmentBinding>() {
    private lateinit var violationAdapter: ViolationListAdapter
    private lateinit var vm: SubsVM
    /**
     * Stays empty when the arguments carry no "subscriptionNo", so the request is then built with
     * an empty string.
     */
    private var subscriptionNo = ""
    /**
     * Assigned only when a non-empty result arrives. The detail click reads it by adapter
     * position, so it must hold the same items that were given to the adapter.
     */
    private lateinit var violationList: List<ViolationInfo>

    private fun showEmptyView() {
        binding.icEmpty.tvInfoDesc.setText(R.string.subs_711)
        binding.icEmpty.root.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int? {
        return R.layout.subs_violation_fragment
    }

    override fun init(bundle: Bundle?) {
        arguments?.getString("subscriptionNo")?.let { subscriptionNo = it }
    }

    override fun initView() {
        // The empty view shows until loadData receives a non-empty list.
        showEmptyView()
        binding.run {
            tbTitle.setTitleText(R.string.subs_violation_001)
                .setTitleTextSize(18)
                .setTitleTextColor(R.color.white.getColor())
                .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
                .setNavIconOnClickListener {
                    // The trailing Unit makes the lambda's result Unit rather than the Boolean
                    // that navigateUp returns.
                    nav().navigateUp(); Unit
                }
            violationAdapter = ViolationListAdapter(R.layout.subs_item_violation_info)
            rlvCard.layoutManager = LinearLayoutManager(mContext)
            // A transparent 8dp divider works only as vertical spacing between the cards.
            rlvCard.addItemDecoration(
                DividerLayoutDecoration(
                    mContext,
                    LinearLayoutManager.VERTICAL,
                    SizeUtils.dp2px(8f),
                    ResourcesCompat.getColor(mContext.resources, android.R.color.transparent, null),
                )
            )
            // Child clicks reach this listener, but only the tvDetail button triggers navigation.
            violationAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvDetail) {
                    val bundle = Bundle()
                    bundle.putString("violationId", violationList[position].id)
                    // The destination is looked up from its name string rather than a generated
                    // id.
                    navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("ViolationDetailFragment"),
                        bundle
                    )
                }
            }
            rlvCard.adapter = violationAdapter
            refreshLayout.setEnableRefresh(true)
            // Load-more is off, so each refresh replaces the whole list in a single request.
            refreshLayout.setEnableLoadMore(false)
            // Pull-to-refresh reloads the violation list
            refreshLayout.setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Must run before loadData, because loadData uses vm without checking it.
        vm = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        val param = RequestParam(SubcriptionNo().apply {
            subscriptionNo = this@ViolationFragment.subscriptionNo
        })
        // finishRefresh runs for every emission, including null, so the refresh spinner always
        // stops.
        vm.queryViolation(param).observe(this) { it ->
            binding.refreshLayout.finishRefresh()
            // A null result leaves both the list and the empty view unchanged.
            it?.apply {
                if (this.isNotEmpty()) {
                    binding.icEmpty.root.visibility = View.GONE
                    violationList=it
                    // setNewInstance swaps in the new list, and notifyDataSetChanged redraws every
                    // row.
                    violationAdapter.setNewInstance(this)
                    violationAdapter.notifyDataSetChanged()
                } else {
                    // An empty result shows the empty view over the list, but the adapter's
                    // previous items and violationList are kept.
                    binding.icEmpty.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
