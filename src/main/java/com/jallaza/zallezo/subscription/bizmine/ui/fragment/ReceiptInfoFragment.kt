/*
 * Lists the member's saved invoice titles and routes to the create and modify screens. init sets
 * up the toolbar, the adapter with its empty view, and the click routes. loadData asks
 * UserCenterVM for the list by the user's vipCode and replaces the adapter's data with the result.
 * observe forwards the view model's state to the base class and reloads the list whenever
 * AppLiveData.notifyReceiptList fires.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptInfoEmptyBinding
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptInfoFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.ReceiptInfoAdapter
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil

/**
 * The member's invoice titles (Mine's tvInvoice). A row's edit icon opens ReceiptModifyFragment
 * with the row as "bean"; the add button, or the empty list's tap, opens ReceiptCreateFragment.
 * Both post notifyReceiptList after a change, and the list is queried again.
 */
class ReceiptInfoFragment : SubsBaseVmFragment<MineReceiptInfoFragmentBinding>() {
    private lateinit var mineVM: UserCenterVM
    private lateinit var adapter: ReceiptInfoAdapter

    override fun getLayoutId(): Int = R.layout.mine_receipt_info_fragment

    override fun initViewModel() {
        mineVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun init(bundle: Bundle?) {
        binding.tbTitle
            .setTitleText(R.string.mine_cards_receipt_title)
            .setTitleTextColor(R.color.white.getColor())
            .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
            .setNavIconOnClickListener {
                nav().navigateUp()
                Unit
            }
        adapter = ReceiptInfoAdapter()
        // Only taps on a row's R.id.iv_edit child reach the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_edit)
        // position indexes adapter.data as it is now, so the row handed over as "bean" is the one
        // on screen. The row goes into the Bundle through putParcelable, so it must be Parcelable.
        adapter.setOnItemChildClickListener { _, _, position ->
            val bundle = Bundle().apply { putParcelable("bean", adapter.data[position]) }
            navigateFixed(NavigatorCompatUtils.toNavIdRes("ReceiptModifyFragment"), bundle)
        }
        binding.rvReceipt.layoutManager = LinearLayoutManager(mContext)
        binding.rvReceipt.adapter = adapter
        // The empty view is inflated without a parent, and the adapter shows it while its data is
        // empty. Its flAdd opens the same create screen as tvAdd.
        val emptyBinding = MineReceiptInfoEmptyBinding.inflate(layoutInflater)
        emptyBinding.flAdd.click { toCreate() }
        adapter.setEmptyView(emptyBinding.root)
        binding.tvAdd.click { toCreate() }
    }

    private fun toCreate() {
        navigateFixed(NavigatorCompatUtils.toNavIdRes("ReceiptCreateFragment"))
    }

    override fun loadData() {
        super.loadData()
        // A null list becomes an empty mutable one, so the empty view appears instead of stale
        // rows. A non-null list is copied before the adapter takes it.
        mineVM.queryReceiptList(RequestParam(VipInfo(UserUtil.user.vipCode))) {}
            .observe(this) { list: List<EditReceiptParams>? ->
                adapter.setNewInstance(list?.toMutableList() ?: mutableListOf())
            }
    }

    override fun observe() {
        super.observe()
        mineVM.viewState.observe(this) { setState(it) }
        // Each notification reruns loadData, so the list is queried again and the result is
        // observed once more with this fragment's lifecycle.
        AppLiveData.notifyReceiptList.observe(this) {
            loadData()
        }
    }
}
