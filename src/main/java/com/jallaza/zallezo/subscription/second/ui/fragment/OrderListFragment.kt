/*
 * Lists the user's subscription orders page by page, filtered by the selected tab, with
 * pull-to-refresh and load-more. Tab changes, refreshes, the refreshOrderList event and a pay
 * result set pageNum to 1, and load-more raises it by one; each of them then calls getOrder.
 * getOrder builds the query from pageNum and subscriptionStatus and either replaces or extends the
 * adapter's data. The adapter's two action buttons lead to phone calls or a repeat payment, and
 * tapping an item opens the order detail screen. canBackHome decides whether the back icon closes
 * the whole activity or only pops this screen.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.OrderAdapter
import com.jallaza.zallezo.subscription.second.constants.OrderState
import com.jallaza.zallezo.subscription.second.data.bean.OrderInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderList
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderListFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.JumpOrderListFragmentData
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import com.google.gson.Gson

class OrderListFragment : SubsBaseVmFragment<SubsOrderListFragmentBinding>() {
    /**
     * Page that getOrder asks for next. A value of 1 replaces the list, and any higher value
     * appends to it.
     */
    private var pageNum: Int = 1
    private var canBackHome = false
    /**
     * Status filter for the query. A value of 0 sends no filter, and any other value is sent as
     * is.
     */
    private var subscriptionStatus = 0

    private lateinit var orderAdapter: OrderAdapter
    private lateinit var subsVM: SubsVM
    private var hotLine: String? = null

    override fun getLayoutId(): Int? = R.layout.subs_order_list_fragment

    /**
     * The boolean argument is read first. The JSON "data" argument, when present, overrides it.
     * The JSON's canBackHome must be non-null, because the !! throws otherwise.
     */
    override fun init(savedInstanceState: Bundle?) {
        arguments?.let {
            canBackHome = it.getBoolean("OrderInfoBackHome", false)
        }

        arguments?.getString("data")?.let {
            val jumpOrderListFragmentData = Gson().fromJson(it, JumpOrderListFragmentData::class.java)
            LogUtils.d("dev----->", jumpOrderListFragmentData.toString())
            canBackHome = jumpOrderListFragmentData.canBackHome!!
        }
        binding.titleBar.run {
            setTitleText(StringUtils.getString(R.string.subs_343))
            setTitleTextSize(18)
            setTitleTextColor(
                ColorUtil.parseColor(R.color.white))
            setNavIconOnClickListener {
                // Finishes the host activity when canBackHome is set; otherwise it pops one
                // navigation destination.
                if (canBackHome) {
                    requireActivity().finish()
                } else {
                    nav().navigateUp()
                }
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }

    }

    override fun initView() {
        initTabLayout()
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.rvOrderList.layoutManager = linearLayoutManager
        // isPositive tells the adapter's two buttons apart. The positive one dials a number, and
        // the other one may restart payment.
        orderAdapter = OrderAdapter(R.layout.subs_order_item) { orderInfo, isPositive ->
            if (isPositive) {
                // Orders not in the Unsubscribed or ReturnedCar states dial the butler, except
                // unpaid ones, which dial the fetched hotline. Orders in those two states dial the
                // client consultant, or the hotline when no consultant number is set.
                if (orderInfo.subscriptionStatus != OrderState.UnsubscribedType.value && orderInfo.subscriptionStatus != OrderState.ReturnedCarType.value) {
                    if (orderInfo.subscriptionStatus != OrderState.UnPayType.value) {
                        PhoneUtil.callPhone(requireActivity(), orderInfo.butlerPhone ?: "")
                    } else {
                        getHotLine()
                    }
                } else {
                    val clientConsultantPhone = orderInfo.clientConsultantPhone
                    if (clientConsultantPhone.isNullOrEmpty()) {
                        getHotLine()
                    } else {
                        PhoneUtil.callPhone(requireActivity(), clientConsultantPhone)
                    }
                }
            } else {
                // The negative button acts only on unpaid orders. It asks for a new payment of the
                // order's subscriptionNo, sending an empty string if that is null.
                if (orderInfo.subscriptionStatus == OrderState.UnPayType.value) {
                    payAgain(orderInfo.subscriptionNo ?: "")
                }
            }
        }
        binding.rvOrderList.adapter = orderAdapter
        // The getOrNull check ignores taps whose position is past the data. The detail screen gets
        // the order id, with OrderInfoBackHome always false.
        orderAdapter.setOnItemClickListener() { adapter, _, position ->
            // 在这里处理子项点击事件
            adapter.data.getOrNull(position)?.let {
                val bundle = Bundle()
                bundle.putString(
                    "OrderId", (adapter.data[position] as OrderInfo).id
                )
                bundle.putBoolean(
                    "OrderInfoBackHome", false
                )
                navigateFixed(
                    NavigatorCompatUtils.toNavIdRes("OrderInfoFragment"), bundle
                )
            }
        }

        // The header and footer are set up here, while their refresh and load-more listeners are
        // attached in observe.
        val headerView = ClassicsHeader(context)
        headerView.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshHeader(headerView)

        val footerView = ClassicsFooter(context)
        footerView.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(footerView)
    }

    private fun initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index becomes the status filter, except index 8, which maps to 21. For
                // example, tab 3 sends 3, and tab 0 sends no filter. The page resets to 1 so the
                // new filter replaces the list.
                subscriptionStatus = if (tab.position == 8) 21 else tab.position
                pageNum = 1
                getOrder()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }


    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        getOrder()
    }

    override fun observe() {
        // A refresh goes back to page 1, so the result replaces the adapter's data instead of
        // extending it.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            getOrder()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNum is bumped before the request and stepped back if it fails; it is reset to 1
            // by a refresh, a tab change or a refreshOrderList event.
            pageNum++
            getOrder()
        }
        // An external refreshOrderList event reloads the first page while this fragment's
        // lifecycle is active.
        SubsLiveData.refreshOrderList.observe(this) {
            pageNum = 1
            getOrder()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getOrder() {
        // Only the subscriptionStatus field differs between the two branches. vipCode is null when
        // no user info is stored.
        val queryOrderList = if (subscriptionStatus == 0) {
            QueryOrderList(
                pageNo = pageNum,
                vipCode = UserUtil.getUserInfo()?.vipCode,
                subscriptionStatus = null
            )
        } else {
            QueryOrderList(
                pageNo = pageNum,
                vipCode = UserUtil.getUserInfo()?.vipCode,
                subscriptionStatus = subscriptionStatus
            )
        }
        // A failed request ends the spinners and steps a later page back. On the first page the
        // empty view shows only when no orders are listed.
        subsVM.getOrderList(queryOrderList) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (pageNum > 1) {
                pageNum--
            } else if (orderAdapter.data.isEmpty()) {
                binding.icEmpty.root.visible()
                binding.icEmpty.tvInfoDesc.text = context?.getString(R.string.subs_340)
            }

        }.observe(this) {
            it?.let {
                binding.refreshLayout.finishRefresh()
                val records = it.records
                // On the first page the empty view is hidden first. Then an empty result clears
                // the adapter and shows the empty message, while a non-empty one replaces the
                // data.
                if (pageNum == 1) {
                    binding.icEmpty.root.gone()
                    if (records.isNullOrEmpty()) {
                        orderAdapter.setNewInstance(null)
                        binding.icEmpty.root.visible()
                        binding.icEmpty.tvInfoDesc.text =
                            context?.getString(R.string.subs_340)
                        return@observe
                    }
                    orderAdapter.setNewInstance(records)
                } else {
                    // Later pages append their records. An empty page marks the footer as having
                    // no more data, and any other result just ends the load spinner.
                    binding.icEmpty.root.gone()
                    records?.let { list -> orderAdapter.addData(list) }
                    if (records.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            } ?: run {
                // A null result shows the empty message but leaves the adapter's data and the
                // spinners as they are.
                binding.icEmpty.root.visible()
                binding.icEmpty.tvInfoDesc.text = context?.getString(R.string.subs_340)
            }
        }
    }


    private fun payAgain(orderId: String) {
        // The "android" argument is passed along with the order number. The returned data goes
        // straight to PayUtil.payOrder.
        subsVM.payAgainSubscription("android", orderId)
            .observe(this) {
                LogUtils.d(it.toString())
                PayUtil.payOrder(requireActivity(), it) {
                    LogUtils.d(it.toString())
                    // Only payState 3 reloads the list from page 1; any other state is just
                    // logged.
                    when (it.payState) {
                        3 -> {
                            pageNum = 1
                            loadData()
                        }
                    }
                }

            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Stops the adapter's countdown when the fragment is hidden.
            orderAdapter.cancelCountDown()
        }
    }

    //查询客服热线并拨打
    private fun getHotLine() {
        // Fetches the hotline, stores it in hotLine and dials it. Each call starts a new request.
        subsVM.customerServiceHotlines().observe(this) {
            hotLine = it.hotline.toString()
            PhoneUtil.callPhone(requireActivity(), hotLine ?: "")
        }
    }

}
