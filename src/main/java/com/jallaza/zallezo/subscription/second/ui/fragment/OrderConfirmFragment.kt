/*
 * Drives the order confirmation screen of a car subscription: the user picks how the car is
 * collected and returned, sees the car, license state, coupon and server-computed price, and then
 * submits the order. The chosen car and store query arrive as fragment arguments, and loadData
 * starts the license, value-add, price and car-config queries through SubsVM. Chooser screens
 * report back through SubsLiveData, and each address or coupon result reruns querySubPriceHandler.
 * That price reply can start queryCoupons, which may post a coupon into refreshCouponInfo and so
 * trigger another pricing run. Submitting runs placeOrder, then showReadDialog, then submitOrder,
 * and finally payment and the loading/completion flow.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.AddValueOrCostAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CanUseCouponParams
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.data.bean.ChooseCarParams
import com.jallaza.zallezo.subscription.second.data.bean.ChooseCarParamsRequest
import com.jallaza.zallezo.subscription.second.data.bean.GenerateOrder
import com.jallaza.zallezo.subscription.second.data.bean.ModelAddress
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.PriceHandler
import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarDetailRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.second.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderConfirmFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.ClickTextViewUtils
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.zallezo.subscription.common.second.utils.SensitiveInfoUtils
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.widget.ConfigDetailDialog
import com.jallaza.zallezo.subscription.second.widget.PriceDialog
import com.jallaza.zallezo.subscription.second.widget.SelectTicketDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.subscription.common.second.ktx.handStartleDate
import com.zallezo.subscription.common.second.ktx.handEndDate
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.subscription.common.second.widget.OrderForcedReadDialog
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.FastClickUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.TimeUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import com.zallezo.utils.GsonUtils
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

//订单确认
class OrderConfirmFragment : SubsBaseVmFragment<SubsOrderConfirmFragmentBinding>() {
    /**
     * Assigned in initViewModel; every query in this class goes through it, so any call made
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var subsVM: SubsVM
    /**
     * Filled by queryCarConfigDetails. The car-config dialog opens only once this is non-null.
     */
    private var carConfigDetails: CarConfigDetails? = null
    /**
     * Read from the "ChooseCarParams" argument in init. submitOrder and querySubPriceHandler
     * dereference parts of it with !!, so a missing argument makes them throw
     * NullPointerException.
     */
    private var chooseCarParams: ChooseCarParams? = null
    /**
     * Passed to the address choosers. Its type is set to 0 (pick-up) or 1 (return) just before
     * each navigation, and its start/end times are sent with the coupon queries.
     */
    private var queryMixStoreList = QueryMixStoreList()
    /**
     * Last non-null price reply. While it is null, the price dialog and the coupon picker do
     * nothing.
     */
    private var priceInfo: PriceInfo? = null
    /**
     * There are four address slots, one self-service and one steward slot per direction. The
     * isStorePickSelf/isStoreReturnSelf flags pick which slot counts, and the unused slot is kept
     * so it reappears when the user switches back.
     */
    private var pickSelfAddressInfo: ValueNearAddressInfo? = null
    private var pickStewardAddressInfo: ModelAddress? = null
    private var backSelfAddressInfo: ValueNearAddressInfo? = null
    private var backStewardAddressInfo: ModelAddress? = null
    /**
     * Kept so the dialog's own button callbacks can dismiss it; both buttons reset it to null.
     */
    private var forcedReadDialog: OrderForcedReadDialog? = null
    private var mineCardInfo: MineCardInfo? = null
    /**
     * Usable coupons from the last non-empty queryCoupons reply; a mutable copy is handed to
     * SelectTicketDialog.
     */
    private var couponsList: List<MineCardInfo> = arrayListOf()
    //车型配置详情弹框
    internal var configDetailDialog: ConfigDetailDialog? = null
    /**
     * Created only when the chosen car has value-add services.
     */
    private var orderValueAddAdapter: AddValueOrCostAdapter? = null

    /**
     * true means the user collects the car at a store, false means steward delivery. Only true or
     * false is ever assigned, and checks compare with == true or == false, so a null would match
     * neither branch.
     */
    private var isStorePickSelf: Boolean? = true
    private var isStoreReturnSelf: Boolean? = true

    /**
     * Agreement checkbox state, toggled by imgCircle; placeOrder refuses to continue while it is
     * false.
     */
    private var isCheck = false
    /**
     * Set by handleLicenseState when a licenseType 1 record has auditStatus 1, and never reset
     * here. placeOrder requires it, and the "passed" display also needs licenceSuccess.
     */
    private var authSuccess = false
    private var licenceSuccess = false
    /**
     * Decides what queryCoupons does with a non-empty list: true shows the coupon count, false
     * auto-selects the newest coupon.
     */
    private var showCouponNum = false
    /**
     * Set to true while generateOrder is outstanding; placeOrder stops early while it is true.
     */
    private var requestOrder = false
    /**
     * Holds the auditStatus of the last license record processed, because checkLicense feeds
     * records in list order. It decides where the document entry navigates.
     */
    private var checkLicenseState = 0
    /**
     * Coupon code sent with the order. Any address change clears it so the price is recomputed
     * without a coupon.
     */
    private var couponCode: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.subs_order_confirm_fragment
    }

    /**
     * Copies the two Parcelable arguments into fields, keeping the defaults when an argument is
     * absent, and sets up the title bar whose back icon pops this destination.
     */
    override fun init(savedInstanceState: Bundle?) {
        arguments?.getParcelable<QueryMixStoreList>("SelectStore")?.let {
            queryMixStoreList = it
        }
        arguments?.getParcelable<ChooseCarParams>("ChooseCarParams")?.let {
            chooseCarParams = it
        }
        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.subs_469)) //设置标题
            setTitleTextSize(18) //设置标题大小
            setTitleTextColor(ColorUtil.parseColor(R.color.white)) // 设置标题颜色
            setNavIconOnClickListener { //返回
                nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)//设置返回具体图标
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        super.initView()
        //选择接车信息
        binding.selectAddressLayout.apply {
            // Switching to steward delivery restores an earlier map-picked address if there is
            // one; otherwise it shows the placeholder prompt, the normal style and a forward
            // arrow. The coupon is dropped and the price requested again, because delivery mode
            // changes the distribution cost.
            tvStewardSendCar.click {
                isStorePickSelf = false
                setAddressSelectedStyle(tvStewardSendCar, tvPickSelf)
                if (pickStewardAddressInfo != null) {
                    val address = pickStewardAddressInfo?.poiInfo?.address.toString()
                    setPickAddress(
                        address, pickStewardAddressInfo?.poiInfo?.name.toString()
                    )
                } else {
                    tvPickContentAbbr.gone()
                    setTextMargin(tvPickContent, true)
                    tvPickContent.text = context?.getString(R.string.subs_373)
                    tvPickContent.setTextColor(ColorUtil.parseColor(R.color.subs_color_454849))
                    tvPickContent.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    setRightDrawable(tvPickContent, R.drawable.subs_icon_12_forward)
                }
                // Clearing the field here, together with querySubPriceHandler's default empty
                // coupon, makes the new price coupon-free; the reply may then start queryCoupons
                // again.
                couponCode = "" //将优惠卷信息清空
                querySubPriceHandler()
            }
            // Mirror of the steward handler for store pick-up, using the store name as the
            // abbreviation line.
            tvPickSelf.click {
                isStorePickSelf = true
                setAddressSelectedStyle(tvPickSelf, tvStewardSendCar)
                if (pickSelfAddressInfo != null) {
                    val address = pickSelfAddressInfo?.address.toString()
                    setPickAddress(address, pickSelfAddressInfo?.storeName.toString())
                } else {
                    tvPickContentAbbr.gone()
                    setTextMargin(tvPickContent, true)
                    tvPickContent.text = context?.getString(R.string.subs_448)
                    tvPickContent.setTextColor(ColorUtil.parseColor(R.color.subs_color_454849))
                    tvPickContent.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    setRightDrawable(tvPickContent, R.drawable.subs_icon_12_forward)
                }
                couponCode = "" //将优惠卷信息清空
                querySubPriceHandler()
            }
            // Same as the pick-up steward switch, but for the return direction and its own
            // placeholder string.
            tvStewardReturnCar.click {
                isStoreReturnSelf = false
                setAddressSelectedStyle(tvStewardReturnCar, tvReturnSelf)
                if (backStewardAddressInfo != null) {
                    val address = backStewardAddressInfo?.poiInfo?.address.toString()
                    setBackAddress(
                        address, backStewardAddressInfo?.poiInfo?.name.toString()
                    )
                } else {
                    tvReturnContentAbbr.gone()
                    setTextMargin(tvReturnContent, true)
                    tvReturnContent.text = context?.getString(R.string.subs_447)
                    tvReturnContent.setTextColor(ColorUtil.parseColor(R.color.subs_color_454849))
                    tvReturnContent.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    setRightDrawable(tvReturnContent, R.drawable.subs_icon_12_forward)
                }
                couponCode = "" //将优惠卷信息清空
                querySubPriceHandler()
            }
            // Store-return switch, using backSelfAddressInfo when one has already been chosen.
            tvReturnSelf.click {
                isStoreReturnSelf = true
                setAddressSelectedStyle(tvReturnSelf, tvStewardReturnCar)
                if (backSelfAddressInfo != null) {
                    val address = backSelfAddressInfo?.address.toString()
                    setBackAddress(address, backSelfAddressInfo?.storeName.toString())
                } else {
                    tvReturnContentAbbr.gone()
                    setTextMargin(tvReturnContent, true)
                    tvReturnContent.text = context?.getString(R.string.subs_449)
                    tvReturnContent.setTextColor(ColorUtil.parseColor(R.color.subs_color_454849))
                    tvReturnContent.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    setRightDrawable(tvReturnContent, R.drawable.subs_icon_12_forward)
                }
                couponCode = "" //将优惠卷信息清空
                querySubPriceHandler()
            }
            // Opens the store list in self mode and the map chooser in steward mode. The chosen
            // address comes back through SubsLiveData and is handled in observe.
            conPick.click {
                val bundle = Bundle()
                queryMixStoreList.apply {
                    type = 0 //取车
                }
                bundle.putParcelable("SelectStore", queryMixStoreList)
                if (isStorePickSelf == true) {
                    this@OrderConfirmFragment.navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("AddressChooseFragment"),
                        bundle
                    )
                } else {
                    this@OrderConfirmFragment.navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("AddressWithMapChooseFragment"),
                        bundle
                    )
                }
            }
            // Same as conPick but with type 1, so the chooser reports into the return-address
            // LiveData.
            conReturn.click {
                val bundle = Bundle()
                queryMixStoreList.apply {
                    type = 1 //还车
                }
                bundle.putParcelable("SelectStore", queryMixStoreList)
                if (isStoreReturnSelf == true) {
                    this@OrderConfirmFragment.navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("AddressChooseFragment"),
                        bundle
                    )
                } else {
                    this@OrderConfirmFragment.navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("AddressWithMapChooseFragment"),
                        bundle
                    )
                }
            }
        }
        //是否勾选
        binding.agreementLayout.imgCircle.click {
            // Each tap flips the flag, and the icon follows the new value.
            isCheck = !isCheck
            if (isCheck) {
                binding.agreementLayout.imgCircle.setImageResource(R.drawable.subs_checkbox_select)
            } else {
                binding.agreementLayout.imgCircle.setImageResource(R.drawable.subs_check_icon_selected)
            }
        }
        setTextHtml() //设置用户协议内容
        binding.conBottom.apply {
            //去支付
            tvPay.click {
                placeOrder()
            }
            //金额
            tvPrice.click {
                // If subscriptionType is missing, the dialog receives 2.
                if (priceInfo != null) {
                    val dialog = PriceDialog()
                        .setData(priceInfo ?: PriceInfo(),
                            chooseCarParams?.subscriptionType ?: Integer.parseInt("2"),
                            PriceDialogPayListener(this@OrderConfirmFragment))
                    dialog.show(
                        parentFragmentManager,
                        PriceDialog::class.java.simpleName
                    )
                }
            }
        }
        //车辆信息
        binding.carInfoLayout.csCarConfig.click {
            // A fresh dialog is built on every tap; the destroy listener receives this fragment.
            if (carConfigDetails != null) {
                configDetailDialog = ConfigDetailDialog().setData(carConfigDetails ?: CarConfigDetails(),
                    ConfigDetailDestroyListener(this@OrderConfirmFragment))
                configDetailDialog?.show(childFragmentManager, "javaClass")
            }
        }
        //选择证件
        binding.documentLayout.rlSelectDocument.click {
            // Status 0 opens the certificate upload page, and 1 through 4 open the ID card page;
            // any other status ignores the tap.
            when (checkLicenseState) {
                0 -> {
                    jumpCertificatePage("CertificatesFragment?data=")
                }

                1 -> {
                    jumpCertificatePage("MyIdCardFragment?data=")
                }

                2 -> {
                    jumpCertificatePage("MyIdCardFragment?data=")
                }

                3 -> {
                    jumpCertificatePage("MyIdCardFragment?data=")
                }

                4 -> {
                    jumpCertificatePage("MyIdCardFragment?data=")
                }
            }
        }
        binding.couponsAndOthersLayout.apply {

            tvCouponsContent.click {
                jumpCoupon()
            }

            tvCouponsNum.click {
                jumpCoupon()
            }
        }
        handleRemark() //备注
        handleCarInfo() //车辆信息
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun handleCarInfo() {
        //车辆信息
        binding.carInfoLayout.apply {
            //车辆配置
            tvCarConfig.text =
                (chooseCarParams?.versionData?.nedc + "｜" + chooseCarParams?.versionData?.speedUp)
            //车辆颜色
            tvCarColor.text =
                chooseCarParams?.colorData?.name
            //车辆图片
            Glide.with(this@OrderConfirmFragment).load(chooseCarParams?.carImageUrl).into(imgCar)
            //租赁时间 日期格式化
            val timeItem = itemTimeLayout
            // Calendar index 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. The other fields keep
            // the current time, and the same instance is reused for the end date, so only these
            // three fields change between the two formats.
            val cal = Calendar.getInstance()
            //开始时间
            cal[1] = chooseCarParams?.timeDataInfo?.startYear ?: 0
            cal[2] = chooseCarParams?.timeDataInfo?.startMonth ?: 0
            cal[5] = chooseCarParams?.timeDataInfo?.startDay ?: 0
            timeItem.tvStartDate.text = TimeUtils.date2String(cal.time, "yyyy年MM月dd日")
            timeItem.tvStartWeek.text = TimeUtils.getChineseWeek(cal.time)
            timeItem.tvStartTime.text = chooseCarParams?.timeDataInfo?.startTime


            //结束时间
            cal[1] = chooseCarParams?.timeDataInfo?.endYear ?: 0
            cal[2] = chooseCarParams?.timeDataInfo?.endMonth ?: 0
            cal[5] = chooseCarParams?.timeDataInfo?.endDay ?: 0

            timeItem.tvEndDate.text = TimeUtils.date2String(cal.time, "yyyy年MM月dd日")
            timeItem.tvEndWeek.text = TimeUtils.getChineseWeek(cal.time)
            timeItem.tvEndTime.text = chooseCarParams?.timeDataInfo?.endTime

            // Subscription type 2 shows the raw day count. Other types show whole months by
            // integer division, for example costDays 95 gives 95 / 30 = 3 months.
            timeItem.tvDuration.text =
                if (chooseCarParams?.subscriptionType == Integer.parseInt("2")) {
                    (chooseCarParams?.timeDataInfo?.costDays.toString() + "天")
                } else {
                    (chooseCarParams?.timeDataInfo?.costDays?.div(30).toString() + "个月")
                }
        }
    }

    //显示加载后跳转订单详情
    private fun countDownLoadingLoadData(info: PayInfo) {
        // Emits a single value on the main dispatcher inside a coroutine launched on GlobalScope.
        // onStart shows the loading state, and onCompletion hands this pay info and the completion
        // cause (null on normal completion) to OnPayCompleted.
        info.let { payInfo ->
            GlobalScope.launch {
                flow {
                    emit(0)
                }
                    .flowOn(Dispatchers.Main)
                    .onStart {
                        ShowLoadingState(this@OrderConfirmFragment).show()
                    }
                    .onCompletion {
                        OnPayCompleted(this@OrderConfirmFragment, payInfo).invoke(this, it)
                    }.flowOn(Dispatchers.Main)
                    .launchIn(this)
            }
        }
    }

    /**
     * When chooseCarParams or its value-add list is null or empty, the whole value-add section is
     * hidden. Otherwise costDays, falling back to 1, is given to the adapter.
     */
    private fun handleValueAddService() {
        if (chooseCarParams?.valueAddData.let { null != it && it.isNotEmpty() && it.size > 0 }) {
            val costDays = chooseCarParams?.timeDataInfo?.costDays ?: 1
            orderValueAddAdapter = AddValueOrCostAdapter(R.layout.subs_item_add_service_or_cost, true, costDays)
            binding.valueAddLayout.recValueAdd.layoutManager = LinearLayoutManager(mContext)
            binding.valueAddLayout.recValueAdd.adapter = orderValueAddAdapter
            orderValueAddAdapter?.setNewInstance(chooseCarParams?.valueAddData)
        } else {
            binding.valueAddLayout.root.gone()
        }
    }

    /**
     * 点击跳转对应协议页面
     */
    private fun jumpH5ByContent(content: String) {
        // Matches the clicked link's text against the localized agreement titles and opens the
        // contract URL for the matching key. Markers that match no title are ignored, so link text
        // must equal these string resources exactly.
        when (content) {
            StringUtils.getString(R.string.subs_352) -> {
                jumpH5Act(activity, getContractUrlByTK("TK004"))
            }

            StringUtils.getString(R.string.subs_353) -> {
                jumpH5Act(activity, getContractUrlByTK("TK003"))
            }

            StringUtils.getString(R.string.subs_354) -> {
                jumpH5Act(activity, getContractUrlByTK("TK007"))
            }

            StringUtils.getString(R.string.subs_720) -> {
                jumpH5Act(activity, getContractUrlByTK("TK017"))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleDistributionCost(deliveryDistributionCost: String, pickUpDistributionCost: String) {
        binding.distributionCostsLayout.apply {
            if (deliveryDistributionCost.isNotEmpty()) {
                sendCarAmount.text = context?.getString(R.string.subs_378) + StringAmountUtils.amountChange(deliveryDistributionCost)
            } else {
                sendCarAmount.text = context?.getString(R.string.subs_378) + context?.getString(R.string.subs_355)
            }
            if (pickUpDistributionCost.isNotEmpty()) {
                takeCarAmount.text = context?.getString(R.string.subs_378) + StringAmountUtils.amountChange(pickUpDistributionCost)
            } else {
                takeCarAmount.text = context?.getString(R.string.subs_378) + context?.getString(R.string.subs_355)
            }
        }
    }

    /**
     * Non-empty text hides the edit icon and shows the clear button; empty text restores the icon
     * and hides the button.
     */
    private fun handleRemark() {
        binding.couponsAndOthersLayout.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.couponsAndOthersLayout.ivRemarkRemove.visibility = View.VISIBLE
                    binding.couponsAndOthersLayout.edtRemark
                        .setCompoundDrawables(null, null, null, null)
                } else {
                    setDrawable(
                        binding.couponsAndOthersLayout.edtRemark, R.drawable.subs_icon_edit
                    )
                    binding.couponsAndOthersLayout.ivRemarkRemove.visibility = View.GONE
                }
            }
        })
        // Setting null text fires afterTextChanged with an empty Editable, which restores the edit
        // icon.
        binding.couponsAndOthersLayout.ivRemarkRemove.click {
            binding.couponsAndOthersLayout.edtRemark.setText(null)
        }
    }

    /**
     * Builds a deep link to WebViewFragment in the bizSubscriptionSecond module with the JSON
     * payload as content, and navigates with the shared DeepLinkUtils options.
     */
    private fun jumpAgreementPage(webJumpData: String) {
        val uri =
            Uri.parse(
                "zallezo://" +
                     DeepLinkUtils.Builder()
                    .setModuleName("bizSubscriptionSecond/")
                    .setFragmentName("WebViewFragment?data=")
                    .setContent(webJumpData)
                    .build()
            )
        val request: NavDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
        nav().navigate(request, DeepLinkUtils.navOption)
    }

    /**
     * Wraps the URL in WebJumpData and serialises it with Gson, the payload form jumpAgreementPage
     * expects.
     */
    private fun generatingLink(content: String) {
        val webJumpData =
            WebJumpData()
        webJumpData.jumpUrl = content
        val s = GsonUtils.toJson(webJumpData)
        jumpAgreementPage(s)
    }

    /**
     * Turns the agreement HTML into clickable spans. LinkMovementMethod is required for the spans
     * to receive taps, and FastClickUtil drops rapid repeat taps before jumpH5ByContent runs.
     */
    private fun setTextHtml() {
        binding.agreementLayout.tvRead.apply {
            text = ClickTextViewUtils().getClickableHtml(
                getString(R.string.subs_agreement),
                object :
                    ClickTextViewUtils.HtmlClickListener {
                    override fun onLinkClick(marker: String) {
                        if (!FastClickUtil.isFastClick(binding.agreementLayout.tvRead)) {
                            jumpH5ByContent(marker)
                        }
                    }
                },
                ColorUtil.parseColor(R.color.subs_color_FFFFFF), false
            )
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * A null or empty abbreviation hides the second line and uses the 19dp top margin; otherwise
     * the abbreviation shows with a 4dp margin. The forward arrow is removed because an address is
     * now shown.
     */
    private fun setPickAddress(address: String?, abbr: String? = null) {
        binding.selectAddressLayout.apply {
            tvPickContent.text = address
            if (abbr == null || abbr.isEmpty()) {
                tvPickContentAbbr.gone()
                setTextMargin(tvPickContent, true)
            } else {
                tvPickContentAbbr.visible()
                setTextMargin(tvPickContent, false)
                tvPickContentAbbr.text = abbr
            }
            removeDrawable(tvPickContent)
        }
    }

    /**
     * Return-side twin of setPickAddress, with the same margin rules.
     */
    private fun setBackAddress(address: String?, abbr: String? = null) {
        binding.selectAddressLayout.apply {
            tvReturnContent.text = address
            if (abbr == null || abbr.isEmpty()) {
                tvReturnContentAbbr.gone()
                setTextMargin(tvReturnContent, true)
            } else {
                tvReturnContentAbbr.visible()
                setTextMargin(tvReturnContent, false)
                tvReturnContentAbbr.text = abbr
            }
            removeDrawable(tvReturnContent)
        }
    }

    /**
     * setCompoundDrawables draws nothing useful without bounds, so bounds are set first. The top
     * of 2 shifts the arrow down slightly compared with setDrawable.
     */
    private fun setRightDrawable(textView: TextView, resourceId: Int) {
        val drawable = ContextCompat.getDrawable(requireContext(), resourceId)
        drawable?.setBounds(
            0,
            2,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Same as setRightDrawable but with no vertical offset; used for the remark edit icon.
     */
    private fun setDrawable(textView: TextView, resourceId: Int) {
        val drawable = ContextCompat.getDrawable(requireContext(), resourceId)
        drawable?.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    private fun removeDrawable(textView: TextView) {
        textView.setCompoundDrawables(null, null, null, null)
    }

    /**
     * The cast throws ClassCastException unless the parent is a ConstraintLayout. Assigning
     * layoutParams back makes the new margin take effect.
     */
    private fun setTextMargin(textView: TextView, isMargin: Boolean) {
        val layoutParams = textView.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            if (isMargin) {
                topMargin = SizeUtils.dp2px(19f)
            } else {
                topMargin = SizeUtils.dp2px(4f)
            }
        }
        textView.layoutParams = layoutParams
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setAddressSelectedStyle(starTextView: TextView, noTextView: TextView) {
        starTextView.setTextColor(
            ResourcesCompat.getColor(mContext.resources, R.color.color_ffffff, null)
        )
        starTextView.background = context?.getDrawable(R.drawable.subs_shape_address_bg)
        noTextView.setTextColor(
            ResourcesCompat.getColor(
                mContext.resources, R.color.subs_color_747676, null
            )
        )
        noTextView.background = context?.getDrawable(R.drawable.subs_shape_transparent)
    }

    /**
     * The parameter is forced non-null with !!, and every caller here passes a literal. It targets
     * a fragment in the bizMine module through a deep link.
     */
    private fun jumpCertificatePage(parameter: String?) {
        val navUri = DeepLinkUtils.Builder().setModuleName("bizMine/")
        val uri =
            Uri.parse(
                "zallezo://" +
                    navUri.setFragmentName(parameter!!).build()
            )
        val request: NavDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
        nav().navigate(request, DeepLinkUtils.navOption)
    }

    /**
     * Opens order details for the paid or created order; the flag asks that screen to go back to
     * home.
     */
    internal fun jumpOrderInfo(info: PayInfo) {
        val bundle = Bundle()
        bundle.putString("OrderId", info.orderId)
        bundle.putBoolean("OrderInfoBackHome", true)
        navigateFixed(NavigatorCompatUtils.toNavIdRes("OrderInfoFragment"), bundle)
    }

    @SuppressLint("RtlHardcoded")
    private fun showReadDialog() {
        var builder = context?.let {
            CommonDialogBuilder(it)
                .setTitle(StringUtils.getString(R.string.subs_387))
                .setContentTxt(StringUtils.getString(R.string.subs_717))
        }
        builder?.doubleLeftButtonTxt = StringUtils.getString(R.string.subs_718)
        builder?.doubleRightButtonTxt = StringUtils.getString(R.string.subs_719)
        builder?.dialogContentTxtGravity = Gravity.LEFT
        builder?.let {
            forcedReadDialog = OrderForcedReadDialog().setData(it, 0, object : OrderForcedReadDialog.OnListener {
                override fun onClickLeft() {
                    forcedReadDialog?.dismiss()
                    forcedReadDialog = null
                }

                override fun onClickRight() {
                    submitOrder()
                    forcedReadDialog?.dismiss()
                    forcedReadDialog = null
                }
            })
            forcedReadDialog?.show(
                childFragmentManager, "showReader"
            )
        }
    }

    /**
     * Does nothing until a price has loaded. The dialog gets the current coupon, the price parts,
     * the subscription type, the store query times, the usable coupon list and versionId,
     * defaulting to "" when missing.
     */
    private fun jumpCoupon() {
        priceInfo?.let {
            val subscriptionAmount = BigDecimal(it.subscriptionAmount)
            val fragment = SelectTicketDialog().setData(couponCode,
                subscriptionAmount.toString(),
                it.addServiceAmount,
                it.deliveryDistributionCost,
                it.pickUpDistributionCost,
                (chooseCarParams?.subscriptionType).toString(),
                queryMixStoreList.startTime.toString(),
                queryMixStoreList.endTime.toString(),
                couponsList.toMutableList(),
                chooseCarParams?.versionId ?: ""
            )
            fragment.show(parentFragmentManager, SelectTicketDialog::class.java.simpleName)
        }
    }

    /**
     * Navigates to MineFragment in the bizMine module with its own slide animations instead of
     * DeepLinkUtils.navOption.
     */
    private fun jumpMineFragment() {
        val uri =
            Uri.parse(
                "zallezo://" +
                        DeepLinkUtils.Builder().setModuleName("bizMine/")
                            .setFragmentName("MineFragment?data=").build()
            )
        val request: NavDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
        val navOptions = androidx.navigation.NavOptions.Builder().apply {
            setEnterAnim(R.anim.fragment_in_right)
            setExitAnim(R.anim.fragment_out_left)
            setPopEnterAnim(R.anim.fragment_in_left)
            setExitAnim(R.anim.fragment_out_right)
        }.build()
        nav().navigate(request, navOptions)
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    /**
     * Price is requested here without a coupon; its reply may start queryCoupons, which picks or
     * counts coupons.
     */
    override fun loadData() {
        checkLicense()
        handleValueAddService()
        querySubPriceHandler()
        queryCarConfigDetails()
    }

    /**
     * Forwards view-model state to the base class, then listens for chooser, coupon and license
     * refresh events.
     */
    override fun observe() {
        subsVM.viewState.observe(this) {
            setState(it)
        }
        SubsLiveData.apply {
            // Store picks store the address and reprice but leave couponCode untouched. The
            // reprice still sends no coupon, because querySubPriceHandler defaults to "".
            pickAddressInfo.observe(this@OrderConfirmFragment) {
                pickSelfAddressInfo = it
                val address = it?.address.toString()
                setPickAddress(address, it?.storeName.toString())
                querySubPriceHandler()
            }
            backAddressInfo.observe(this@OrderConfirmFragment) {
                backSelfAddressInfo = it
                val address = it?.address.toString()
                setBackAddress(address, it?.storeName.toString())
                querySubPriceHandler()
            }
            //地图选取
            pickMapAddressInfo.observe(this@OrderConfirmFragment) {
                pickStewardAddressInfo = it
                val address = it?.poiInfo?.address.toString()
                setPickAddress(address, it?.poiInfo?.name.toString())
                couponCode = "" //将优惠卷信息清空
                querySubPriceHandler()
            }
            backMapAddressInfo.observe(this@OrderConfirmFragment) {
                backStewardAddressInfo = it
                val address = it?.poiInfo?.address.toString()
                setBackAddress(address, it?.poiInfo?.name.toString())
                couponCode = "" //将优惠卷信息清空
                querySubPriceHandler()
            }
            //是否要刷新认证信息
            AppLiveData.refreshUserLicences.observe(this@OrderConfirmFragment) {
                checkLicense()
            }
            // A non-empty code reprices with that coupon. An empty code switches queryCoupons to
            // count mode, queries coupons and reprices without a coupon.
            refreshCouponInfo.observe(this@OrderConfirmFragment){
                it.let {
                    couponCode = it.couponCode
                    mineCardInfo  = it
                    if (!couponCode.isNullOrEmpty()){
                        showCouponNum = false
                    }else{
                        showCouponNum = true
                        queryCoupons()
                    }
                    querySubPriceHandler(couponCode ?: "")
                }
            }
        }
    }

    /**
     * Checks run in order and the first failure stops with its toast: pick address for the active
     * mode, return address, license auth, agreement checkbox, then an outstanding request. Only
     * when all pass does the confirmation dialog open.
     */
    internal fun placeOrder() {
        when {
            (isStorePickSelf == true && pickSelfAddressInfo == null) || (isStorePickSelf == false && pickStewardAddressInfo == null) -> {
                ToastUtils().setMode("dark").show(R.string.subs_323)
                return
            }

            (isStoreReturnSelf == true && backSelfAddressInfo == null) || (isStoreReturnSelf == false && backStewardAddressInfo == null) -> {
                ToastUtils().setMode("dark").show(R.string.subs_323)
                return
            }

            !authSuccess -> {
                ToastUtils().setMode("dark").show(R.string.subs_376)
                return
            }

            !isCheck -> {
                ToastUtils().setMode("dark").show(R.string.subs_377)
                return
            }

            requestOrder -> {
                requestOrder = true
                return
            }
        }
        showReadDialog()
    }

    /**
     * Queries licenses for the current user's vipCode. A null reply or empty list changes nothing.
     */
    private fun checkLicense() {
        val vipCode = VipCode()
        vipCode.vipCode = UserUtil.user.vipCode
        val param = RequestParam(vipCode)
        subsVM.queryLicense(param).observe(this@OrderConfirmFragment) {
            it?.let {
                // If several licenseType 1 records exist, the last one wins as vipLicencesBack.
                for (back in it) {
                    if (back.licenseType == 1) {
                        vipLicencesBack = back
                    }
                }
                // Every record is passed on in order, so later records overwrite the document
                // display and checkLicenseState.
                for (i in it.indices) {
                    if (it[i].licenseType == 1) {
                        handleLicenseState(it[i].auditStatus, true)
                    } else {
                        handleLicenseState(it[i].auditStatus, false)
                    }
                }
            }
        }
    }

    /**
     * Builds GenerateOrder from the active address slots, the chosen car, the license identity and
     * the user, then submits it. payOrder runs only when the reply says payment is needed.
     */
    private fun submitOrder() {
        val generateOrder = GenerateOrder()
        //takeUpMode 取车方式:1-用车管家送车 2-用户到店自取
        //取车相关信息
        if (isStorePickSelf == true) {
            generateOrder.apply {
                pickUpNode = pickSelfAddressInfo?.storeName
                pickUpNodeId = pickSelfAddressInfo?.id
                pickUpAddress = pickSelfAddressInfo?.address
                takeUpMode = 2
                pickUpAbbr = pickSelfAddressInfo?.storeName
            }
        } else {
            generateOrder.apply {
                takeUpMode = 1
                // The delivery adcode comes from the map-picked pick-up address.
                deliveryAdcode = pickStewardAddressInfo?.adCode
                pickUpAddress = pickStewardAddressInfo?.poiInfo?.address
                pickUpAbbr = pickStewardAddressInfo?.poiInfo?.name
            }
        }

        //还车相关信息
        if (isStoreReturnSelf == true) {
            generateOrder.apply {
                returnBackNode = backSelfAddressInfo?.storeName
                returnBackNodeId = backSelfAddressInfo?.id
                returnBackAddress = backSelfAddressInfo?.address
                returnBackMode = 2
                returnBackAbbr = backSelfAddressInfo?.storeName
            }
        } else {
            generateOrder.apply {
                returnBackMode = 1
                // The return steward address fills pickUpAdcode, the same pairing
                // querySubPriceHandler uses.
                pickUpAdcode = backStewardAddressInfo?.adCode
                returnBackAddress = backStewardAddressInfo?.poiInfo?.address
                returnBackAbbr = backStewardAddressInfo?.poiInfo?.name
            }
        }
        generateOrder.carImage = chooseCarParams?.carImageUrl

        // The !! on appreciationServiceIds and subscriptionType throws NullPointerException when
        // either is missing.
        generateOrder.chooseCarParams = ChooseCarParamsRequest().apply {
            appreciationServiceIds = chooseCarParams?.appreciationServiceIds!!.toMutableList()
            city = chooseCarParams?.city
            cityCode = chooseCarParams?.cityCode
            comps = chooseCarParams?.comps
            couponCode = this@OrderConfirmFragment.couponCode
            subPackageDetailId = chooseCarParams?.subPackageDetailId
            subscriptionType = chooseCarParams?.subscriptionType!!
            versionId = chooseCarParams?.versionId
        }
        // Identity comes from the type 1 license record and stays null if checkLicense found none.
        generateOrder.customerIdNumber = vipLicencesBack?.licenseNumber
        generateOrder.customerIdentiyStatus = 2
        generateOrder.customerName = vipLicencesBack?.name
        generateOrder.orderChannel = "android"
        generateOrder.phone = UserUtil.user.phone
        // Type 2 sends days, and other types send whole months, for example costDays 60 gives "2".
        if (chooseCarParams?.subscriptionType == Integer.parseInt("2")) {
            generateOrder.subscriptionCycle = chooseCarParams?.timeDataInfo?.costDays.toString()
        } else {
            generateOrder.subscriptionCycle =
                chooseCarParams?.timeDataInfo?.costDays?.div(30).toString()
        }
        generateOrder.subscriptionType = chooseCarParams?.subscriptionType!!
        generateOrder.vehicleTimeStart =
            handStartleDate(chooseCarParams?.timeDataInfo!!)
        generateOrder.vehicleTimeEnd =
            handEndDate(chooseCarParams?.timeDataInfo!!)
        generateOrder.vipCode = UserUtil.user.vipCode
        // The lambda passed to generateOrder and the result observer both reset the flag to false.
        requestOrder = true
        subsVM.generateOrder(generateOrder) {
            requestOrder = false
        }.observe(this@OrderConfirmFragment) { info ->
            requestOrder = false
            // After any reply the pay button stops taking taps on this screen instance.
            binding.conBottom.tvPay.isClickable = false
            // The pay callback continues to the loading/completion flow whatever payResultState it
            // receives.
            if (info.needPay) {
                LogUtils.d(info.toString())
                PayUtil.payOrder(
                    requireActivity(), info
                ) { payResultState ->
                    LogUtils.d(payResultState.toString())
                    countDownLoadingLoadData(info)
                }
            } else {
                countDownLoadingLoadData(info)
            }
        }
    }

    //查询车辆配置详情
    @SuppressLint("SetTextI18n")
    private fun queryCarConfigDetails() {
        // The request uses the chosen config ids, the subscription type as text and the versionId.
        val carDetailRequest = QueryCarDetailRequest()
        carDetailRequest.apply {
            carConfigIds = chooseCarParams?.comps?.toMutableList()
            subscriptionType = chooseCarParams?.subscriptionType.toString()
            versionId = chooseCarParams?.versionId
        }
        subsVM.queryCarConfigDetails(carDetailRequest).observe(this) {
            it?.let {
                carConfigDetails = it
                // Copies the car image into the details so ConfigDetailDialog can show it, then
                // sets the title to versionType, versionName and batteryName separated by spaces.
                it.carImageUrl = chooseCarParams?.carImageUrl
                binding.carInfoLayout.tvCarInfo.text =
                    carConfigDetails?.carVersion?.versionType + " " + chooseCarParams?.versionData?.versionName + " " + ("${chooseCarParams?.versionData?.batteryName}")
            }

        }
    }

    /**
     * The licenseType 1 record from the last checkLicense reply; supplies the displayed name and
     * the order's identity fields.
     */
    private var vipLicencesBack: VipLicencesBack? = null

    //处理身份信息认证状态
    private fun handleLicenseState(auditStatus: Int, isLicence: Boolean) {
        this.checkLicenseState = auditStatus
        when (checkLicenseState) {
            0 -> {
                showEmptyLicense()
            }

            1 -> {
                if (isLicence) {
                    authSuccess = true
                } else {
                    licenceSuccess = true
                }
                if (authSuccess && licenceSuccess) {
                    //通过
                    showLicenseStateContent(true, vipLicencesBack?.name ?: "")
                }
            }

            2 -> {
                showLicenseStateContent(false, vipLicencesBack?.name ?: "")
            }

            3 -> {
                showLicenseStateContent(false, vipLicencesBack?.name ?: "")
            }

            4 -> {
                showLicenseStateContent(false, vipLicencesBack?.name ?: "")
                binding.documentLayout.rlSelectDocument.isClickable = false
            }
        }
    }

    //显示选择证件入口
    private fun showEmptyLicense() {
        binding.documentLayout.apply {
            rlSelectDocument.visibility = View.VISIBLE
            tvDocumentName.visibility = View.GONE
            tvDocumentState.visibility = View.GONE
        }
    }

    //显示证件姓名及状态
    private fun showLicenseStateContent(isSuccess: Boolean, name: String) {
        binding.documentLayout.apply {
            rlSelectDocument.visibility = View.GONE
            tvDocumentName.visibility = View.VISIBLE
            tvDocumentState.visibility = View.VISIBLE
            tvDocumentName.text = (SensitiveInfoUtils.zallezoName(name))
            if (!isSuccess) {
                tvDocumentState.text = (StringUtils.getString(R.string.subs_380))
            }
            tvDocumentState.click {
                jumpCertificatePage("MyIdCardFragment?data=")
            }
        }
    }

    //查询优惠卷数量
    @SuppressLint("SetTextI18n")
    private fun queryCoupons() {
        //优惠券
        val params = CanUseCouponParams()
        params.apply {
            memberId = UserUtil.user.id
            vipCode = UserUtil.user.vipCode
            bizType = chooseCarParams?.subscriptionType.toString()
            cityCode = CityUtil.cityCode().toString()
            versionId = chooseCarParams?.versionId
            channelSource = "1"
            // Uses the stored price, so this normally runs after a price reply.
            amount = BigDecimal(priceInfo?.subscriptionAmount).toString()
            useTime = queryMixStoreList.startTime.toString()
            useEndTime = queryMixStoreList.endTime.toString()
            priceInfo?.let {
                addServiceAmount = it.addServiceAmount
                deliveryDistributionCost = it.deliveryDistributionCost
                pickUpDistributionCost = it.pickUpDistributionCost
            }
        }
        val param = RequestParam<CanUseCouponParams>(params)
        param.apply {
            pageSize = 0
        }
        subsVM.queryCanUseCouponForOrder(param).observe(this@OrderConfirmFragment) { it ->
            binding.couponsAndOthersLayout.let { layoutBinding ->
                if (!it.isNullOrEmpty()) {
                    couponsList = it
                    if (showCouponNum) {
                        layoutBinding.tvCouponsContent.visibility = View.GONE
                        layoutBinding.tvCouponsNum.visibility = View.VISIBLE
                        layoutBinding.tvCouponsNum.text =  it.size.toString() + StringUtils.getString(R.string.subs_379)
                    }else{
                        // Replaces each createdTime with the stamp string from
                        // DateConversionUtils, so the sort below can compare numbers.
                        for (info in it) {
                            val createdTime = info.createdTime?:""
                            info.createdTime = DateConversionUtils.dateToStamp(createdTime)
                        }
                        //按创建时间降序排序
                        if (it.size>1){
                            (it as MutableList<MineCardInfo>).sortWith { o1, o2 ->
                                compareValues(o2.createdTime?.toBigDecimal(),o1.createdTime?.toBigDecimal())
                            }
                        }
                        //更新优惠卷信息
                        SubsLiveData.refreshCouponInfo.postValue(it[0])
                    }
                    return@observe
                } else {
                    // With no usable coupons the content line is shown but not clickable, and the
                    // arrow and count are hidden.
                    layoutBinding.tvCouponsContent.visibility = View.VISIBLE
                    layoutBinding.tvCouponsContent.isClickable = false
                    layoutBinding.imgArrowRight.visibility = View.GONE
                    layoutBinding.tvCouponsNum.visibility = View.GONE
                    return@observe
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun querySubPriceHandler(coupon: String = "") {
        val handler = PriceHandler()
        if (isStorePickSelf == false && pickStewardAddressInfo != null) {
            handler.deliveryAdcode = pickStewardAddressInfo?.adCode
        } else if (isStorePickSelf == true && pickSelfAddressInfo != null) {
            handler.deliveryAdcode = null
        }
        if (isStoreReturnSelf == false && backStewardAddressInfo != null) {
            handler.pickUpAdcode = backStewardAddressInfo?.adCode
        } else if (isStoreReturnSelf == true && backSelfAddressInfo != null) {
            handler.pickUpAdcode = null
        }
        handler.couponCode = coupon
        handler.appreciationServiceIds = chooseCarParams?.appreciationServiceIds
        handler.carConfigIds = chooseCarParams?.comps
        handler.cityCode = CityUtil.cityCode()
        // Type 2 sends the day count, and other types send whole months; costDays 45 gives period
        // 1.
        if (chooseCarParams?.subscriptionType == Integer.parseInt("2")) {
            handler.period = chooseCarParams?.timeDataInfo?.costDays
        } else {
            handler.period = chooseCarParams?.timeDataInfo?.costDays?.div(30)
        }
        handler.subscriptionType = chooseCarParams?.subscriptionType
        // The !! on timeDataInfo throws NullPointerException when the chosen car carries no time
        // data.
        handler.vehicleTimeStart =
            handStartleDate(chooseCarParams?.timeDataInfo!!)
        handler.versionId = chooseCarParams?.versionId
        subsVM.appSubPriceHandlerBean(handler).observe(this@OrderConfirmFragment) {
            querySubPriceHandlerResult(it)
        }
    }

    /**
     * A null reply only shows a toast. Otherwise the price is stored, the coupon line and totals
     * are refreshed, and the distribution costs are passed on as strings.
     */
    private fun querySubPriceHandlerResult(priceInfo: PriceInfo?) {
        priceInfo?.apply {
            this@OrderConfirmFragment.priceInfo = priceInfo
            couponDiscountAmount?.let {
                if (it.isNotEmpty() && it.toString().toDouble() > 0) {
                    binding.couponsAndOthersLayout.tvCouponsContent.visible()
                    binding.couponsAndOthersLayout.tvCouponsNum.gone()
                    binding.couponsAndOthersLayout.tvCouponsContent.text =
                        ("-¥" + StringAmountUtils.amountChange(couponDiscountAmount))
                    binding.couponsAndOthersLayout.tvCouponsContent.setTextColor(
                        ColorUtil.parseColor(R.color.subs_color_FF5800)
                    )
                }else{
                    queryCoupons()
                }
            }?: run {
                queryCoupons()
            }
            binding.conBottom.tvPrice.text =
                StringAmountUtils.amountChange(this@OrderConfirmFragment.priceInfo?.amount)
            // The discount line adds the coupon discount (empty counts as 0) to the package
            // discount, for example "15" plus "30" shows 45. It is hidden for subscription type 2.
            binding.conBottom.tvDisCountInfo.text = (context?.getString(R.string.subs_480) +
                    StringAmountUtils.amountChange(
                        BigDecimal(this@OrderConfirmFragment.priceInfo?.couponDiscountAmount.takeUnless { it.isNullOrEmpty() } ?: "0").add(
                            BigDecimal(this@OrderConfirmFragment.priceInfo?.packageDisCountAmount)
                        ).toString()
                    ))
            if (chooseCarParams?.subscriptionType == Integer.parseInt("2")) {
                binding.conBottom.tvDisCountInfo.gone()
            } else {
                binding.conBottom.tvDisCountInfo.visible()
            }
            handleDistributionCost(
                deliveryDistributionCost.toString(), pickUpDistributionCost.toString()
            )
        } ?: run {
            ToastUtils().setMode("dark").show("金额计算异常")
        }
    }
}
