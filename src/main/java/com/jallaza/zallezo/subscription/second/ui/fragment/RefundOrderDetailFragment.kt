/*
 * Shows the details of one refund. It reads a refund id from the fragment arguments, then asks
 * SubsVM for the refund record and a customer-service hotline, and fills the text views, a status
 * image and a three-column grid of voucher images. loadData reads refundId, so it needs init to
 * have set it first. getRefundVoucherData cuts the voucher string into entries in
 * carRefundDetailList, and both the adapter and the image preview use that list. The contact
 * button dials the stored hotline, or requests it again if it has not arrived.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarRefundDetailAdapter
import com.jallaza.zallezo.subscription.second.data.bean.QueryRefundDetailResponse
import com.jallaza.zallezo.subscription.second.databinding.SubsRefundOrderDetailFragmentBinding
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.media.preview.imgPreviewNew
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.lanrotor.gpaysdk.utils.click

class RefundOrderDetailFragment : SubsBaseVmFragment<SubsRefundOrderDetailFragmentBinding>() {
    private lateinit var subsVM: SubsVM
        /**
         * Filled only by getRefundVoucherData and passed to both the adapter and imgPreviewNew, so
         * a grid position is also an index into this list.
         */
        private val carRefundDetailList = arrayListOf<String>()
        private lateinit var carRefundDetailAdapter: CarRefundDetailAdapter

        private lateinit var gridLayoutManager: GridLayoutManager
        /**
         * Set only when the arguments hold a "refundId" string; without it, getData's read of this
         * lateinit field throws UninitializedPropertyAccessException.
         */
        private lateinit var refundId: String

        private lateinit var queryRefundDetailResponse: QueryRefundDetailResponse

        /**
         * Filled asynchronously by getHotLine, so readers must check isInitialized before use, as
         * the contact click does.
         */
        private lateinit var hotLine: String

        override fun getLayoutId(): Int? {
            return R.layout.subs_refund_order_detail_fragment
        }

        override fun init(bundle: Bundle?) {
            with(binding.headerTitle) {
                setTitleText(StringUtils.getString(R.string.subs_417))
                setTitleTextSize(18)
                setTitleTextColor(ColorUtil.parseColor(R.color.white))
                setNavIconOnClickListener {
                    nav().navigateUp()
                    LogUtils.d("back")
                }
                setNavIcon(R.drawable.common_icon_arrow_back_white)
            }
            arguments?.let { args ->
                args.getString("refundId")?.let { refundId = it }
            }
        }

        override fun initView() {

            carRefundDetailAdapter = CarRefundDetailAdapter(R.layout.subs_item_car_refund_detail)
            // Three voucher thumbnails per row.
            gridLayoutManager = GridLayoutManager(context, 3)

            binding.rvRefundDetail.layoutManager = gridLayoutManager
            binding.rvRefundDetail.adapter = carRefundDetailAdapter

            binding.tvRefundDetailContact.click {
                // If the hotline has not arrived yet or is empty, a tap only requests it again,
                // and the user has to tap once more to dial.
                if (::hotLine.isInitialized && hotLine.isNotEmpty()) {
                    PhoneUtil.callPhone(activity!!, hotLine)
                } else {
                    getHotLine()
                }

            }


            // Because the adapter shows carRefundDetailList itself, the clicked position opens the
            // same image in the preview.
            carRefundDetailAdapter.setOnItemClickListener { _, _, position ->
                if (carRefundDetailList.isNotEmpty()) {
                    imgPreviewNew(carRefundDetailList, position)
                }
            }

        }

        override fun initViewModel() {
            subsVM = getFragmentViewModel(SubsVM::class.java)
        }

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        private fun getData() {
            // Each emission replaces the stored response and rewrites every field below.
            subsVM.getRefundDetail(refundId).observe(this) {
                queryRefundDetailResponse = it
                binding.tvRefundDetailAmount.text =
                    context?.getString(R.string.subs_429) + queryRefundDetailResponse.documentAmount
                binding.tvRefundDetailNum.text = queryRefundDetailResponse.refundNo

                binding.tvRefundDetailSerialNum.text = queryRefundDetailResponse.refundFlowingNo
                // A null or empty creator name falls back to the current user's name.
                if (!queryRefundDetailResponse.creatorName.isNullOrEmpty()) {
                    binding.tvRefundDetailName.text = queryRefundDetailResponse.creatorName
                } else {
                    binding.tvRefundDetailName.text = UserUtil.getUserInfo()?.name

                }
                // modifiedTime is turned into a stamp and then into display text; a null time is
                // passed on as an empty string.
                binding.tvRefundDetailTime.text = DateConversionUtils.stampToDateDetail(
                    DateConversionUtils.dateToStamp(
                        queryRefundDetailResponse.modifiedTime ?: ""
                    )
                )
                binding.tvRefundDetailReason.text = queryRefundDetailResponse.refundReason
                binding.tvRefundDetailChannel.text = queryRefundDetailResponse.refundChannel
                binding.tvRefundDetailNote.text = queryRefundDetailResponse.remark
                // Any status other than 1 swaps in the waiting image and hides the time row;
                // status 1 keeps the layout's defaults.
                if (queryRefundDetailResponse.status != 1) {
                    binding.ivRefundDetail.setImageDrawable(context?.getDrawable(R.drawable.subs_refund_pay_wait))
                    binding.lyRefundDetailTime.visibility = View.GONE
                }
                if (!queryRefundDetailResponse.refundVoucher.isNullOrEmpty()) {
                    // Vouchers are shown only when the text is longer than two characters and does
                    // not contain "null"; any shorter value hides the evidence section.
                    if (queryRefundDetailResponse.refundVoucher!!.length > 2 && !queryRefundDetailResponse.refundVoucher!!.contains(
                            "null"
                        )
                    ) {
                        // If parsing throws, the evidence section is hidden rather than showing a
                        // grid.
                        try {
                            getRefundVoucherData()
                            carRefundDetailAdapter.setNewInstance(carRefundDetailList)
                        } catch (e: Exception) {
                            binding.lyRefundDetailEvidence.visibility = View.GONE
                        }
                    } else {
                        binding.lyRefundDetailEvidence.visibility = View.GONE
                    }

                } else {
                    binding.lyRefundDetailEvidence.visibility = View.GONE
                }
            }
        }

        private fun getHotLine() {
            subsVM.customerServiceHotlines().observe(this) { list ->
                hotLine = list.hotline.toString()
            }

        }

        override fun observe() {

        }

        /**
         * Both requests start here, and their results arrive independently of each other.
         */
        override fun loadData() {
            getData()
            getHotLine()
        }


        /**
         * 处理凭证
         */
        private fun getRefundVoucherData() {
            // For comma-separated vouchers, each piece is cut from its first 'h' to its last 'g',
            // inclusive. For example, "xhabc.pngy" gives begIndex 1 and endIndex 8, so
            // substring(1, 9) is "habc.png".
            if (queryRefundDetailResponse.refundVoucher != null && queryRefundDetailResponse.refundVoucher!!.contains(
                    ","
                )
            ) {
                val carRefundDetails =
                    queryRefundDetailResponse.refundVoucher!!.split(",").toTypedArray()
                for (i in carRefundDetails.indices) {
                    val details = carRefundDetails[i]
                    val begIndex = details.indexOf("h")
                    val endIndex = details.lastIndexOf("g")
                    val subDetails = details.substring(begIndex, endIndex + 1)
                    carRefundDetails[i] = subDetails
                }
                // Entries are appended, not replaced, so each call adds to whatever the list
                // already holds.
                carRefundDetailList.addAll(carRefundDetails)
            } else {
                // A single voucher is cut the same way; any exception is swallowed and nothing is
                // added.
                try {
                    if (queryRefundDetailResponse.refundVoucher != null) {
                        val begIndex = queryRefundDetailResponse.refundVoucher!!.indexOf("h")
                        val endIndex = queryRefundDetailResponse.refundVoucher!!.lastIndexOf("g")
                        // The cut value is written back into the response object, overwriting the
                        // original voucher text.
                        queryRefundDetailResponse.refundVoucher =
                            queryRefundDetailResponse.refundVoucher!!.substring(begIndex, endIndex + 1)
                        carRefundDetailList.add(queryRefundDetailResponse.refundVoucher!!)
                    }
                } catch (e: Exception) {

                }
            }
        }
}
