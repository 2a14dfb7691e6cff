/*
 * Shows a subscription's vouchers in a pull-to-refresh list and lets the user open a voucher's
 * detail, call the assigned contact, or pay for an order. init reads the subscription number from
 * the arguments. getData sends it with the status filter through SubsVM and pushes each result
 * into both carVoucherList and the adapter, so item clicks can look up the voucher by position.
 * Paying turns a receipt number into cashier data for PayUtil, and a pay callback in state 3
 * reloads the list. A refreshVoucherList event on SubsLiveData also triggers a reload.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarVoucherAdapter
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayRequest
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListRequest
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.jallaza.zallezo.subscription.second.databinding.SubsVoucherFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.JumpVoucherFragment
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.google.gson.Gson

class VoucherFragment : SubsBaseVmFragment<SubsVoucherFragmentBinding>() {
    /**
     * Rebuilt on every getData call and then wrapped in requestParam.
     */
    private lateinit var voucherListRequest: VoucherListRequest

    private lateinit var requestParam: RequestParam<VoucherListRequest>

    /**
     * Holds the same items that were last given to the adapter, so click positions can be read
     * from it.
     */
    private var carVoucherList: List<VoucherListResponse> = ArrayList()

    /**
     * Status codes sent as the filter on every voucher list request.
     */
    private val mutableStatusList: MutableList<Int> = mutableListOf<Int>(1, 3)

    private var subscriptionNo: String = ""

    private var receiptNo: String = ""

    private lateinit var carVoucherAdapter: CarVoucherAdapter

    private var hotLine: String? = null

    private lateinit var subsVM: SubsVM

    override fun init(savedInstanceState: Bundle?) {
        binding.headerTitle.apply {
            setTitleText(StringUtils.getString(R.string.subs_400))
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            setNavIconOnClickListener {
                nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }
        // The "data" argument is JSON for JumpVoucherFragment, and its subscriptionNo is used only
        // if it is non-empty.
        val data = arguments?.getString("data")
        if (data != null && data.isNotEmpty()) {
            val bean = Gson().fromJson(data, JumpVoucherFragment::class.java)
            LogUtils.d("alex----->", bean.toString())
            bean.subscriptionNo?.let {
                if (it.isNotEmpty())
                    subscriptionNo = it
            }

        }
        // This runs after the JSON step, so a non-null "subscriptionNo" argument wins. For
        // example, JSON holding "A" with an argument of "B" leaves "B".
        arguments?.apply {
            this.getString("subscriptionNo")?.let {
                subscriptionNo = it
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getData() {
        voucherListRequest = VoucherListRequest()
        voucherListRequest.subscriptionNo = subscriptionNo
        voucherListRequest.status = mutableStatusList
        requestParam = RequestParam(
            voucherListRequest
        )
        // The callback stops the refresh animation first, so a pull-to-refresh ends whether the
        // result is empty or not.
        subsVM.queryVoucherList(requestParam)
            .observe(this) {
                binding.subsRefreshLayout.finishRefresh()
                // An empty result clears the list and adapter, shows the empty view and returns.
                if (it.size < 1) {
                    carVoucherList = it
                    carVoucherAdapter.setNewInstance(carVoucherList.toMutableList())
                    binding.icEmpty.root.visibility = View.VISIBLE
                    return@observe
                }
                // Hides the empty view that showEmptyView made visible in initView.
                binding.icEmpty.root.visibility = View.GONE
                carVoucherList = it
                carVoucherAdapter.setNewInstance(carVoucherList.toMutableList())
            }
    }

    private fun getHotLine() {
        subsVM.customerServiceHotlines()
            .observe(this) {
                hotLine = it.hotline.toString()
            }
    }

    /**
     * Called at the end of initView, so the empty view is visible until the first non-empty result
     * arrives.
     */
    private fun showEmptyView() {
        binding.icEmpty.apply {
            tvInfoDesc.setText(R.string.subs_709)
            root.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.subs_voucher_fragment

    override fun initView() {
        // The adapter passes a receipt number. It is sent to queryOrderPay, and the returned
        // cashierToken and payId are copied into a PayInfo for PayUtil.payOrder.
        carVoucherAdapter = CarVoucherAdapter(R.layout.subs_item_car_voucher) {
            this.receiptNo = it
            val pay = QueryOrderPayRequest(receiptNo, 2, 2)
            val payRequestParam = RequestParam(pay)
            subsVM.queryOrderPay(payRequestParam)
                .observe(this) {
                    val payData = PayInfo()
                    payData.cashierToken = it.cashierToken
                    payData.payId = it.payId
                    PayUtil.payOrder(requireActivity(), payData) { requestResult ->
                        LogUtils.d(requestResult.toString())
                        // Only payState 3 has an action: it calls loadData, which fetches the
                        // voucher list again.
                        when (requestResult.payState) {
                            1 -> {

                            }

                            2 -> {

                            }

                            3 -> {
                                loadData()
                            }
                        }
                    }
                }
        }
        // mContext comes from the base fragment.
        binding.subsVoucherRv.layoutManager = LinearLayoutManager(mContext)
        binding.subsVoucherRv.adapter = carVoucherAdapter
        //点击事件
        carVoucherAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The position is valid only while carVoucherList matches the adapter's items.
            bundle.putString("subscriptionNo", carVoucherList[position].subscriptionNo)
            bundle.putString("voucherId", carVoucherList[position].id)
            // The detail screen is resolved by its string name and gets the subscription number
            // and voucher id.
            navigateFixed(NavigatorCompatUtils.toNavIdRes("VoucherDetailFragment"), bundle)
        }
        // 联系专属管家
        carVoucherAdapter.setOnContactClickListener(object : CarVoucherAdapter.ContactCustomer {
            // Dials the phone number the adapter supplies for the tapped item.
            override fun contactClick(butlerPhone: String) {
                PhoneUtil.callPhone(
                    requireActivity(),
                    butlerPhone
                )
            }
        })

        // 刷新加载更多
        val classicsHeader = ClassicsHeader(context)
        // The classic header gets a 12f title text size before it is attached to the refresh
        // layout.
        classicsHeader.setTextSizeTitle(12f)
        binding.subsRefreshLayout.setRefreshHeader(classicsHeader)
        // Refresh is on and load-more is off, so each request fetches the whole filtered list.
        binding.subsRefreshLayout.setEnableRefresh(true)
        binding.subsRefreshLayout.setEnableLoadMore(false)
        binding.subsRefreshLayout.setOnRefreshListener {
            binding.subsRefreshLayout.finishRefresh(5000)
            getData()
        }
        binding.subsRefreshLayout.setOnRefreshListener {
            getData()
        }
        showEmptyView()
    }

    override fun initViewModel() {
        // subsVM is lateinit. getData, the adapter's pay callback and observe all use it, so this
        // must run before them.
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        // The base call runs first, then the voucher list is fetched. The pay callback also reuses
        // this method to reload.
        super.loadData()
        getData()
    }

    override fun observe() {
        super.observe()
        // Forwards the view model's view state to the base fragment's setState.
        subsVM.viewState.observe(this) { setState(it) }
        // Any event on refreshVoucherList refetches the list with the current subscription number.
        SubsLiveData.refreshVoucherList.observe(this) { getData() }

    }
}
