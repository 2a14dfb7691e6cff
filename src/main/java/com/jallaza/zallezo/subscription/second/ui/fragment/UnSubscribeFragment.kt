/*
 * Builds the unsubscribe screen for one subscription order. It reads the order id and subscription
 * number from the fragment arguments, asks the view models for refund reasons, refund and default
 * amounts and the itemised subscription costs, and writes each answer into the bound layout.
 * Voucher photos are picked through TakePhotoDialog, uploaded by SubsVM and kept as URLs in
 * UnsubscribeFragmentViewModel.mUrlList; the fragment only mirrors that list through the add and
 * remove LiveData. The chosen reason is stored in the same view model, and submitting requires it,
 * confirms through UnsubscribeDialog, sends an UnSubsBean, posts a refresh flag and navigates
 * back.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CostAdapter
import com.jallaza.zallezo.subscription.second.adapter.VoucherPhotoAdapter
import com.jallaza.zallezo.subscription.second.data.bean.BreakContractBean
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountRequest
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountResponse
import com.jallaza.zallezo.subscription.second.data.bean.RefundReasonBean
import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.jallaza.zallezo.subscription.second.data.bean.UnSubsBean
import com.jallaza.zallezo.subscription.second.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.second.databinding.SubsFragmentUnsubscribeBinding
import com.jallaza.zallezo.subscription.second.databinding.SubsRvItemTakephotoBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.viewmodel.UnsubscribeFragmentViewModel
import com.jallaza.zallezo.subscription.second.widget.RefundReasonDialog
import com.jallaza.zallezo.subscription.second.widget.UnsubscribeDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import com.zallezo.subscription.common.second.ktx.showPermissionDialog
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.visible
import java.io.File

/**
 * Photo URLs and the selected reason live in UnsubscribeFragmentViewModel, not here; the fields
 * below hold views, dialogs, loaded data and the three expand flags.
 */
class UnSubscribeFragment : SubsBaseVmFragment<SubsFragmentUnsubscribeBinding>() {

    companion object {
        /**
         * Upper bound on attached voucher photos: at this count the take-photo footer is removed
         * from the grid, and below it the footer is added back.
         */
        const val MAX_PHOTO_NUM = 5
    }

    lateinit var unsubscribeFragmentViewModel: UnsubscribeFragmentViewModel
    lateinit var subsVM: SubsVM
    /**
     * Filled only by handleRefundReasonData. The reason button does nothing while it is empty, and
     * this same list object is put into the RefundReasonDialog arguments.
     */
    private val refundReasonList: ArrayList<RefundReasonBean> = ArrayList()
    private var mAdapter: VoucherPhotoAdapter? = null
    /**
     * Footer cell of the photo grid that starts a pick. It must be set before the remove observer
     * first reads it, because reading an unset lateinit throws.
     */
    private lateinit var takePhotoView: View
    private var mRefundReasonDialog: RefundReasonDialog? = null
    private var unsubscribeDialog: UnsubscribeDialog? = null
    /**
     * Each flag is flipped, not assigned, on every checked change of its checkbox in
     * initAmountView, and the matching text click sets the checkbox to the flag's inverse.
     */
    private var isShowSubsAmountInfo = false
    private var isShowAddServiceInfo = false
    private var isShowClDistribution = false
    /**
     * Built on the first photo tap and cleared by every listener callback except
     * onChoosePathReturn, so the next tap builds a fresh dialog.
     */
    var takePhotoDialog: TakePhotoDialog? = null
    /**
     * Reassigned for each cost group that has details in handleSubsAmount, so after a load it
     * refers to the last adapter created; earlier ones stay attached to their own RecyclerViews.
     */
    private lateinit var costAdapter: CostAdapter
    /**
     * Both default to an empty string, and init overwrites them only when the argument key is
     * present. The null checks further down stop work only if these public vars are set to null
     * from outside.
     */
    var orderId: String? = ""
    var subscriptionNo: String? = ""
    /**
     * Holds the last non-null list received in handleSubsAmount.
     */
    private var subsAmountList: List<SubsAmountDetail> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.subs_fragment_unsubscribe
    override fun init(savedInstanceState: Bundle?) {
        // A missing key keeps the empty default, and that empty value then goes into the requests
        // unchanged.
        arguments?.getString("OrderId")?.let {
            orderId = it
        }
        arguments?.getString("subscriptionNo")?.let {
            subscriptionNo = it
        }

        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.subs_363))
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            // NavigateBackAction is passed as a plain () -> Unit listener.
            setNavIconOnClickListener(NavigateBackAction())
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }

    }

    /**
     * Requests the back navigation first and logs after it.
     */
    private inner class NavigateBackAction : () -> Unit {
        override fun invoke() {
            nav().navigateUp()
            LogUtils.d("back")
        }
    }

    /**
     * Starts three independent queries whose responses can arrive in any order, and each one
     * writes its own views. subscriptionNo.toString() sends the text "null" if the field was set
     * to null.
     */
    override fun loadData() {
        handleRefundReasonData()
        handleRefundAmount()
        handleSubsAmount(subscriptionNo.toString())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every other method reads these two lateinit fields, so this must run before them.
        unsubscribeFragmentViewModel = getFragmentViewModel(UnsubscribeFragmentViewModel::class.java)
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun observe() {

        // Forwards the view model's view state to the base class through setState.
        unsubscribeFragmentViewModel.viewState.observe(this) {
            setState(it)
        }

        unsubscribeFragmentViewModel.addUrlLiveData.observe(this) {
            // With MAX_PHOTO_NUM at 5, a list holding five or more URLs removes the take-photo
            // footer before the new tile is added, so no further pick can start from the grid.
            if (unsubscribeFragmentViewModel.mUrlList.size >= MAX_PHOTO_NUM) {
                mAdapter?.removeFooterView()
            }
            mAdapter?.add(it)
        }
        // Removes the tile for the URL and then restores the footer once the list is below the
        // limit. For example, going from five URLs to four brings the take-photo cell back.
        unsubscribeFragmentViewModel.removeUrlLiveData.observe(this) { url ->
            mAdapter?.remove(url)
            if (unsubscribeFragmentViewModel.mUrlList.size < MAX_PHOTO_NUM) {
                mAdapter?.addFooterView(takePhotoView)
            }
        }

    }

    override fun initView() {
        // initRecyclerView must come first because it creates mAdapter; with a null adapter the ?.
        // call below would skip adding the footer without any error.
        initRecyclerView()
        // 包装附件拍照功能
        takePhotoView = SubsRvItemTakephotoBinding.inflate(getLayoutInflater(), null, false).root
        mAdapter?.addFooterView(takePhotoView)

        initRefundReasonView()
        initRefundSubmit()
        initAmountView()
    }

    /**
     * Sends the order id, the logged-in user's member code (null when there is no user info) and
     * the subscription number, nested under "params". It shows damagePrice as a negative default
     * amount and remainPrice as the refund amount. It writes the same views as handleRefundAmount,
     * so if both run, the later response wins.
     */
    private fun handleDefaultData() {
        // Only a null id stops the query; empty strings still pass.
        if (null == orderId || subscriptionNo == null) return
        val params = mapOf(
            "id" to orderId.toString(),
            "memberCode" to UserUtil.getUserInfo()?.vipCode,
            "subscriptionNo" to subscriptionNo.toString()
        )
        val param = mapOf(
            "params" to params
        )
        unsubscribeFragmentViewModel.queryRefundCost(param)
            .observe(this) { cost: BreakContractBean? ->
                cost?.apply {
                    // A damagePrice of 0 or less hides the default-amount row entirely instead of
                    // showing ￥0.
                    if (this.damagePrice > 0) {
                        binding.lyDefaultAmount.visibility = View.VISIBLE
                        // 取负值显示，设置 Default Amount 区域的文字
                        binding.tvDefaultAmount.text =
                            "-￥" + StringAmountUtils.amountChange(this.damagePrice.toString())
                    } else {
                        binding.lyDefaultAmount.visibility = View.GONE
                    }
                    // 设置 Refund Amounts 区域的文字
                    binding.tvRefundAmount.text =
                        if (this.remainPrice <= 0) {
                            ("￥0")
                        } else
                            "￥" + StringAmountUtils.amountChange(this.remainPrice.toString())
                }
            }
    }

    /**
     * Queries by order id alone and fills the default, refund and total amount views, all of which
     * arrive as strings.
     */
    private fun handleRefundAmount() {
        if (null == orderId) return
        val request = RefundAmountRequest(orderId.toString())
        // The observer ignores a null response and leaves the amount views as they were.
        unsubscribeFragmentViewModel.queryRefundAmount(request)
            .observe(this) { cost: RefundAmountResponse? ->
                cost?.apply {
                    // isNotEmpty is checked first so that toFloat never sees an empty string,
                    // though a non-numeric value still makes toFloat throw NumberFormatException.
                    // For example, "0" hides the row, while "12.5" shows it with a leading minus
                    // sign.
                    if (this.defaultAmount.isNotEmpty() && this.defaultAmount.toFloat() > 0) {
                        binding.lyDefaultAmount.visibility = View.VISIBLE
                        // 取负值显示，设置 Default Amount 区域的文字
                        binding.tvDefaultAmount.text =
                            "-￥" + StringAmountUtils.amountChange(this.defaultAmount)
                    } else {
                        // The refundAmount below uses the same empty-first check: an empty, zero
                        // or negative value shows ￥0.
                        binding.lyDefaultAmount.visibility = View.GONE
                    }
                    // 设置 Refund Amounts 区域的文字
                    binding.tvRefundAmount.text =
                        if (this.refundAmount.isEmpty() || this.refundAmount.toFloat() <= 0) {
                            ("￥0")
                        } else
                            "￥" + StringAmountUtils.amountChange(this.refundAmount)

                    // 设置total cost 文本
                    val amount =
                        StringAmountUtils.amountChange(this.totalAmount).toString()
                    // totalAmount is run through amountChange here and again inside
                    // setAmountValue, which also puts the subs_378 text in front.
                    binding.unsubscribeAmountLayout.tvTotalCost.setAmountValue(amount)
                }
            }
    }

    // 获取退款原因数据
    private fun handleRefundReasonData() {
        // An empty parameter map is sent; this query carries no order data.
        val params = mutableMapOf<String, Any>()
        unsubscribeFragmentViewModel.queryReasonList(params)
            .observe(this) { cost: ArrayList<RefundReasonBean>? ->
                if (!cost.isNullOrEmpty()) {
                    // A null or empty response leaves the previous list in place instead of
                    // clearing it.
                    refundReasonList.clear()
                    refundReasonList.addAll(cost)
                }
            }
    }

    /*获取退款费用详情*/
    @SuppressLint("SetTextI18n")
    private fun handleSubsAmount(subscriptionNo: String) {
        // Each entry is matched by comparing priceType with text read from string resources, so
        // the server value must equal that text exactly. Entries that match no branch are skipped,
        // and a null list changes nothing.
        subsVM.queryListBySubscriptionNo(subscriptionNo)
            .observe(this) { subsAmountDetailList: List<SubsAmountDetail>? ->
                if (subsAmountDetailList != null) {
                    val amountLayout = binding.unsubscribeAmountLayout
                    subsAmountList = subsAmountDetailList
                    for (subsAmountDetail in subsAmountDetailList) {
                        //订阅金额
                        if (subsAmountDetail.priceType == StringUtils.getString(R.string.subs_326)) {
                            amountLayout.tvSubsCost.visible()
                            amountLayout.tvSubsPrice.visible()
                            amountLayout.cbAmount.visible()
                            // The subscription row and its checkbox appear only when such an entry
                            // exists; the price is the subs_378 text followed by the formatted
                            // amount.
                            amountLayout.tvSubsPrice.text =
                                StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(
                                    subsAmountDetail.amount.toString()
                                )
                            // Without detail rows the price text is disabled and its checkbox
                            // hidden, so the section cannot be expanded. The !! is reached only
                            // after isNullOrEmpty has returned false.
                            if (subsAmountDetail.detail.isNullOrEmpty() || subsAmountDetail.detail!!.size <= 0
                            ) {
                                amountLayout.tvSubsPrice.isEnabled = false
                                amountLayout.cbAmount.visibility = View.GONE
                            } else {
                                // A new CostAdapter is created for each group from a toMutableList
                                // copy of detail, so each RecyclerView gets its own adapter.
                                costAdapter = CostAdapter(R.layout.subs_amount_item)
                                amountLayout.rvCost.layoutManager = LinearLayoutManager(mContext)
                                amountLayout.rvCost.adapter = costAdapter
                                costAdapter.setNewInstance(subsAmountDetail.detail?.toMutableList())
                            }
                        }

                        //增值服务金额
                        else if (subsAmountDetail.priceType == StringUtils.getString(R.string.subs_325)
                            || subsAmountDetail.priceType == StringUtils.getString(R.string.subs_714)
                        ) {
                            // Two resource strings map to this group. Each matching entry
                            // overwrites the same views, so when both are present the later
                            // entry's amount is the one shown.
                            amountLayout.lyAddService.visibility = View.VISIBLE
                            amountLayout.tvAddService.setAmountValue(subsAmountDetail.amount.toString())

                            if (subsAmountDetail.detail.isNullOrEmpty() || subsAmountDetail.detail!!.size <= 0) {
                                amountLayout.tvAddService.isEnabled = false
                                amountLayout.cbAddService.visibility = View.GONE
                            } else {
                                costAdapter = CostAdapter(R.layout.subs_amount_item)
                                amountLayout.rvAddService.layoutManager = LinearLayoutManager(mContext)
                                amountLayout.rvAddService.adapter = costAdapter
                                costAdapter.setNewInstance(subsAmountDetail.detail?.toMutableList())
                            }
                        }

                        //优惠券金额
                        else if (subsAmountDetail.priceType == StringUtils.getString(R.string.subs_327)) {
                            amountLayout.lyCoupon.visibility = View.VISIBLE
                            // Coupon amounts are shown with a leading minus and have no expandable
                            // detail.
                            amountLayout.tvCouponCost.text = "-" +
                                    StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(
                                subsAmountDetail.amount.toString()
                            )
                        }

                        //配送费
                        else if (subsAmountDetail.priceType == StringUtils.getString(R.string.subs_324)
                            || subsAmountDetail.priceType == StringUtils.getString(R.string.subs_715)
                        ) {
                            // The delivery fee follows the added-service pattern, with its own
                            // pair of accepted resource strings.
                            amountLayout.lyDistribution.visibility = View.VISIBLE
                            amountLayout.tvDistributionCost.setAmountValue(subsAmountDetail.amount.toString())

                            if (subsAmountDetail.detail.isNullOrEmpty() || subsAmountDetail.detail!!.size <= 0
                            ) {
                                amountLayout.tvDistributionCost.isEnabled = false
                                amountLayout.cbDistributionCost.visibility = View.GONE
                            } else {
                                costAdapter = CostAdapter(R.layout.subs_amount_item)
                                amountLayout.rvDistribution.layoutManager = LinearLayoutManager(mContext)
                                amountLayout.rvDistribution.adapter = costAdapter
                                costAdapter.setNewInstance(subsAmountDetail.detail?.toMutableList())
                            }
                        }
                    }
                }
            }
    }

    /*金额信息布局控制*/
    private fun initAmountView() {
        // Each group pairs a checkbox with a text view: the checkbox shows or hides the detail
        // container, and tapping the text sets the checkbox to the opposite of the group's flag.
        // The flag tracks the checkbox only if the checkbox starts unchecked. For example, from
        // false, one text tap checks the box, the listener shows the container and the flag
        // becomes true.
        val amountLayout = binding.unsubscribeAmountLayout
        //订阅金额信息控制
        amountLayout.cbAmount.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountLayout.clCost.visibility = View.VISIBLE
            } else {
                amountLayout.clCost.visibility = View.GONE
            }
            // While the flag and the checkbox agree, a text tap requests the opposite state, so
            // this listener fires once and flips the flag back into agreement.
            isShowSubsAmountInfo = !isShowSubsAmountInfo
        }
        amountLayout.tvSubsPrice.setOnClickListener {
            amountLayout.cbAmount.isChecked = !isShowSubsAmountInfo
        }

        //增值金额信息控制
        amountLayout.cbAddService.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountLayout.clAddService.visibility = View.VISIBLE
            } else {
                amountLayout.clAddService.visibility = View.GONE
            }
            isShowAddServiceInfo = !isShowAddServiceInfo
        }
        amountLayout.tvAddService.setOnClickListener {
            amountLayout.cbAddService.isChecked = !isShowAddServiceInfo
        }

        //配送费信息控制
        amountLayout.cbDistributionCost.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountLayout.clDistribution.visibility = View.VISIBLE
            } else {
                amountLayout.clDistribution.visibility = View.GONE
            }
            isShowClDistribution = !isShowClDistribution
        }
        amountLayout.tvDistributionCost.setOnClickListener {
            amountLayout.cbDistributionCost.isChecked = !isShowClDistribution
        }
    }

    private fun initRecyclerView() {
        // Four photo columns, with 8 dp and 4 dp spacing converted to pixels for the decoration.
        binding.rvPhoto.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvPhoto.addItemDecoration(
            GridSpaceLayoutDecoration(
                4,
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(4f)
            )
        )
        // Created here, before initView adds the footer. Photo additions and removals reach it
        // only through the view model observers.
        mAdapter = VoucherPhotoAdapter(mActivity)
        mAdapter?.setOnItemClickListener(object : VoucherPhotoAdapter.OnItemClickListener {
            override fun onTakePhoto() {
                // The whole builder chain sits inside the null check, so an existing dialog is
                // reused as it is. The camera is disabled, and the original-size control and
                // rationale dialog are turned off.
                if (null == takePhotoDialog) takePhotoDialog = TakePhotoDialog()
                    .setSelectionMode(1)
                    .setIsShowOriginalControl(false)
                    .setCameraEnable(false)
                    .setShowRationalDialog(false)
                    .setPhotoChooseListener(object : TakePhotoDialog.PhotoChooseListener {
                        // Cancelling clears the dialog reference and then calls
                        // showPermissionDialog.
                        override fun onCanceled() {
                            takePhotoDialog = null
                            showPermissionDialog()
                        }

                        override fun onChooseFileReturn(fileList: List<File>) {
                            // Only the first returned file is uploaded, and a null upload result
                            // adds nothing. Otherwise its authUrl goes to the view model, whose
                            // addUrlLiveData then updates the grid.
                            if (fileList.isNotEmpty()) {
                                subsVM.upFileToOss(fileList[0]).observe(this@UnSubscribeFragment) { bean: UploadPicBean? ->
                                    if (bean != null) {
                                        unsubscribeFragmentViewModel.addUrl(bean.authUrl)
                                    }
                                }
                            }
                            // Cleared at once, before the upload answers, so a new tap can open
                            // another dialog in the meantime.
                            takePhotoDialog = null
                        }

                        // Path results are ignored; only the File callback leads to an upload.
                        override fun onChoosePathReturn(pathList: List<String>) {

                        }

                        override fun onDismiss() {
                            takePhotoDialog = null
                        }
                    })

                // Shown on the child fragment manager and tagged with the dialog's simple class
                // name.
                takePhotoDialog?.show(
                    childFragmentManager,
                    TakePhotoDialog::class.java.simpleName
                )
            }

            override fun onItemDelete(position: Int, photoUrl: String) {
                // The grid is not changed here directly: the view model's removeUrlLiveData drives
                // the removal and the footer check.
                unsubscribeFragmentViewModel.removeUrl(photoUrl)
            }

            override fun onItemClick(position: Int, photoUrl: String) {

            }
        })
        binding.rvPhoto.adapter = mAdapter
    }

    private fun initRefundReasonView() {
        // Taps do nothing until the reason list has loaded.
        binding.tvRefundReason.click {
            if (refundReasonList.isNotEmpty()) {
                if (null == mRefundReasonDialog) {
                    // The dialog and its listener are built once, and its arguments receive the
                    // reasonList bundle only at that moment.
                    mRefundReasonDialog = RefundReasonDialog().also {
                        it.setOnReasonSeletedListener(object :
                            RefundReasonDialog.OnReasonSeletedListener {
                            override fun onSelected(reasonBean: RefundReasonBean?) {
                                reasonBean?.apply {
                                    // Stores the chosen reason in the view model, where
                                    // initRefundSubmit reads it, and shows its text on the button.
                                    unsubscribeFragmentViewModel.setSelectedReason(this)
                                    binding.tvRefundReason.text = this.reason
                                }
                            }

                            override fun onDismiss() {
                                // Restores the arrow icon that the click swapped for
                                // subs_icon_pack.
                                setRightDrawable(
                                    binding.tvRefundReason,
                                    R.drawable.subs_icon_unsubscribe_arrow
                                )
                            }
                        })
                    }
                    val bundle = Bundle().apply {
                        putParcelableArrayList(
                            "reasonList",
                            refundReasonList
                        )
                    }
                    mRefundReasonDialog?.arguments = bundle
                }

                mRefundReasonDialog?.show(
                    childFragmentManager, RefundReasonDialog::class.java.simpleName
                )

                // The icon is swapped right after show, and onDismiss switches it back.
                setRightDrawable(binding.tvRefundReason, R.drawable.subs_icon_pack)
            }
        }
    }

    private fun initRefundSubmit() {
        binding.tvApplyUnSubscribe.click {
            // Submitting needs a selected reason. Without one, a dark toast with subs_359 is shown
            // and no dialog opens.
            if (unsubscribeFragmentViewModel.selectedReason.value == null) {
                ToastUtils()
                    .setMode("dark")
                    .show(R.string.subs_359)
                return@click
            }

            // A new confirmation dialog is built on every tap and replaces the previous
            // unsubscribeDialog reference.
            unsubscribeDialog = UnsubscribeDialog().setData(0, object : UnsubscribeDialog.OnListener{
                override fun onClick() {
                    // The ids and the reason are read again when the user confirms rather than
                    // when the dialog opens. If any of them is null, the confirm ends without
                    // sending anything.
                    val currentOrderId = orderId
                    val currentSubscriptionNo = subscriptionNo
                    if (null == currentOrderId || currentSubscriptionNo == null) return
                    val reason = unsubscribeFragmentViewModel.selectedReason.value ?: return
                    val unSubsBean = UnSubsBean()
                    unSubsBean.id = currentOrderId
                    unSubsBean.memberCode = UserUtil.getUserInfo()?.vipCode
                    unSubsBean.subscriptionNo = currentSubscriptionNo
                    unSubsBean.refundReason = reason.id
                    // The remark is the trimmed description text, and the view model's mUrlList is
                    // passed as the voucher list.
                    unSubsBean.remark = binding.editRefundDescContent.text.toString().trim()
                    unSubsBean.refundVoucher = unsubscribeFragmentViewModel.mUrlList
                    // Whatever value submitRefund emits, the observer posts true to
                    // SubsLiveData.refreshOrderInfo and leaves the screen.
                    unsubscribeFragmentViewModel.submitRefund(unSubsBean)
                        .observe(this@UnSubscribeFragment) { isSuccess ->
                            SubsLiveData.refreshOrderInfo.postValue(true)
                            nav().navigateUp()
                        }
                }

            })
            // The dialog uses the host activity's fragment manager, so the context must be an
            // AppCompatActivity or the cast throws ClassCastException.
            unsubscribeDialog?.show((this.context as AppCompatActivity).supportFragmentManager,"javaClass")
        }
    }

    /**
     * Formats an amount string with amountChange and puts the subs_378 text in front of it.
     */
    private fun TextView.setAmountValue(amountValue: String) {
        text =
            StringAmountUtils.let { StringUtils.getString(R.string.subs_378) + it.amountChange(amountValue) }
    }

    /**
     * setCompoundDrawables needs explicit bounds, so the drawable is given bounds from (0, 2) to
     * its minimum width and height, and the other three icon positions are cleared. If getDrawable
     * returns null, the right-hand icon is removed.
     */
    fun setRightDrawable(textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(requireContext(), resId)
        drawable?.setBounds(0, 2, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

}
