/*
 * Shows one subscription order's details and runs the actions allowed in its current status. The
 * fragment reads an order id from its arguments. loadData then fetches the order through SubsVM
 * and fans the result out to the state, bottom-button, car, amount, rights and value-added
 * sections, and some of these start their own queries. Click handlers read the shared orderDetail
 * field at click time, so they follow the latest reload. Payment, contract signing, cancellation
 * and countdown expiry all end by calling loadData again. The small listener classes clear the
 * fragment's dialog fields when their dialogs end.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.AddValueOrCostAdapter
import com.jallaza.zallezo.subscription.second.adapter.CostAdapter
import com.jallaza.zallezo.subscription.second.adapter.OrderSubsRightsAdapter
import com.jallaza.zallezo.subscription.second.constants.ConstantsData
import com.jallaza.zallezo.subscription.second.constants.OrderState
import com.jallaza.zallezo.subscription.second.data.bean.CancelOrder
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailSignersItemModel
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailTotalElectronicContractsModel
import com.jallaza.zallezo.subscription.second.data.bean.PayResultState
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarDetailRequest
import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderinfoFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.zallezo.subscription.common.second.utils.BrowserUtil
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.utils.KCountDownTimer
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.widget.ConfigDetailDialog
import com.jallaza.zallezo.subscription.second.widget.MoreOperationDialog
import com.jallaza.zallezo.subscription.second.widget.OrderCancelSuccessDialog
import com.jallaza.zallezo.subscription.second.widget.SubsRightDialog
import com.jallaza.zallezo.subscription.second.widget.UnsubscribeDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.JumpOrderInfoFragment
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.inter.FragmentBackInterface
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ScreenUtil
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import com.google.gson.Gson as JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.utils.ktx.safeLaunch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Counts down from 3 to 0 once per second, then reloads the fragment's data. */
fun countdownFlow(fragment: OrderInfoFragment): Flow<Int> = flow {
    // Emits 3, 2, 1 and 0, and the delay also follows the final 0, so about four seconds pass
    // before onCompletion runs.
    for (i in 3 downTo 0) {
        emit(i)
        delay(1000L)
    }
}
    .onStart {
        // onStart runs on the collector before the first emission, so the loading state shows at
        // once rather than after one second.
        fragment.setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
    }
    .onCompletion {
        // onCompletion also runs when collection is cancelled or fails, so the completed state and
        // the reload happen then too, not only after the count reaches 0.
        fragment.setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        fragment.loadData()
    }

/**
 * Clears the fragment's dialog field when SubsRightDialog reports a click, so the fragment stops
 * holding that dialog; initSubsRightsAdapter assigns a new one on each item tap.
 */
private class SubsRightListener(
    private val fragment: OrderInfoFragment,
) : SubsRightDialog.OnListener {
    override fun onClick() {
        fragment.dialog = null
    }
}

/**
 * Resets configDetailDialog when the dialog is destroyed; the car-config click in initView builds
 * a fresh dialog each time, so the field only points at a live one.
 */
private class OrderInfoConfigDetailDestroyListener(
    private val fragment: OrderInfoFragment,
) : ConfigDetailDialog.OnDestroyListener {
    override fun onDestroy() {
        fragment.configDetailDialog = null
    }
}

/**
 * Routes a code from MoreOperationDialog to a destination. The dialog is dismissed first, so
 * navigation never happens over it, and codes outside 0 to 6 only dismiss.
 */
private class MoreOperationListener(
    private val fragment: OrderInfoFragment,
) : MoreOperationDialog.OnListener {
    override fun onClickOperation(code: Int) {
        fragment.moreOperationDialog?.dismiss()
        // One bundle serves whichever branch runs. Key names differ per destination (OrderNo,
        // subscriptionNo, OrderId) and must match what each receiving fragment reads. A null
        // orderDetail puts null values under those keys.
        val bundle = Bundle()
        when (code) {
            0 -> {
                // Code 0 opens a web page at the contract URL resolved for this fixed key, not
                // from any order field.
                val contractUrl = getContractUrlByTK("TK007")
                fragment.jumpH5Act(fragment.activity, contractUrl)
            }

            1 -> {
                bundle.putString("OrderNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("ElectronicContractFragment"), bundle)
            }

            2 -> {
                bundle.putString("subscriptionNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(
                    NavigatorCompatUtils.toNavIdRes("VoucherFragment"),
                    bundle
                )
            }

            3 -> {
                bundle.putString("subscriptionNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("RefundOrderFragment"), bundle)
            }

            4 -> {
                bundle.putString("OrderNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("CheckCarOrderListFragment"), bundle)
            }

            5 -> {
                bundle.putString("subscriptionNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("ViolationFragment"), bundle)
            }

            6 -> {
                // Code 6 is the only branch that passes both the order id and the subscription
                // number.
                bundle.putString("OrderId", fragment.orderDetail?.id)
                bundle.putString("subscriptionNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("UnSubscribeFragment"), bundle)
            }
        }
    }

    /**
     * Called when the dialog is destroyed, not only after a choice, so the field is cleared
     * however the dialog closes.
     */
    override fun onDestroy() {
        fragment.moreOperationDialog = null
    }
}

/**
 * Timer callback for the unpaid countdown. tick is the remaining time in milliseconds and isFinish
 * marks the end. Example: tick 65400 gives 65 seconds, shown as the prefix string plus 01:05.
 */
private class CountdownUpdater(
    private val view: TextView,
    private val fragment: OrderInfoFragment,
) : (Long, Boolean) -> Unit {
    override fun invoke(tick: Long, isFinish: Boolean) {
        if (isFinish) {
            // The reload is launched in the view model's scope. The three-second wait runs on IO,
            // and loadData is switched back to Main because it touches views and observes
            // LiveData.
            fragment.subsVM.viewModelScope.safeLaunch {
                block = {
                    withContext(Dispatchers.IO) {
                        delay(3000L)
                    }
                    withContext(Dispatchers.Main) {
                        fragment.loadData()
                    }
                }
            }
        } else {
            // Integer division drops the sub-second part, so 999 ms still shows 00:00.
            view.text =
                StringUtils.getString(R.string.subs_466) + fragment.cal(tick.toInt() / 1000)
        }
    }
}


/**
 * Also acts as a FragmentBackInterface. handleBack, the title-bar icon and the system back
 * callback follow one rule: go to MainFragment and select tab 1 when canBackHome is set, otherwise
 * navigate up.
 */
class OrderInfoFragment : SubsBaseVmFragment<SubsOrderinfoFragmentBinding>(), FragmentBackInterface {
    override fun getLayoutId(): Int = R.layout.subs_orderinfo_fragment
    /**
     * lateinit and public because CountdownUpdater reaches its viewModelScope. It is assigned in
     * initViewModel, which must run before any query.
     */
    lateinit var subsVM: SubsVM
    private var canBackHome = false //从首页/通知栏进入时返回到首页，其他返回上一页
    /**
     * The id sent to queryOrderInfo. It comes from the OrderId argument and is replaced by the
     * orderId inside the data JSON when that is non-empty. A null value is sent as "0".
     */
    private var orderNo: String? = ""
    private lateinit var orderCancelSuccessDialog: OrderCancelSuccessDialog
    /**
     * The three flags mirror the checked state of the amount, add-service and distribution check
     * boxes. They are flipped in the checked-change listeners and read by the text-row clicks.
     */
    private var isShowSubsAmountInfo = false
    private var isShowAddServiceInfo = false
    private var isShowClDistribution = false
    private lateinit var costAdapter: CostAdapter
    private lateinit var orderSubsRightsAdapter: OrderSubsRightsAdapter
    /**
     * Holds the single unpaid-order countdown. countDown, pull-to-refresh,
     * countDownLoadingLoadData and onDestroyView all cancel it.
     */
    private var countDownTimer: KCountDownTimer? = null
    private lateinit var unsubscribeDialog: UnsubscribeDialog
    /**
     * Set once a signing page is opened in the browser and never reset in this class, so every
     * later onResume reloads the order.
     */
    private var onResumeReload = false
    /**
     * Unlike the title-bar and system back handlers, this one navigates to MainFragment instead of
     * popping back to it, and it posts no order-list refresh.
     */
    override fun handleBack() {
        if (canBackHome) {
            nav().navigate(NavigatorCompatUtils.toNavIdRes("MainFragment"))
            AppLiveData.tabSelectedByIndex.postValue(1)
        } else {
            nav().navigateUp()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // getString with a default returns an empty string when the key is missing. When arguments
        // is null the let is skipped and orderNo keeps its empty default.
        arguments?.getString("OrderId", "")?.let { orderNo = it }
        // A missing flag or missing arguments leaves canBackHome false, so back goes up one level.
        canBackHome = arguments?.getBoolean("OrderInfoBackHome", false) ?: false

        var strJson = arguments?.getString("data") ?: ""

        if (strJson.isNotEmpty()){
            // Gson maps data onto JumpOrderInfoFragment, and malformed JSON makes fromJson throw.
            // A non-empty orderId found here takes priority over the OrderId argument.
            val data=JsonParser().fromJson(strJson,JumpOrderInfoFragment::class.java)
            LogUtils.d("dev----->",data.toString())
            val orderData=data.orderId
            if (!orderData.isNullOrEmpty()){
                orderNo=orderData
            }
        }

        binding.apply {
            // Pops back to MainFragment without removing it (inclusive false) and selects tab 1,
            // or navigates up. Either way it posts refreshOrderList so the order list can reload.
            titleBar.setNavIconOnClickListener {
                if (canBackHome) {
                    this@OrderInfoFragment.nav().popBackStack(
                        NavigatorCompatUtils.toNavIdRes("MainFragment"),
                        false
                    )
                    AppLiveData.tabSelectedByIndex.postValue(1)
                } else {
                    this@OrderInfoFragment.nav().navigateUp()
                }
                SubsLiveData.refreshOrderList.postValue(true)
                LogUtils.d("back")
            }
            titleBar.setNavIcon(R.drawable.common_icon_arrow_back_white)
        }

    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun initView() {
        // The back callback is registered against viewLifecycleOwner inside initView, so it is
        // dropped with the view and added again when the view is recreated.
        handleSystemBack()
        // Shows the empty container but hides its inner empty layout. This gives a blank cover
        // until the first order arrives, when loadData hides the container.
        showEmptyView()
        // Both texts get the same end icon; initOrderStatus uses only the view it is given.
        initOrderStatus(binding.orderInfoStateLayout.tvOrderStateDesc)
        initOrderStatus(binding.carInfoLayout.tvCarInfo)
        binding.apply {
            refreshLayout.setEnableLoadMore(false)
            val classicsHeader = ClassicsHeader(context)
            classicsHeader.setTextSizeTitle(12.0f)
            refreshLayout.setRefreshHeader(classicsHeader)
            // finishRefresh(3000) caps the spinner at three seconds, and loadData also calls
            // finishRefresh when data arrives. The timer is cancelled first so the countdown
            // restarts from the refetched remainingTime.
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh(3000)
                countDownTimer?.cancel()
                loadData()
            }
            // Both cards open SubscriptionFormFragment for the same order. Only LogType differs:
            // order_ here and deposit_ below.
            orderInfoStateLayout.root.click {
                val bundle = Bundle().apply {
                    putString("OrderNo",orderDetail?.subscriptionNo)
                    putString("LogType","order_")
                }
                this@OrderInfoFragment.navigateFixed(
                    NavigatorCompatUtils.toNavIdRes("SubscriptionFormFragment"),
                    bundle
                )
            }
            depositInfoLayout.root.click {
                val bundle = Bundle().apply {
                    putString("OrderNo",orderDetail?.subscriptionNo)
                    putString("LogType","deposit_")
                }
                this@OrderInfoFragment.navigateFixed(
                    NavigatorCompatUtils.toNavIdRes("SubscriptionFormFragment"),
                    bundle
                )
            }

            carInfoLayout.apply {
                // The dialog receives whatever carConfigDetails holds at tap time, which is an
                // empty CarConfigDetails until queryCarConfigDetails has answered.
                csCarConfig.click {
                    configDetailDialog =
                        ConfigDetailDialog().setData(carConfigDetails, OrderInfoConfigDetailDestroyListener(this@OrderInfoFragment))
                    configDetailDialog?.show(childFragmentManager,"javaClass")

                }

            }

            subsInfoLayout.apply {
                // Caps the address width at screen width minus 160 dp. For example, on a 1080 px
                // screen at density 3 this gives 1080 - 480 = 600 px.
                tvPickAddress.maxWidth = ScreenUtil.getScreenWidth(requireContext()) - SizeUtils.dp2px(160f)
                tvReturnAddress.maxWidth = ScreenUtil.getScreenWidth(requireContext()) - SizeUtils.dp2px(160f)
            }
            subsAmountLayout.apply {
                // The flag is flipped on each change instead of copied from isChecked, so it
                // equals the box only if the box starts unchecked, matching the false default.
                // Tapping the price text sets the box to the inverse of the flag, which toggles
                // the cost list.
                cbAmount.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        clCost.visibility = View.VISIBLE
                    } else {
                        clCost.visibility = View.GONE
                    }
                    isShowSubsAmountInfo = !isShowSubsAmountInfo
                }
                tvSubsPrice.setOnClickListener {
                    cbAmount.isChecked = !isShowSubsAmountInfo
                }

                // Same toggle pattern as the amount box, for the add-service list.
                cbAddService.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        clAddService.visibility = View.VISIBLE
                    } else {
                        clAddService.visibility = View.GONE
                    }
                    isShowAddServiceInfo = !isShowAddServiceInfo
                }
                tvAddService.setOnClickListener {
                    cbAddService.isChecked = !isShowAddServiceInfo
                }

                // Same toggle pattern again, for the distribution-cost list.
                cbDistributionCost.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        clDistribution.visibility = View.VISIBLE
                    } else {
                        clDistribution.visibility = View.GONE
                    }
                    isShowClDistribution = !isShowClDistribution
                }
                tvDistributionCost.setOnClickListener {
                    cbDistributionCost.isChecked = !isShowClDistribution
                }
            }
            conBottom.ivMore.click {
                // The first argument is true only when the order is waiting for pickup and
                // deposit. The dialog is rebuilt on each tap with a listener that clears this
                // field on destroy.
                moreOperationDialog =
                    MoreOperationDialog().setData(
                        orderDetail?.subscriptionStatus == OrderState.WaitVehicleAndPayDepositType.value,
                        MoreOperationListener(this@OrderInfoFragment)
                    )
                moreOperationDialog?.show(childFragmentManager, "moreOperationDialog")
            }
        }

        // These run here because loadData writes into orderSubsRightsAdapter and
        // orderValueAddAdapter, which are lateinit, and relies on the deposit clicks being in
        // place.
        initSubsRightsAdapter()
        handleValueAddService()
        initDeposit()
        binding.titleBar.setTitleTextColor(ColorUtil.parseColor(R.color.white))

        // Both branches keep the bar transparent; only the title changes. With a 150 px title bar,
        // scrollY 100 clears the title and scrollY 200 shows the current order-state text.
        binding.scrollview.setOnScrollChangedListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.scrollY.toFloat() < binding.titleBar.height) {
                binding.titleBar.setBackgroundResource(R.color.common_transparent)
                binding.titleBar.setTitleText("")
            } else {
                binding.titleBar.setBackgroundResource(R.color.common_transparent)
                binding.titleBar.setTitleText(binding.orderInfoStateLayout.tvOrderState.text)

            }
        }
    }

    private fun showEmptyView() {
        binding.icEmpty.root.visibility = View.VISIBLE
        binding.icEmpty.lyEmpty.gone()
    }

    /**
     * Puts the record icon at the end of view with a 2 px top offset. The left, top and bottom
     * drawables are cleared. setCompoundDrawables needs bounds already set, which is why setBounds
     * runs first.
     */
    private fun initOrderStatus(view: TextView) {
        val tvOrderStateDesc = binding.orderInfoStateLayout.tvOrderStateDesc
        val drawableEnd =
            ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_order_record)
        drawableEnd?.setBounds(
            0,
            2,
            drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
        view.setCompoundDrawables(null, null, drawableEnd, null)
    }

    /**
     * Public so the listener classes can clear them when their dialogs end.
     */
    var configDetailDialog: ConfigDetailDialog? = null
    var moreOperationDialog: MoreOperationDialog? = null
    var dialog: SubsRightDialog? = null
    /**
     * Each call adds an observer, owned by this fragment, to the LiveData that queryOrderInfo
     * returns. A null value is ignored and leaves the empty cover up.
     */
    override fun loadData() {
        subsVM.queryOrderInfo(orderNo ?: "0").observe(this) {
            it?.let {
                binding.icEmpty.root.gone()
                binding.refreshLayout.finishRefresh()
                orderDetail = it
                // A null subscriptionStatus is treated as cancelled, which hides most sections and
                // every bottom button.
                handleLayoutByState(orderDetail?.subscriptionStatus ?: OrderState.CancelledType.value)
                handleBottomOperationByState(orderDetail?.subscriptionStatus ?: OrderState.CancelledType.value)
                // The handlers read orderDetail when tapped, so setting them again on each load
                // only replaces them with equivalent ones.
                clickOperation()
                // The !! operators require carNo and subscriptionType in every response; a null in
                // either throws here. Car config, amounts and rights are separate queries whose
                // answers can arrive in any order.
                queryCarConfigDetails(orderDetail?.carNo!!, orderDetail?.subscriptionType!!)
                handleSubsAmount(orderDetail?.subscriptionNo.toString())
                orderDetail?.let {
                    setContentData(it)
                    // A missing or empty privilegePackageId skips the rights query and hides the
                    // benefits header.
                    var subsId = orderDetail?.privilegePackageId
                    if (subsId?.isNotEmpty()==true) {
                        getOrderInfoRights(orderDetail?.privilegePackageId ?: "")
                    } else {
                        binding.orderBenefitsLayout.conHeader.gone()
                    }
                    val appreciationServiceList = orderDetail?.appreciationServiceList
                    if (appreciationServiceList == null || appreciationServiceList.isEmpty()) {
                        binding.valueAddLayout.root.gone()
                    } else {
                        // subTitle is copied into serviceName on each item in place, so
                        // orderDetail's own list changes too. A mutable copy of the list then goes
                        // to the adapter.
                        orderDetail?.appreciationServiceList!!.forEach {
                            it.serviceName = it.subTitle
                        }
                        orderValueAddAdapter.setNewInstance(orderDetail?.appreciationServiceList?.toMutableList())
                    }
                }
            }

        }
    }

    override fun observe() {
        // On each refreshOrderInfo signal the order reloads. An idle handler then scrolls to the
        // top once the main queue is idle, and returning false removes the handler after one run.
        SubsLiveData.refreshOrderInfo.observe(this) {
            loadData()
            Looper.myQueue().addIdleHandler {
                binding.scrollview.fullScroll(View.FOCUS_UP)
                false
            }
        }
    }

    /**
     * The latest order from queryOrderInfo, null until the first load. While it is null, click
     * handlers fall back to defaults such as the cancelled status or an empty string.
     */
    var orderDetail: OrderDetail? = null

    //根据订单状态变更状态布局
    private fun handleLayoutByState(state: Int) {
        binding.apply {
            // The description text is set for every state, including states that no branch below
            // handles.
            orderInfoStateLayout.tvOrderStateDesc.text = orderDetail?.logOperation
            // A state with no branch leaves every section's visibility as it was. Branches also
            // touch only some sections; for example, UsingVehicleType does not change
            // carManagerLayout or depositInfoLayout, so those keep their previous visibility.
            when (state) {

                OrderState.UnPayType.value -> {//待支付
                    orderInfoPayDepositLayout.root.gone()
                    carManagerLayout.root.gone()
                    depositInfoLayout.root.gone()
                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_344)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_FF5800
                        )
                    )
                    // Despite its name, drawableTop goes into the left slot of
                    // setCompoundDrawables. Every branch repeats this pattern with its own icon.
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_order_wait)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                }
                OrderState.WaitVehicleAndPayDepositType.value -> {//待提车/在线支付待入账
                    carManagerLayout.root.visible()
                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_346)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_FF5800
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_order_wait)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                    // illegalDepositStatus 0 shows the pay-deposit card. Any other value, null
                    // included, shows the deposit-info card instead.
                    if (orderDetail?.illegalDepositStatus == 0) {//待支付
                        depositInfoLayout.root.gone()
                        orderInfoPayDepositLayout.root.visible()
                    } else {
                        orderInfoPayDepositLayout.root.gone()
                        depositInfoLayout.root.visible()
                    }


                }
                OrderState.UsingVehicleType.value -> {//用车中
                    orderInfoPayDepositLayout.root.gone()
                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_347)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_A2A3A4
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_using_car)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                }
                OrderState.ReturnedCarType.value -> {//已退车/订阅已完成
                    carManagerLayout.root.gone()
                    orderInfoPayDepositLayout.root.gone()
                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_348)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_A2A3A4
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_complete_car)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                }
                OrderState.CompletedType.value -> {//交易完成
                    orderInfoPayDepositLayout.root.gone()

                    carManagerLayout.root.gone()
                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_351)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_A2A3A4
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_complete_car)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                }
                OrderState.RefundingType.value -> {//退款中
                    orderInfoPayDepositLayout.root.gone()
                    // Here 0 hides the deposit card and any other value, null included, shows it.
                    when (orderDetail?.illegalDepositStatus) {
                        0 -> {
                            depositInfoLayout.root.gone()
                        }
                        else -> {
                            depositInfoLayout.root.visible()
                        }

                    }
                    // This is the only branch whose label comes from the OrderState entry instead
                    // of a string resource.
                    orderInfoStateLayout.tvOrderState.text = OrderState.RefundingType.state
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_A2A3A4
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_underway_car)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                }
                OrderState.CancelledType.value -> {//已取消
                    orderInfoPayDepositLayout.root.gone()
                    carManagerLayout.root.gone()
                    depositInfoLayout.root.gone()
                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_345)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_A2A3A4
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_order_cancel)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)
                }
                OrderState.UnsubscribedType.value -> {//已退订
                    when (orderDetail?.illegalDepositStatus) {
                        0 -> {
                            depositInfoLayout.root.gone()
                        }
                        else -> {
                            depositInfoLayout.root.visible()
                        }

                    }
                    // An unsubscribed order keeps the butler card visible, unlike cancelled,
                    // completed and returned orders.
                    carManagerLayout.root.visible()
                    orderInfoPayDepositLayout.root.gone()

                    orderInfoStateLayout.tvOrderState.text = StringUtils.getString(R.string.subs_350)
                    orderInfoStateLayout.tvOrderState.setTextColor(
                        ColorUtil.parseColor(
                            R.color.subs_color_A2A3A4
                        )
                    )
                    val drawableTop =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_complete_car)
                    drawableTop?.setBounds(
                        0,
                        0,
                        drawableTop.minimumWidth,
                        drawableTop.minimumHeight
                    )
                    orderInfoStateLayout.tvOrderState.setCompoundDrawables(drawableTop, null, null, null)

                }
            }
        }

    }

    /**
     * handleBottomOperationByState 订单详情底部操作和状态展示
     *
     * [state] 是订阅状态
     */
    private fun handleBottomOperationByState(state: Int) {
        // Three buttons share the bar: left and right as a pair, or the single tvOperation. The
        // UnPay branch changes no visibility, so it relies on what the layout or an earlier load
        // left.
        binding.conBottom.apply {

            when (state) {
                OrderState.UnPayType.value -> {//待支付
                    tvOperationLeft.text = StringUtils.getString(R.string.subs_337)
                    // remainingTime is treated as seconds; null gives 0.
                    var countTime = 0
                    orderDetail?.remainingTime?.let { countTime = it }
                    countDown(countTime, tvOperationRight)
                }
                OrderState.WaitVehicleAndPayDepositType.value -> {//待提车/在线支付待入账
                    // The two buttons appear only when illegalDepositStatus is 1 and waitSign is
                    // 1. Status 0 or any other combination shows the single button.
                    if (orderDetail?.illegalDepositStatus == 0) {
                        tvOperationLeft.gone()
                        tvOperationRight.gone()
                        tvOperation.visible()
                    } else {
                        if (orderDetail?.illegalDepositStatus == 1 && orderDetail?.waitSign == 1) {
                            tvOperationLeft.visible()
                            tvOperationRight.visible()
                            tvOperation.gone()
                            tvOperationLeft.text = StringUtils.getString(R.string.subs_412)
                            tvOperationRight.text = StringUtils.getString(R.string.subs_389)
                        } else {
                            tvOperationLeft.gone()
                            tvOperationRight.gone()
                            tvOperation.visible()
                        }
                    }
                }
                OrderState.UsingVehicleType.value -> {//用车中
                    // While the car is in use, waitSign 3 is the only value that brings up the
                    // two-button pair.
                    if (orderDetail?.waitSign == 3) {
                        tvOperationLeft.visible()
                        tvOperationRight.visible()
                        tvOperation.gone()
                        tvOperationLeft.text = StringUtils.getString(R.string.subs_412)
                        tvOperationRight.text = StringUtils.getString(R.string.subs_336)
                    } else {
                        tvOperationLeft.gone()
                        tvOperationRight.gone()
                        tvOperation.visible()
                    }

                }
                OrderState.ReturnedCarType.value -> {//已退车/订阅已完成
                    tvOperationLeft.gone()
                    tvOperationRight.gone()
                    tvOperation.visible()
                    // Returned orders are the only state that sets tvOperation's text. The other
                    // single-button states keep whatever text it already had.
                    tvOperation.text = StringUtils.getString(R.string.subs_402)
                }
                OrderState.CompletedType.value -> {//交易完成
                    tvOperationLeft.gone()
                    tvOperationRight.gone()
                    tvOperation.gone()
                }
                OrderState.CancelledType.value -> {//已取消
                    tvOperationLeft.gone()
                    tvOperationRight.gone()
                    tvOperation.gone()
                }
                OrderState.UnsubscribedType.value -> {//已退订
                    tvOperationLeft.gone()
                    tvOperationRight.gone()
                    tvOperation.gone()
                }

                OrderState.RefundingType.value -> {//退款中
                    tvOperationLeft.gone()
                    tvOperationRight.gone()
                    tvOperation.gone()
                }
            }

        }
    }

    private fun clickOperation() {
        binding.conBottom.apply {
            tvOperationLeft.click {
                operationLeftClick(orderDetail?.subscriptionStatus ?: OrderState.CancelledType.value)
            }
            tvOperationRight.click {
                operationRightClick(
                    orderDetail?.subscriptionStatus ?: OrderState.CancelledType.value
                )
            }
            tvOperation.click {
                operationClick(orderDetail?.subscriptionStatus ?: OrderState.CancelledType.value)
            }
        }
    }

    /**
     * Left-button actions by status: unpaid asks to cancel, while waiting-for-pickup and in-use
     * both call the butler. Other states do nothing.
     */
    private fun operationLeftClick(state: Int) {
        when (state) {
            OrderState.UnPayType.value -> {//待支付
                // Confirming cancels the order using UserUtil.user's vipCode and the subscription
                // number. Every value the cancel LiveData emits opens the success dialog, which
                // then reloads the order.
                unsubscribeDialog = UnsubscribeDialog().setData(1, object : UnsubscribeDialog.OnListener {
                    override fun onClick() {
                        val order = CancelOrder(UserUtil.user.vipCode, orderDetail?.subscriptionNo ?: "")
                        subsVM.cancelOrder(RequestParam(order)).observe(this@OrderInfoFragment) {
                            showOrderCancelSuccessDialog()
                        }
                    }
                })
                unsubscribeDialog.show(childFragmentManager, "unsubscribeDialog")
            }
            OrderState.WaitVehicleAndPayDepositType.value -> {//待提车/在线支付待入账
                callConsultantInfo()//拨打管家电话及组件

            }
            OrderState.UsingVehicleType.value -> {//用车中
                callConsultantInfo()//拨打管家电话及组件

            }
        }
    }

    private fun operationRightClick(state: Int) {
        when (state) {
            // Requests payment info again with the android channel and passes it to
            // PayUtil.payOrder, whose callback receives the result.
            OrderState.UnPayType.value -> {//待支付
                subsVM.payAgainSubscription(
                    "android",
                    orderDetail?.subscriptionNo ?: ""
                ).observe(this) { payInfo ->
                    LogUtils.d(payInfo.toString())
                    PayUtil.payOrder(
                        requireActivity(),
                        payInfo
                    ) { payResultState: PayResultState ->
                        LogUtils.d(payResultState.toString())
                        when (payResultState.payState) {
                            // Only PaySuccess triggers the reload. Every other result is logged
                            // and ignored.
                            ConstantsData.PaySuccess -> {//支付返回
                                countDownLoadingLoadData()
                            }
                        }
                    }
                }
            }
            OrderState.WaitVehicleAndPayDepositType.value -> {//待提车/在线支付待入账
                // Pickup and in-use states fetch the contract's signers and open the personal
                // signing link. A null answer shows a toast instead.
                subsVM.queryElectronicContracts(orderDetail?.contractNo ?: "")
                    .observe(this@OrderInfoFragment) {
                        if (it != null) {
                            handleElectronicContracts(it)
                        } else {
                            ToastUtils().setMode("dark")
                                .show("查询合同地址失败")
                        }

                    }
            }
            OrderState.UsingVehicleType.value -> {//用车中
                subsVM.queryElectronicContracts(orderDetail?.contractNo ?: "")
                    .observe(this@OrderInfoFragment) {
                        if (it != null) {
                            handleElectronicContracts(it)
                        } else {
                            ToastUtils().setMode("dark").show("查询合同地址失败")
                        }

                    }
            }
        }
    }

    /**
     * A returned order calls the consultant phone if one is present, otherwise the
     * customer-service hotline fetched on demand. Every other state calls the butler.
     */
    private fun operationClick(state: Int) {
        when (state) {
            //已退车/订阅已完成
            OrderState.ReturnedCarType.value -> {
                if (orderDetail?.clientConsultantPhone != null) {
                    PhoneUtil.callPhone(
                        requireActivity(),
                        orderDetail?.clientConsultantPhone!!
                    )
                } else {
                    // A null hotline response does nothing, and a null hotline field dials an
                    // empty string.
                    subsVM.customerServiceHotlines().observe(this) {
                        if (it != null) {
                            PhoneUtil.callPhone(
                                requireActivity(),
                                it.hotline ?: ""
                            )
                        }

                    }
                }

            }
            else -> {
                callConsultantInfo()//拨打管家电话及组件
            }
        }
    }

    /**
     * A missing butler phone is passed as a single space, not an empty string.
     */
    private fun callConsultantInfo(){
        PhoneUtil.callPhone(requireActivity(), orderDetail?.butlerPhone ?: " ")
    }

    /**
     * loadData runs right after the dialog is shown, so the page behind it reflects the cancelled
     * status.
     */
    private fun showOrderCancelSuccessDialog() {
        orderCancelSuccessDialog = OrderCancelSuccessDialog()
            .setOnCallListener(object : OrderCancelSuccessDialog.OnCallListener {
                override fun onCallPhone() {
                    subsVM.customerServiceHotlines().observe(this@OrderInfoFragment) {
                        if (it != null) {
                            PhoneUtil.callPhone(
                                requireActivity(),
                                it.hotline ?: ""
                            )
                        }

                    }
                }

            })
        orderCancelSuccessDialog.show(childFragmentManager, "javaClass")
        loadData()
    }


    /**
     * Must run before loadData, because orderValueAddAdapter is lateinit and loadData feeds it
     * without a check.
     */
    private fun handleValueAddService() {
        orderValueAddAdapter = AddValueOrCostAdapter(R.layout.subs_item_add_service_or_cost)
        binding.valueAddLayout.recValueAdd.layoutManager = LinearLayoutManager(mContext)
        binding.valueAddLayout.recValueAdd.adapter = orderValueAddAdapter
    }

    private lateinit var orderValueAddAdapter: AddValueOrCostAdapter
    /**
     * There are two deposit routes. conMoneyPay requests payment type 2 and goes through payOrder;
     * conAnt requests type 1 and goes through authPay. In both, only payState 3 reloads the order,
     * and other results are only logged.
     */
    private fun initDeposit() {
        binding.orderInfoPayDepositLayout.apply {
            //支付押金
            conMoneyPay.click {
                //在线支付押金，蚂蚁信用不足情况下使用
                subsVM.payDeposit(2, orderDetail?.subscriptionNo ?: "").observe(this@OrderInfoFragment) {
                    PayUtil.payOrder(requireActivity(), it) { payState: PayResultState ->
                        LogUtils.d(payState.toString())
                        when (payState.payState) {
                            3 -> {//支付返回
                                countDownLoadingLoadData()
                            }
                        }
                    }
                }
            }
            conAnt.click {
                subsVM.payDeposit(1, orderDetail?.subscriptionNo ?: "").observe(this@OrderInfoFragment) {
                    PayUtil.authPay(requireActivity(), it) { payState: PayResultState ->
                        LogUtils.d(payState.toString())
                        when (payState.payState) {
                            3 -> {//支付返回
                                countDownLoadingLoadData()
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Lays out rights in a four-column grid, and the decoration gets the span count plus spacings
     * of 0 and 20 dp. Tapping an item opens SubsRightDialog for that item and keeps it in the
     * dialog field.
     */
    private fun initSubsRightsAdapter() {
        binding.orderBenefitsLayout.apply {
            recSubsRights.layoutManager = GridLayoutManager(context, 4)
            recSubsRights.addItemDecoration(
                GridSpaceLayoutDecoration(
                    4,
                    SizeUtils.dp2px(0.0f),
                    SizeUtils.dp2px(20.0f)
                )
            )
            orderSubsRightsAdapter = OrderSubsRightsAdapter(R.layout.subs_item_rights_info)
            recSubsRights.adapter = orderSubsRightsAdapter
            orderSubsRightsAdapter.setOnItemClickListener { _, _, position ->
                dialog =
                    SubsRightDialog()
                        .setData(
                            orderSubsRightsAdapter.getItem(position),
                            SubsRightListener(this@OrderInfoFragment)
                        )
                dialog?.show(childFragmentManager, SubsRightDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Formats whole seconds as mm:ss with zero padding. Examples: 125 gives 02:05, 600 gives
     * 10:00, and 6000 gives 100:00 because minutes are not capped.
     */
    fun cal(remain: Int): String {
        val minString: String = (remain / 60).let { if (it < 10) "0${it}" else it.toString() }
        val secString: String =
            (remain % 60).let { if (it == 0) "00" else if (it < 10) "0${it}" else it.toString() }
        return "$minString:$secString"
    }

    /**
     * remain is in seconds and is multiplied in Int before toLong, so it must stay at most
     * 2,147,483. The old timer is cancelled first so only one updater writes to the text view.
     */
    @SuppressLint("SetTextI18n")
    private fun countDown(remain: Int, view: TextView) {
        countDownTimer?.cancel()
        countDownTimer = KCountDownTimer((remain * 1000).toLong(), 1000L, CountdownUpdater(view, this))
        countDownTimer?.start()

    }


    /**
     * Fills the butler card, both deposit cards and the subscription-period card from one order.
     * It runs on each load, so the butler phone click is replaced each time.
     */
    @SuppressLint("SetTextI18n")
    private fun setContentData(orderDetail: OrderDetail) {
        binding.apply {
            carManagerLayout.apply {
                tvName.text = orderDetail.butlerName
                Glide.with(this@OrderInfoFragment).load(orderDetail.butlerHeadImg).into(imgHeader)
                tvAddress.text = orderDetail.butlerNetwork
                imgPhone.click {
                    PhoneUtil.callPhone(requireActivity(), orderDetail.butlerPhone ?: "")
                }
            }

            orderInfoPayDepositLayout.apply {
                // The pay-deposit card always shows both the credit threshold and the total
                // deposit. The deposit-info card below shows only the one for the chosen
                // depositType.
                tvAntGrade.text = "芝麻信用${orderDetail.aliCreditScore}分以上"
                tvPayOnlineAmount.text = "车辆押金+违章押金共${orderDetail.totalDeposit}元"
            }
            depositInfoLayout.apply {
                tvDepositState.text = orderDetail.depositStatusDesc
                // depositType 1 and 2 set the text, icon and detail line. Any other value sets
                // only the text and leaves the previous icon and detail line.
                when (orderDetail.depositType) {
                    1 -> {
                        tvDes.text = "芝麻信用免押"
                        val drawableTop =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.subs_icon_ant
                            )
                        drawableTop?.setBounds(
                            0,
                            0,
                            drawableTop.minimumWidth,
                            drawableTop.minimumHeight
                        )
                        tvDes.setCompoundDrawables(
                            drawableTop,
                            null,
                            null,
                            null
                        ) //设置到控件中
                        tvDesContent.text = "芝麻信用${orderDetail.aliCreditScore}分以上"
                    }
                    2 -> {
                        tvDes.text = "在线支付押金"
                        val drawableTop =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.subs_icon_deposit
                            )
                        drawableTop?.setBounds(
                            0,
                            0,
                            drawableTop.minimumWidth,
                            drawableTop.minimumHeight
                        )
                        tvDes.setCompoundDrawables(
                            drawableTop,
                            null,
                            null,
                            null
                        ) //设置到控件中
                        tvDesContent.text = "车辆押金+违章押金共${orderDetail.totalDeposit}元"
                    }
                    else -> {
                        tvDes.text = "在线支付押金"
                    }
                }

            }
            subsInfoLayout.apply {
                // subscriptionType 1 uses the subs_600 unit and every other value uses subs_328.
                // For example, cycle 6 with type 2 gives 6 followed by the subs_328 text.
                when (orderDetail.subscriptionType) {
                    1 -> {
                        tvCycleContent.text = "${orderDetail.subscriptionCycle}${context?.getString(R.string.subs_600)}"
                    }
                    2 -> {
                        tvCycleContent.text = "${orderDetail.subscriptionCycle}${context?.getString(R.string.subs_328)}"
                    }
                    else -> {
                        tvCycleContent.text = "${orderDetail.subscriptionCycle}${context?.getString(R.string.subs_328)}"
                    }
                }
                // Each bound is converted to a timestamp and back to a date string, and the two
                // are joined with a tilde as start~end.
                tvTimeContent.text = "${
                    DateConversionUtils.stampToDate(
                        DateConversionUtils.dateToStamp(
                            orderDetail.vehicleTimeStart.toString()
                        )
                    )
                }~${
                    DateConversionUtils.stampToDate(
                        DateConversionUtils.dateToStamp(
                            orderDetail.vehicleTimeEnd.toString()
                        )
                    )
                }"
                tvStoreContent.text = orderDetail.serviceNetwork
                // takeUpMode 1 and 2 choose the label; any other value leaves the label unchanged.
                if (orderDetail.takeUpMode == 1) {
                    tvPickWay.text = StringUtils.getString(R.string.subs_444)
                } else if (orderDetail.takeUpMode == 2) {
                    tvPickWay.text = StringUtils.getString(R.string.subs_443)
                }
                // Without an abbreviation, the full address goes in the main line and the extra
                // line is hidden. With one, the abbreviation leads and the full address moves to
                // the extra line. In the first case, a mode other than 1 or 2 leaves the main line
                // as it was.
                if (orderDetail.pickUpAbbr.isNullOrEmpty()) {
                    if (orderDetail.takeUpMode == 1) {
                        tvPickAddress.text = orderDetail.pickUpAddress
                    } else if (orderDetail.takeUpMode == 2) {
                        tvPickAddress.text = orderDetail.pickUpAddress
                    }
                    tvPickAddressInfo.gone()
                } else {
                    tvPickAddressInfo.visible()
                    tvPickAddress.text = orderDetail.pickUpAbbr
                    tvPickAddressInfo.text = orderDetail.pickUpAddress
                }

                // The return side follows the same rules as pick-up, using returnBackMode and
                // returnBackAbbr.
                if (orderDetail.returnBackMode == 1) {
                    tvReturnWay.text = StringUtils.getString(R.string.subs_446)
                } else if (orderDetail.returnBackMode == 2) {
                    tvReturnWay.text = StringUtils.getString(R.string.subs_445)
                }
                if (orderDetail.returnBackAbbr.isNullOrEmpty()) {
                    if (orderDetail.returnBackMode == 1) {
                        tvReturnAddress.text = orderDetail.returnBackAddress
                    } else if (orderDetail.returnBackMode == 2) {
                        tvReturnAddress.text = orderDetail.returnBackAddress
                    }
                    tvReturnAddressInfo.gone()
                } else {
                    tvReturnAddressInfo.visible()
                    tvReturnAddress.text = orderDetail.returnBackAbbr
                    tvReturnAddressInfo.text = orderDetail.returnBackAddress
                }

            }


        }

    }

    /**
     * Starts as an empty instance rather than null, so the config dialog always receives an
     * object. Each queryCarConfigDetails answer replaces it.
     */
    private var carConfigDetails =
        CarConfigDetails()

    @SuppressLint("SetTextI18n")
    private fun queryCarConfigDetails(id: String, subsType: Int) {
        val request = QueryCarDetailRequest()
        request.carNo = id
        request.subscriptionNo = orderDetail?.subscriptionNo
        request.subscriptionType = subsType.toString()
        // A null answer keeps the previous config and car card. The order's carImage is copied
        // into carImageUrl of the object the config dialog later receives.
        subsVM.queryCarConfigDetails(request).observe(this@OrderInfoFragment) { it ->
            it?.let {
                carConfigDetails = it
                carConfigDetails.carImageUrl = orderDetail?.carImage
                binding.carInfoLayout.apply {
                    Glide.with(this@OrderInfoFragment).load(orderDetail?.carImage).into(imgCar)
                    // The car line joins versionType, versionName and batteryName with the
                    // subs_374 separator between each pair. The config line joins two carVersion
                    // values with a bar.
                    tvCarInfo.text =
                        "${carConfigDetails.carVersion?.versionType}${
                            context?.getString(R.string.subs_374)
                        }${
                            carConfigDetails.carVersion?.versionName
                        }${
                            context?.getString(R.string.subs_374)
                        }${
                            carConfigDetails.carVersion?.batteryName
                        }"
                    tvCarConfig.text =
                        "${carConfigDetails.carVersion?.nedc} | ${carConfigDetails.carVersion?.speedUp}"
                    tvCarColor.text = orderDetail?.exteriorDecoration
                }

            }
        }
    }

    private var subsAmountList: List<SubsAmountDetail> = arrayListOf()

    @SuppressLint("SetTextI18n")
    private fun handleSubsAmount(orderNo: String) {
        // Each item is matched by priceType against localized string resources, so the server's
        // labels must equal those strings in the current locale, and unmatched types are skipped.
        // Categories with details get a new CostAdapter, and costAdapter ends up pointing at the
        // last one built.
        subsVM.queryListBySubscriptionNo(orderNo).observe(this@OrderInfoFragment) {
            it?.let {
                binding.subsAmountLayout.apply {
                    subsAmountList = it
                    val subsAmount = it
                    for (item in subsAmount) {
                        when (item.priceType) {
                            StringUtils.getString(R.string.subs_326) -> {
                                tvSubsCost.visible()
                                tvSubsPrice.visible()
                                cbAmount.visible()
                                tvSubsPrice.text = StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(
                                    item.amount.toString()
                                )
                                if (item.detail != null && item.detail!!.size > 0) {
                                    costAdapter =
                                        CostAdapter(R.layout.subs_amount_item)
                                    rvCost.layoutManager =
                                        LinearLayoutManager(mContext)
                                    rvCost.adapter = costAdapter
                                    costAdapter.setNewInstance(item.detail?.toMutableList())
                                } else {
                                    // With no details, the price text is disabled and its toggle
                                    // hidden, so the cost list cannot be opened.
                                    tvSubsPrice.isEnabled = false
                                    cbAmount.visibility = View.GONE
                                }
                            }
                            StringUtils.getString(R.string.subs_325), StringUtils.getString(R.string.subs_714) -> {
                                lyAddService.visibility = View.VISIBLE
                                setAmountValue(tvAddService, item.amount.toString())
                                if (item.detail != null && item.detail!!.size > 0) {
                                    costAdapter =
                                        CostAdapter(R.layout.subs_amount_item)
                                    rvAddService.layoutManager =
                                        LinearLayoutManager(mContext)
                                    rvAddService.adapter = costAdapter
                                    costAdapter.setNewInstance(item.detail?.toMutableList())
                                } else {
                                    tvAddService.isEnabled = false
                                    cbAddService.visibility = View.GONE
                                }
                            }
                            StringUtils.getString(R.string.subs_327) -> {
                                lyCoupon.visibility = View.VISIBLE
                                // Coupons are shown as a negative amount and have no detail list.
                                tvCouponCost.text = "-" + StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(
                                    item.amount.toString()
                                )
                            }
                            StringUtils.getString(R.string.subs_324), StringUtils.getString(R.string.subs_715) -> {
                                lyDistribution.visibility = View.VISIBLE
                                setAmountValue(tvDistributionCost, item.amount.toString())
                                if (item.detail != null && item.detail!!.size > 0) {
                                    costAdapter =
                                        CostAdapter(R.layout.subs_amount_item)
                                    rvDistribution.layoutManager =
                                        LinearLayoutManager(mContext)
                                    rvDistribution.adapter = costAdapter
                                    costAdapter.setNewInstance(item.detail?.toMutableList())
                                } else {
                                    tvDistributionCost.isEnabled = false
                                    cbDistributionCost.visibility = View.GONE
                                }
                            }
                        }

                    }
                    // The total comes from orderDetail.totalPay, not from summing the items. It is
                    // written only when the amount query returns non-null.
                    setAmountValue(
                        tvTotalCost,
                        orderDetail?.totalPay.toString()
                    )
                }
            }

        }

    }

    /**
     * Puts the subs_378 string in front of the amount as formatted by
     * StringAmountUtils.amountChange.
     */
    @SuppressLint("SetTextI18n")
    private fun setAmountValue(
        view: TextView,
        value: String
    ) {
        view.text = StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(value)
    }

    /**
     * Wraps the signing URL in WebJumpData JSON and hands it to jumpAgreementPage as the deep-link
     * payload.
     */
    private fun generatingLink(signShortUrl: String) {
        var webJump = JsonParser()
        var jump: WebJumpData = WebJumpData()
        jump.jumpUrl = signShortUrl
        val dataUrl = webJump.toJson(jump)
        jumpAgreementPage(dataUrl)

    }

    /**
     * The callback is enabled from the start, so it takes system back while the view exists. It
     * follows the same rule as the title-bar icon, including the order-list refresh.
     */
    private fun handleSystemBack() {
        //系统返回键
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (canBackHome) {
                        this@OrderInfoFragment.nav().popBackStack(
                            NavigatorCompatUtils.toNavIdRes("MainFragment"),
                            false
                        )
                        AppLiveData.tabSelectedByIndex.postValue(1)
                    } else {
                        this@OrderInfoFragment.nav().navigateUp()
                    }
                    SubsLiveData.refreshOrderList.postValue(true)
                }
            })
    }

    /**
     * The header shows only for a non-empty list. The adapter receives a mutable copy, or null
     * when the answer is null.
     */
    private fun getOrderInfoRights(string: String) {
        subsVM.queryOrderInfoRights(string).observe(this) {
            if (it == null || it.isEmpty()) {
                binding.orderBenefitsLayout.conHeader.gone()
            } else {
                binding.orderBenefitsLayout.conHeader.visible()
            }
            orderSubsRightsAdapter.setNewInstance(it?.toMutableList())


        }
    }

    /**
     * Reloads only after a signing link has been opened, so returning from the browser shows the
     * updated order.
     */
    override fun onResume() {
        super.onResume()

        if (onResumeReload) {
            loadData()
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so the updater stops writing to this view's text once the view
        // goes away.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun jumpAgreementPage(dataUrl: String) {
        // DeepLinkUtils builds the route from module, fragment and JSON content. The route gets
        // the zallezo scheme and is resolved by the navigation graph with DeepLinkUtils.navOption.
        val path = "bizSubscriptionSecond/"
        val name = "WebViewFragment?data="
        val build = DeepLinkUtils.Builder()
            .setModuleName(path)
            .setFragmentName(name)
            .setContent(dataUrl)
            .build()
        val uri = Uri.parse("zallezo://$build")
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        this@OrderInfoFragment.nav().navigate(
            request,
            DeepLinkUtils.navOption
        )
    }


    private fun handleElectronicContracts(data: OrderDetailTotalElectronicContractsModel) {
        // Opens the browser once for each signer whose userType is PERSON, so several such signers
        // open several pages; a null userType never matches. Any match sets onResumeReload.
        val reverse: List<OrderDetailSignersItemModel> = data?.data?.signers ?: arrayListOf()
        for (item in reverse) {
            if (item.userType.equals("PERSON")) {
                BrowserUtil.openBrowser(
                    this@OrderInfoFragment.requireContext(),
                    item.signShortUrl ?: ""
                )
                onResumeReload = true
            }
        }
    }


    //支付返回后重新加载订单详情
    private fun countDownLoadingLoadData() {
        // The collecting coroutine runs in GlobalScope. The final flowOn(Dispatchers.Main) moves
        // the emission, onStart and onCompletion onto the main thread, so the timer is cancelled
        // and loadData runs there, as LiveData.observe requires.
        GlobalScope.launch {
            flow { emit(Unit) }
                .flowOn(Dispatchers.Main)
                .onStart { countDownTimer?.cancel() }
                .onCompletion { loadData() }
                .flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

}
