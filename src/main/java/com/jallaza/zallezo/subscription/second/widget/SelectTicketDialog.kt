/*
 * Shows a bottom sheet of coupons that can be used for one order and sends the user's choice to
 * the rest of the app. The caller passes the order figures through setData. Once the view exists,
 * getData asks SubsVM for usable coupons and marks the one matching the current coupon code. The
 * list is sorted newest first and handed to TicketAdapter. Taps change the adapter's selection or
 * expand a row's details. The confirm button posts either the selected coupon or the fallback
 * mineCardInfo to SubsLiveData.refreshCouponInfo, then closes the dialog.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CanUseCouponParams
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSelectTicketBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.page.IViewState
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.subscription.common.second.utils.CouponUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.lanrotor.gpaysdk.utils.click
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.comparisons.compareValues

class SelectTicketDialog : BaseVBDialogFragment<SubsDialogSelectTicketBinding>(), IViewState {

    /**
     * Created in onCreate and scoped to this dialog; it drives both the coupon query and the page
     * state shown by the wrap delegate.
     */
    private lateinit var vm: SubsVM
    /**
     * Code of the coupon already applied to the order; onViewCreated copies it into couponCodes
     * before the first query.
     */
    private var couponCode: String? = ""

    private var subscriptionType: String = "2"
    private var list: MutableList<MineCardInfo>?= null
    /**
     * The lateinit fields below are read by getData from onViewCreated, so setData must run before
     * the dialog is shown or the first read throws.
     */
    private lateinit var price: String
    private lateinit var addServiceAmount: String
    private lateinit var deliveryDistributionCost: String
    private lateinit var pickUpDistributionCost: String
    private lateinit var useTime: String
    private lateinit var useEndTime: String
    private var adapter: TicketAdapter = TicketAdapter()
    private lateinit var versionId: String

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    class TicketAdapter : BaseQuickAdapter<MineCardInfo, BaseViewHolder>(R.layout.subs_item_select_ticket) {

        init {
            // Registers the detail text as a child click target, so its taps reach the dialog's
            // child-click listener instead of the row click listener.
            addChildClickViewIds(R.id.tv_detail)
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(holder: BaseViewHolder, item: MineCardInfo) {
            holder.setText(R.id.tv_ticket_name, item.couponName)
                .setText(R.id.tv_ticket_content, item.couponType?.explanation)
                .setText(R.id.tv_ticket_ddl, item.endDate)

            holder.setImageResource(
                R.id.iv_select,
                if (item.selected) R.drawable.common_coupon_select else R.drawable.common_coupon_unselect
            )
            //数字型隐藏折
            holder.getView<View>(R.id.tv_price_off).visibility = View.GONE
            holder.getView<View>(R.id.tv_price_unit).visibility = View.GONE
            //判断会员权益展示内容
            if (item.couponType != null && item.couponType?.discountType == 3
                && item.couponType?.discountValueType == 1
            ) {//数字
                // Type 3 with value type 1 shows the raw discountValue with the unit label; any
                // other type 3 shows it without a unit.
                holder.setText(R.id.tv_price, item.couponType?.discountValue)
                holder.setVisible(R.id.tv_price_off, false)
                holder.setVisible(R.id.tv_price_unit, true)
            } else if (item.couponType != null && item.couponType?.discountType == 3) {
                holder.setText(R.id.tv_price, item.couponType?.discountValue)
                holder.setVisible(R.id.tv_price_off, false)
                holder.setVisible(R.id.tv_price_unit, false)
            } else {
                // Other types get their label layout from CouponUtil, then types 1 and 2 overwrite
                // the price text.
                CouponUtil.contractText(
                    item.couponType?.discountType, item.couponType?.couponValue,
                    holder.getView(R.id.tv_price_off), holder.getView(R.id.tv_price_unit),
                    holder.getView(R.id.tv_price)
                )
                if (item.couponType != null && item.couponType?.discountType == 1) {//打7折
                    // Turns the stored ratio into a tenths figure: for example "0.7" becomes 0.70,
                    // times 10 gives 7.00, and rounding to one place gives "7.0".
                    holder.getView<TextView>(R.id.tv_price).text = BigDecimal(item.couponType?.couponValue)
                        .setScale(2, RoundingMode.UP).multiply(BigDecimal(10))
                        .toString().let { BigDecimal(it).setScale(1, RoundingMode.UP) }.toString()
                } else if (item.couponType != null && item.couponType?.discountType == 2) {
                    holder.getView<TextView>(R.id.tv_price).text =
                        StringAmountUtils.amountChange(item.couponType?.couponValue)
                }

            }
            //详情按钮CompoundDrawable
            val rightDrawable: Drawable? =
                context.getDrawable(if (!item.expand) R.drawable.common_ic_arrow_d else R.drawable.common_ic_arrow_u)
            // setCompoundDrawables draws a drawable only with bounds already set, so they are
            // sized to the drawable's minimum size here.
            rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            holder.getView<TextView>(R.id.tv_detail)
                .setCompoundDrawables(null, null, rightDrawable, null)
            // The detail block is shown only while the row's expand flag is set; the arrow above
            // points up in that state.
            holder.setGone(R.id.ll_detail, !item.expand)
            holder.setText(
                R.id.tv_source,
                CouponUtil.cardSourceText(item.srcActivityType?.toInt() ?: 0)
            ).setText(R.id.tv_rights_des, item.couponType?.explanation)
                .setText(R.id.tv_date, item.startDate + "~" + item.endDate)
                .setText(R.id.tv_des, item.couponType?.description)
            // Type 3 coupons show their brief as the restriction; other types build it from the
            // threshold rules below.
            if (item.couponType != null && item.couponType?.discountType == 3) {
                holder.setText(R.id.tv_restrict, item.couponType?.brief)
            } else {
                holder.setText(R.id.tv_restrict, item.couponType?.run {
                    var str = ""
                    // Only a threshold type containing "1" produces text: "满X可用" when the amount
                    // is positive, "无门槛" otherwise. Any other threshold type gives an empty
                    // string, and a null couponType gives null.
                    if (thresholdType.indexOf("1") != -1) {
                        if (thresholdAmount > 0) {
                            str = "满" + thresholdAmount + "可用"
                        } else {
                            str = "无门槛"
                        }
                    }
                    str
                })
            }
        }

        /**
         * Index of the last tapped row, or -1 before any tap. It does not by itself mean a coupon
         * is chosen, because a second tap on the same row clears its selected flag.
         */
        var selectPos: Int = -1
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                // Negative values are ignored. Otherwise every other row is cleared and the tapped
                // row's flag is flipped, so tapping row 2 twice leaves no row selected while
                // selectPos stays 2.
                if (value >= 0) {
                    field = value
                    for (i in 0 until data.size) {
                        if (field != i) {
                            data[i].selected = false
                        } else {
                            data[i].selected = !data[i].selected
                        }
                    }
                    notifyDataSetChanged()
                }
            }
    }

    /**
     * Stores the order figures used as query parameters and returns the dialog for chaining. Null
     * extra amounts are stored as empty strings.
     */
    fun setData(
        couponCode: String?,
        price: String,
        addServiceAmount: String?,
        deliveryDistributionCost: String?,
        pickUpDistributionCost: String?,
        subscriptionType: String = "2",
        useTime:String,
        useEndTime:String,
        list: MutableList<MineCardInfo>? = null,
        versionId: String = ""
    ): SelectTicketDialog {
        this.couponCode = couponCode
        this.subscriptionType = subscriptionType
        this.list = list
        this.price = price
        this.addServiceAmount = addServiceAmount?:""
        this.deliveryDistributionCost = deliveryDistributionCost?:""
        this.pickUpDistributionCost = pickUpDistributionCost?:""
        this.useTime = useTime
        this.useEndTime = useEndTime
        this.versionId = versionId
        return this
    }

    override fun initView() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_detail -> {
                    // Flips only this row's detail flag and rebinds just that row.
                    val mineCardInfo: MineCardInfo = adapter.data[position] as MineCardInfo
                    mineCardInfo.expand = !mineCardInfo.expand
                    adapter.notifyItemChanged(position)
                }
                else -> {}
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            mineCardInfo = MineCardInfo()
            this@SelectTicketDialog.adapter.selectPos = position
        }
        // Inflated without a parent; the adapter shows it whenever its data is empty, which stays
        // true if the query returns nothing.
        val view: View = layoutInflater.inflate(R.layout.common_empty_coupon_view, null, false)
        adapter.setEmptyView(view)
        binding.rvTicket.adapter = adapter
        // With no item animator, the rebinds from expand toggles and selection changes redraw rows
        // without the default change animation.
        binding.rvTicket.itemAnimator = null
        binding.tvConfirm.click {
            // A tapped row that is still selected wins. Otherwise the fallback is posted: the
            // preselected coupon if nothing was tapped, or an empty MineCardInfo after any tap.
            if (adapter.selectPos != -1 && adapter.data[adapter.selectPos].selected ){
                SubsLiveData.refreshCouponInfo.postValue(adapter.data[adapter.selectPos])
                this@SelectTicketDialog.dismiss()
            }else{
                SubsLiveData.refreshCouponInfo.postValue(mineCardInfo)
                this@SelectTicketDialog.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[SubsVM::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = initViewBinding(inflater, container, savedInstanceState)
        // The binding root is wrapped by WrapLayoutDelegate, and the returned wrapper becomes the
        // dialog's view, so page states are drawn around the list.
        return initWrapDelegate(binding.root)
    }

    private var layoutDelegateImpl: WrapLayoutDelegate? = null
    private var couponCodes: String? = ""
    /**
     * Fallback result for the confirm button. getData sets it to the coupon matching couponCodes,
     * and row taps reset it.
     */
    private var mineCardInfo: MineCardInfo = MineCardInfo()

    private fun initWrapDelegate(view: View): View {
        layoutDelegateImpl = WrapLayoutDelegate(mFragment = this, childView = view, mOnViewStateListener = PageViewStateListener())
        return layoutDelegateImpl!!.setupRootView()!!
    }

    inner class PageViewStateListener : OnViewStateListener {
        override fun onReload(view: View) {
            // A reload from the delegate's state layout repeats the coupon query with the same
            // parameters.
            this@SelectTicketDialog.onPageReload(view)
        }

        override fun onLoadCustomLayout(view: View) {
        }

        override fun onNoDataBtnClick(view: View) {
        }

    }

    fun onPageReload(view: View) {
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page states emitted by the view model are forwarded to setState for the wrap delegate.
        vm.viewState.observe(this) {
            setState(it)
        }
        // Must be copied before getData, since the preselection match in the result callback reads
        // couponCodes.
        couponCodes = couponCode
        getData()
    }


    private fun getData() {
        val param = RequestParam(
            CanUseCouponParams().apply {
                memberId = UserUtil.user.id
                vipCode = UserUtil.user.vipCode
                bizType = subscriptionType
                cityCode = CityUtil.cityCode().toString()
                this.versionId = this@SelectTicketDialog.versionId
                channelSource = "1"
                amount = price
                useTime = this@SelectTicketDialog.useTime
                useEndTime = this@SelectTicketDialog.useEndTime
                addServiceAmount = this@SelectTicketDialog.addServiceAmount
                deliveryDistributionCost = this@SelectTicketDialog.deliveryDistributionCost
                pickUpDistributionCost = this@SelectTicketDialog.pickUpDistributionCost
            }
        ).apply {
            // Page size is set to 0 for this request.
            pageSize = 0
        }
        vm.queryCanUseCouponForOrder(param).observe(this) { mList ->
            mList as MutableList<MineCardInfo>
            // A null or empty result leaves the adapter unchanged, so the empty view stays
            // visible.
            if (!mList.isNullOrEmpty()) {
                mList.forEach{
                    // createdTime is replaced in place with the value returned by
                    // DateConversionUtils.dateToStamp, which the sort below parses as a number; a
                    // null time is converted from an empty string.
                    it.createdTime = DateConversionUtils.dateToStamp(it.createdTime?:"")

                    if(!couponCodes.isNullOrEmpty()){
                        // Only a non-empty couponCodes can match. If several coupons share the
                        // code, each is marked selected and the last one becomes the fallback.
                        if(it.couponCode?:"" == couponCodes){
                            it.selected = true
                            mineCardInfo = it
                        }
                    }
                }
                // newest first
                mList.run {
                    if (this.size > 1) {
                        // Sorts the list in place by descending createdTime; items whose
                        // createdTime is null sort after all others.
                        sortWith(Comparator { o1, o2 ->
                            compareValues(o2.createdTime?.toDouble(), o1.createdTime?.toDouble())
                        })
                    }
                    this
                }
                // The sorted list becomes the adapter's data, so row positions used by selectPos
                // refer to this order.
                adapter.setNewInstance(mList)

            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun setState(state: ViewStateWithMsg) {
        // Forwards the state to the wrap delegate; the third argument is false only while the
        // state is loading.
        layoutDelegateImpl?.showState(
            state.state!!, true, state.state != ViewState.STATE_LOADING, null

        )
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsDialogSelectTicketBinding {
        return SubsDialogSelectTicketBinding.inflate(inflater, container, false)
    }


}
