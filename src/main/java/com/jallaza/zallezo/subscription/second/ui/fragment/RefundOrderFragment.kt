/*
 * Shows the refund orders of one subscription in a pull-to-refresh list, with an empty view when
 * none qualify. init takes subscriptionNo from the arguments. initView builds the adapter, the
 * list and the refresh header. getData runs on loadData and on every pull. It relies on subsVM
 * from initViewModel and on subscriptionNo from init. It sends the request through SubsVM and
 * observes the returned LiveData, keeping only statuses 1, 2 and 3 in carRefundList. The click
 * handler reads that same list to pick the refundId it passes to the detail screen.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarRefundAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListRequest
import com.jallaza.zallezo.subscription.second.databinding.SubsRefundOrderFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils

class RefundOrderFragment : SubsBaseVmFragment<SubsRefundOrderFragmentBinding>() {

    //退款单ViewModel
    private lateinit var subsVM: SubsVM

    /**
     * 退款单列表
     */
    private val carRefundList = mutableListOf<CarRefundListReponse>()

    /**
     * 退款单列表 - 适配器
     */
    private lateinit var carRefundAdapter: CarRefundAdapter

    /**
     * 订单编号
     */
    private var subscriptionNo: String = ""

    override fun getLayoutId(): Int? {
        return R.layout.subs_refund_order_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.headerTitle.apply {
            setTitleText(StringUtils.getString(R.string.subs_416))
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            setNavIconOnClickListener {
                nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }

        // If the argument is absent, subscriptionNo stays at its initial value and is still sent
        // in every request.
        arguments?.getString("subscriptionNo")?.let {
            subscriptionNo = it
        }
    }

    override fun initView() {
        // The callback receives a row position and indexes carRefundList. This matches the
        // displayed rows because the adapter is always given this same filtered list.
        carRefundAdapter = CarRefundAdapter(R.layout.subs_item_car_refund) { it ->
            val data = Bundle().apply {
                putString("refundId", carRefundList[it].id)
            }
            navigateFixed(
                NavigatorCompatUtils.toNavIdRes("RefundOrderDetailFragment"),
                data
            )
        }
        binding.subsRefundOrderrRv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = carRefundAdapter
        }

        val classicsHeader = ClassicsHeader(context)
        classicsHeader.setTextSizeTitle(12f)
        binding.subsRefreshLayout.apply {
            setRefreshHeader(classicsHeader)
            setEnableRefresh(true)//启用刷新
            setEnableLoadMore(false)//关闭加载
            setOnRefreshListener {
                // finishRefresh(5000) closes the header after five seconds at most. The observer
                // in getData calls finishRefresh() as soon as a result arrives.
                binding.subsRefreshLayout.finishRefresh(5000)
                getData()
            }
        }

        // The empty view stays visible until the first non-empty result hides it.
        showEmptyView()
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        getData()
    }

    override fun observe() {
        super.observe()
        subsVM.viewState.observe(this, Observer {
            setState(it)
        })
    }


    /**
     * 获取退款单列表
     */
    private fun getData() {
        val carRefundListRequest = CarRefundListRequest()
        carRefundListRequest.subscriptionNo = subscriptionNo
        val requestParam = RequestParam(
            carRefundListRequest
        )
        val liveData = subsVM.queryRefundList(requestParam)
        // Refreshing stops on any emission, but a null result leaves both the list and the views
        // unchanged.
        liveData.observe(this) {
            binding.subsRefreshLayout.finishRefresh()
            it?.let {
                // The list is cleared before refilling so each load replaces the previous rows
                // instead of appending. For example, statuses [1, 4, 3] keep two entries.
                carRefundList.clear()
                (0 until it.size).forEach { i ->
                    // 只保留状态为 1、2、3 的退款单
                    if (it[i].status == 1 || it[i].status == 2 || it[i].status == 3) {
                        carRefundList.add(it[i])
                    }
                }

                //数据为空时
                if (carRefundList.size < 1) {
                    // With no matching refund, the empty view is shown and the adapter is refreshed
                    // with the empty list before returning.
                    showEmptyView()
                    // Passing the emptied list removes rows left from an earlier load.
                    carRefundAdapter.setNewInstance(carRefundList)
                    return@observe
                }

                //隐藏空视图并刷新退款单列表
                binding.icEmpty.root.visibility = View.GONE
                // The adapter holds the same list object that the click handler indexes.
                carRefundAdapter.setNewInstance(carRefundList)
            }
        }
    }

    //显示空视图
    private fun showEmptyView() {
        binding.icEmpty.root.visibility = View.VISIBLE
        // The message is set each time the empty view is shown.
        binding.icEmpty.tvInfoDesc.setText(R.string.subs_710)
    }
}
