/*
 * Shows one member's cards as a paged list with pull-to-refresh and load-more, and filters the
 * list by the discount kind passed in as "type" when the fragment is created. The "type" value is
 * read in init, views and the adapter are built in initView, and the view model is obtained in
 * initViewModel; loadData and observe then start the queries and install the listeners.
 * queryCardList is the only path that fills the adapter. It sets pageNum before each request and,
 * once data arrives, decides from pageNum and the record count whether to replace the list, append
 * to it, or mark that no more pages remain. Item clicks either act on a card according to its
 * discountKind or toggle whether its details are expanded.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardListParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.jallaza.zallezo.subscription.bizmine.databinding.MineChildCardFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.CardListAdapter
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click

/**
 * The base fragment calls the init, initView, initViewModel, loadData and observe overrides;
 * loadData needs userCenterVM, which initViewModel sets.
 */
class ChildCardFragment : SubsBaseVmFragment<MineChildCardFragmentBinding>() {
    private lateinit var cardAdapter: CardListAdapter
    private lateinit var userCenterVM: UserCenterVM
    /**
     * Stays uninitialized until the hotline observer first delivers, so readers must check
     * isInitialized.
     */
    private lateinit var hotLine: String
    /**
     * This is the current page, 1-based, and it is shared by the refresh, load-more and response
     * paths.
     */
    private var pageNum = 1
    /**
     * 0 means the whole list, fetched through queryCardTotal; any other value is sent as
     * discountKind to queryCardList.
     */
    var cardType = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int): ChildCardFragment {
            val childCardFragment = ChildCardFragment()
            val args = Bundle()
            args.putInt("type", type)
            childCardFragment.arguments = args
            return childCardFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.mine_child_card_fragment

    override fun init(bundle: Bundle?) {
        // The !! throws when the fragment has no arguments; getInt returns 0 when the key is
        // absent, which selects the whole-list mode.
        cardType = arguments?.getInt("type")!!
    }

    override fun initView() {
        super.initView()
        cardAdapter = CardListAdapter(R.layout.mine_item_card)
        binding.rlvCard.layoutManager = LinearLayoutManager(mContext)
        binding.rlvCard.addItemDecoration(
            DividerLayoutDecoration(
                mContext, RecyclerView.VERTICAL, SizeUtils.dp2px(8f),
                ResourcesCompat.getColor(mContext.resources, android.R.color.transparent, null)
            )
        )
        binding.rlvCard.adapter = cardAdapter
        // With no item animator, the expand toggle below redraws its row through notifyItemChanged
        // without the default change animation.
        binding.rlvCard.itemAnimator = null
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvGoUse) {
                val data = adapter.data[position] as MineCardInfo
                // Kind 1 is only usable when its channel list contains "1"; an empty or null list
                // blocks it and shows the toast. Kinds 2 to 4 call the hotline, and other kinds do
                // nothing.
                when (data.discountKind) {
                    1 -> {
                        var canUse = false
                        if (!data.channelSourceList.isNullOrEmpty()) {
                            for (channel in data.channelSourceList!!) {
                                if(channel == "1"){
                                    canUse = true
                                }
                            }
                        }
                        if(canUse){
                            // This asks for tab index 1 to be selected and then leaves this
                            // screen.
                            AppLiveData.tabSelectedByIndex.postValue(1)
                            nav().navigateUp()
                        }else{
                            ToastUtils().setMode("dark").show("该优惠券不支持当前渠道使用，请前往对应渠道")
                        }
                    }

                    2, 3, 4 -> {
                        // Taps that come before the hotline has loaded are ignored.
                        if (::hotLine.isInitialized) {
                            PhoneUtil.callPhone(mActivity, hotLine)
                        }
                    }

                }
            }else if (view.id == R.id.tvDetail || view.id == R.id.clParentItem){
                val data = adapter.data[position] as MineCardInfo
                // The flag lives on the item itself, so it survives later updates to that row but
                // is lost when setNewInstance replaces the list.
                data.expand = !data.expand
                adapter.notifyItemChanged(position)
            }
        }
        // The adapter shows this view whenever it holds no items.
        val emptyView = layoutInflater.inflate(R.layout.common_empty_coupon_view_second, null, false)
        cardAdapter.setEmptyView(emptyView)

        binding.tvCheckHistory.click {
            navigateFixed(NavigatorCompatUtils.toNavIdRes("CardHistoryFragment"))
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Mode 3 is the first load, and it is also used by the list-wide notification. It does not
        // finish a refresh, and it only marks no-more-data when the first page is short.
        queryCardList(1,3)
        binding.refreshLayout.setOnRefreshListener {
            // Mode 1 is pull-to-refresh, which restarts at page 1 and also asks for the card
            // counts to be updated.
            queryCardList(1, 1)
            AppLiveData.notifyCardCountByAll.postValue(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Mode 2 moves pageNum forward before the request. For example, 1 becomes 2, and
            // queryCardList sets it back to 1 if the response has no records.
            queryCardList(++pageNum, 2)
        }
        userCenterVM.customerServiceHotlines().observe(this){
            hotLine = it.hotline.toString()
        }
    }

    override fun observe() {
        super.observe()
        AppLiveData.notifyCardListByAll.observe(this) {
            // Only the whole-list fragment reloads on this notification, again starting from page
            // 1.
            if (cardType == 0) {
                queryCardList(1,3)
            }
        }
    }

    /**
     * 查询卡券列表
     */
    private fun queryCardList(page: Int = 1, loadMode:Int) {
        // the requested page decides whether the result replaces or extends the list
        pageNum = page
        // This typed request is used only when cardType is not 0, and it asks for 10 records per
        // page.
        val cardListParams = CardListParams(
            memberId = UserUtil.user.id,
            discountKind = cardType
        )
        val requestParam = RequestParam(
            cardListParams,
            pageNo = page
        )
        requestParam.pageSize = 10

        // The whole-list request carries only the member id and the same page and page size.
        val cardMemberId = CardMemberId(
            memberId = UserUtil.user.id
        )
        val param = RequestParam(
            cardMemberId,
            pageNo = page
        )
        param.pageSize = 10
        if (cardType != 0){
            userCenterVM.queryCardList(requestParam).observe(this){ value ->
                if (value.records != null) {
                    // This reads the field when the response arrives, not the page argument. Page
                    // 1 replaces the adapter data, and later pages are appended.
                    if (pageNum == 1){
                        cardAdapter.setNewInstance(value.records)
                    }else{
                        cardAdapter.addData(value.records)
                    }
                    // A page of fewer than 10 records is taken as the last page. For example, 7
                    // records disable further load-more, while exactly 10 leave it enabled.
                    if (value.records.isEmpty() || value.records.size < 10) {
                        if(loadMode == 1){
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // Modes 2 and 3 both end the load-more state with no more data.
                        if (loadMode != 1) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if(loadMode == 1){
                            binding.refreshLayout.finishRefresh()
                        }
                        if(loadMode == 2){
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    // A null record list means the request failed: refresh or load-more is
                    // finished as unsuccessful, and mode 3 changes nothing.
                    if(loadMode == 1){
                        binding.refreshLayout.finishRefresh(false)
                    }
                    if(loadMode == 2){
                        // This undoes the increment from the load-more listener, so the next
                        // attempt asks for the same page again.
                        pageNum = page - 1
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            }
        }else{
            // The same rules for replacing, appending and finishing apply here as in the typed
            // branch above.
            userCenterVM.queryCardTotal(param).observe(this) { value ->
                if (value.records != null) {
                    if (pageNum == 1){
                        cardAdapter.setNewInstance(value.records)
                    }else{
                        cardAdapter.addData(value.records)
                    }
                    if (value.records.isEmpty() || value.records.size < 10) {
                        if(loadMode == 1){
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        if (loadMode != 1) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if(loadMode == 1){
                            binding.refreshLayout.finishRefresh()
                        }
                        if(loadMode == 2){
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    if(loadMode == 1){
                        binding.refreshLayout.finishRefresh(false)
                    }
                    if(loadMode == 2){
                        pageNum = page - 1
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            }
        }
    }

}
