/*
 * Shows a full-width bottom sheet that breaks a subscription price into its parts, with a pay bar
 * at the bottom. The caller passes the price data, a subscription type and a pay listener through
 * setData. initView then formats each amount, sums the two distribution costs and the two
 * discounts with BigDecimal, and wires the buttons. A subscription type of 2 hides the cost
 * section, and tapping pay notifies the listener and then closes the dialog.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogPriceBinding
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.ColorUtil
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import java.math.BigDecimal

/**
 * setData must run before initView, which reads priceInfo on its first line; without it (the system
 * recreated the dialog) the dialog closes itself.
 */
class PriceDialog : BaseVBDialogFragment<SubsDialogPriceBinding>() {
    private lateinit var priceInfo: PriceInfo
    /**
     * Defaults to 2, the value that hides the cost section.
     */
    private var subsType: Int = "2".toInt()
    private var listener: OnListener? = null
    interface OnListener {
        fun onClickPay()
    }

    /**
     * Puts the subs_378 string in front of the amount as formatted by
     * StringAmountUtils.amountChange.
     */
    private fun appendAmount(str: String?): String {
        return context?.getString(R.string.subs_378) + StringAmountUtils.amountChange(str)
    }
    private fun setDrawable(tv: TextView) {
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_24_arrow_up)
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here from its minimum size. setCompoundDrawablesWithIntrinsicBounds would set them
        // itself.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Only the right-hand slot is filled, so the arrow sits after the text.
        tv.setCompoundDrawables(null, null, drawable, null)
    }
    // 初始化View
    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (!::priceInfo.isInitialized) {
            dismiss()
            return
        }
        binding.tvSubsPrice.text = appendAmount(priceInfo.subscriptionAmount)
        binding.tvBaseCost.text = appendAmount(priceInfo.baseAmount)
        binding.tvHardWareCost.text = appendAmount(priceInfo.hardwareAmount)
        binding.tvPersonalCost.text = appendAmount(priceInfo.personalConfigAmount)
        binding.tvSelectedCost.text = appendAmount(priceInfo.optionalPackageAmount)
        // Discount lines get a leading minus sign and the subs_color_FF5800 colour to set them
        // apart from charges.
        binding.tvDisCountCost.text = "-" + appendAmount(priceInfo.packageDisCountAmount)
        binding.tvDisCountCost.setTextColor(ColorUtil.parseColor(R.color.subs_color_FF5800))
        binding.tvAddService.text = appendAmount(priceInfo.addServiceAmount)
        binding.tvCouponCost.text = "-" + appendAmount(priceInfo.couponDiscountAmount)
        binding.tvCouponCost.setTextColor(ColorUtil.parseColor(R.color.subs_color_FF5800))
        // Pick-up and delivery costs are added with BigDecimal so decimal amounts stay exact. For
        // example, 12.50 plus 7.25 shows as 19.75.
        val distributionCost = BigDecimal(priceInfo.pickUpDistributionCost)
        val distributionAmount = distributionCost.add(BigDecimal(priceInfo.deliveryDistributionCost))
        binding.tvDistributionCost.text = appendAmount(distributionAmount.toString())
        binding.tvTotalCost.text = appendAmount(priceInfo.amount)
        // The bottom bar shows the total without the subs_378 prefix used on the breakdown lines.
        binding.conDialogBottom.tvPrice.text = StringAmountUtils.amountChange(priceInfo.amount)
        val couponCost = BigDecimal(priceInfo.couponDiscountAmount)
        // Coupon and package discounts are combined, so 30 and 20 show as 50 after the subs_480
        // label.
        val disCountCost = couponCost.add(BigDecimal(priceInfo.packageDisCountAmount))
        binding.conDialogBottom.tvDisCountInfo.text = context?.getString(R.string.subs_480)+StringAmountUtils.amountChange(disCountCost.toString())

        try {
            // Any type other than 2 leaves the cost section visible.
            if (subsType == "2".toInt()) {
                binding.clCost.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The listener is called before dismiss, so it runs while the dialog is still attached.
        binding.conDialogBottom.tvPay.click {
            listener?.onClickPay()
            dismiss()
        }
        // Tapping the total in the bottom bar also closes the sheet.
        binding.conDialogBottom.tvPrice.click {
            dismiss()
        }
        binding.csClose.click {
            dismiss()
        }
        binding.conDialogBottom.root.setBackgroundColor(ResourcesCompat.getColor(context?.resources!!,
            R.color.color_24292B,null))
        setDrawable(binding.conDialogBottom.tvPrice)
    }


    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val gravity: Int
        get() = Gravity.BOTTOM

    /**
     * Returns the dialog so the call can be chained into showing it. With a null listener, the pay
     * button only closes the dialog.
     */
    fun setData(
        priceInfo: PriceInfo,
        subsType: Int,
        listener: OnListener?
    ): PriceDialog {
        this.priceInfo = priceInfo
        this.subsType = subsType
        this.listener = listener
        return this
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): SubsDialogPriceBinding {
        // attachToParent is false because the fragment adds the returned view itself.
        return SubsDialogPriceBinding.inflate(inflater, container, false)
    }
}
