/*
 * Shows the detail of one voucher and lets the user call a contact number or pay it. `init` reads
 * `subscriptionNo` and `voucherId` from the arguments, and `loadData` must run after that because
 * `getData` sends `voucherId` to `SubsVM.getVoucherDetail`. The detail response fills the views
 * and sets `receiptNo` and `queryVoucherDetailResponse`, which the contact and pay click handlers
 * in `initView` read later. The pay button queries payment data for `receiptNo` and passes it to
 * `PayUtil.payOrder`. A pay state of 3 reloads this screen and signals the voucher list through
 * `SubsLiveData`.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarVoucherDetailAdapter
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.jallaza.zallezo.subscription.second.data.bean.QueryVoucherDetailResponse
import com.jallaza.zallezo.subscription.second.data.bean.ReceiptOrderResponseBodies
import com.jallaza.zallezo.subscription.second.databinding.SubsVoucherDetailFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.lanrotor.gpaysdk.utils.click

class VoucherDetailFragment : SubsBaseVmFragment<SubsVoucherDetailFragmentBinding>() {

    private var subscriptionNo: String = ""
    private var voucherId: String = ""
    /**
     * Stays empty until the detail response arrives, so a pay tap before then sends an empty
     * receipt number.
     */
    private var receiptNo: String = ""

    private lateinit var subsVM: SubsVM
    private lateinit var carVoucherDetailAdapter: CarVoucherDetailAdapter
    /**
     * Replaced by a new list object each time a non-empty detail list arrives, not updated in
     * place.
     */
    private var carVoucherDetailList: MutableList<ReceiptOrderResponseBodies> = ArrayList()

    private lateinit var queryVoucherDetailResponse: QueryVoucherDetailResponse


    override fun getLayoutId(): Int? {
        return R.layout.subs_voucher_detail_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.headerTitle.apply {
            setTitleText(StringUtils.getString(R.string.subs_403))
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            setNavIconOnClickListener {
                nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }

        // A missing key or missing arguments bundle leaves the field as an empty string.
        arguments?.run {
            getString("subscriptionNo")?.let { subscriptionNo = it }
            getString("voucherId")?.let { voucherId = it }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun initView() {
        super.initView()
        binding.rvVoucherDetail.layoutManager = LinearLayoutManager(mContext)

        binding.tvVoucherDetailContact.click {
            // queryVoucherDetailResponse is lateinit and set only in getData, so a tap before the
            // detail has arrived does nothing.
            if (::queryVoucherDetailResponse.isInitialized) {
                PhoneUtil.callPhone(requireActivity(), queryVoucherDetailResponse.butlerPhone.toString())
            }
        }

        binding.tvVoucherDetailPay.click {
            val queryOrderPayRequest = QueryOrderPayRequest(receiptNo, 2, 2)
            val requestParam = RequestParam(queryOrderPayRequest)
            // Each tap starts a new query and adds a new observer bound to this fragment, and each
            // emission goes to `startPayment`.
            subsVM.queryOrderPay(requestParam).observe(this) {
                startPayment(it)
            }
        }
    }

    /**
     * Also runs again from `startPayment` after a successful payment, so both requests are
     * repeated and the views are rewritten.
     */
    override fun loadData() {
        super.loadData()
        getCustomLine()
        getData()
    }

    private fun getCustomLine() {
        subsVM.customerServiceHotlines().observe(this) {
            hotLine = it.hotline.toString()
        }
    }

    private var hotLine: String? = null

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun getData() {
        // Every emission overwrites the stored response and `receiptNo` before the views are
        // filled.
        subsVM.getVoucherDetail(voucherId).observe(this) {
            queryVoucherDetailResponse = it
            binding.apply {
                receiptNo = it.receiptNo.orEmpty()
                tvVoucherDetailAmount.text = context?.getString(R.string.subs_429) + it.documentAmount
                tvVoucherDetailNum.text = it.receiptNo
                // An empty or null initiator leaves the name text as it was, rather than clearing
                // it.
                if (!it.initiator.isNullOrEmpty()) {
                    tvVoucherDetailName.text = it.initiator
                }
                // A null `createdTime` becomes an empty string before the two-step conversion from
                // date to timestamp and back to a display string.
                tvVoucherDetailTime.text =
                    DateConversionUtils.stampToDateDetail(
                        DateConversionUtils.dateToStamp(it.createdTime ?: "")
                    )
                // Only statuses 3 and 1 change the icon and the pay-time row, and any other status
                // leaves both as they were.
                when (it.status) {
                    3 -> {
                        ivVoucherDetail.setImageDrawable(context?.getDrawable(R.drawable.subs_voucher_pay_success))
                        lyVoucherDetailPayTime.visibility = View.VISIBLE
                        tvVoucherDetailPayTime.text = DateConversionUtils.stampToDateDetail(
                            DateConversionUtils.dateToStamp(it.paymentTime ?: "")
                        )
                    }

                    1 -> {
                        lyVoucherDetailPayTime.visibility = View.GONE
                        ivVoucherDetail.setImageDrawable(context?.getDrawable(R.drawable.subs_voucher_pay_wait))
                    }
                }
                // The pay button is hidden for status 3 but is never made visible again here.
                if (it.status == 3) {
                    tvVoucherDetailPay.visibility = View.GONE
                }
                // The list must not be null, because `!!` throws on a null list.
                val list = it.receiptOrderResponseBodies!!
                // An empty list keeps the previous adapter and rows on screen.
                if (list.isNotEmpty()) {
                    // This clears the old list object, which the current adapter was built with,
                    // before a new list replaces it.
                    carVoucherDetailList.clear()
                    carVoucherDetailList = list.toMutableList()
                    // A new adapter is created for every non-empty result and attached to the
                    // RecyclerView.
                    carVoucherDetailAdapter = CarVoucherDetailAdapter(R.layout.subs_item_car_voucher_detail, carVoucherDetailList)
                    rvVoucherDetail.adapter = carVoucherDetailAdapter
                    carVoucherDetailAdapter.setNewInstance(carVoucherDetailList)
                }
            }
        }
    }

    private fun startPayment(queryOrderPayResponse: QueryOrderPayResponse) {
        // Only the cashier token and pay id from the query response are passed on to the payment
        // call.
        val payInfo = PayInfo()
        payInfo.cashierToken = queryOrderPayResponse.cashierToken
        payInfo.payId = queryOrderPayResponse.payId
        PayUtil.payOrder(
            requireActivity(),
            payInfo
        ) { result ->
            LogUtils.d(result.toString())
            // Only pay state 3 triggers a reload, and any other result is only logged.
            when (result.payState) {
                3 -> {
                    loadData()
                    // `postValue` lets the call come from any thread, and observers of this flag
                    // refresh the voucher list.
                    SubsLiveData.refreshVoucherList.postValue(true)
                }
            }
        }
    }

    override fun observe() {
        // Forwards each view state from the view model to `setState` in the base class.
        subsVM.viewState.observe(this) {
            setState(it)
        }
    }


}
