/*
 * An amount-entry widget that inflates its own layout into this ConstraintLayout, reformats typed
 * digits as money and keeps a tip line and a payable/not-payable callback in step with the amount.
 * The text watcher parses the field into amount, rewrites it formatted and calls updateTipState,
 * which checks amount against minAmount, maxAmount and nonPayAmount and passes the verdict to
 * payNormalListener through showTip. The limits and nonPayAmount should be set before
 * setDisplayAmount, which both attaches the watcher and runs the lock check. tvModify and imgClear
 * swap visibility as a pair, offering either filling the outstanding amount or clearing the field.
 */
package com.lanrotor.gpaysdk.view.widgets

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.databinding.ViewGpayAmountBinding
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.utils.click

class GPayCustomAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last parsed value; onTextChanged compares against it to stop its own setText from looping.
     */
    var amount: Double = 0.0
    /**
     * Outstanding amount: the value filled in by the "all" action and an upper bound in
     * updateTipState.
     */
    private var nonPayAmount: Double = 0.0
    private var minAmount: Double = 5000.0
    private var maxAmount: Double = 50000.0
    private var payNormalListener: (Boolean) -> Unit = {}

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view; the
     * first binding access in init triggers it.
     */
    private val bindingLazy: Lazy<ViewGpayAmountBinding> = lazy {
        ViewGpayAmountBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_gpay_amount, this, true)
        )
    }
    val binding: ViewGpayAmountBinding
        get() = bindingLazy.value

    private val amountWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.tvModify.apply {
                if (text == resources.getString(R.string.gpay_text_modify) &&
                    visibility == View.VISIBLE
                ) {
                    visibility = View.GONE
                    binding.imgClear.visibility = View.VISIBLE
                }
            }
        }

        override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
            if (value.isNullOrEmpty()) {
                payNormalListener(false)
                return
            } else {
                binding.amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                binding.imgClear.visibility = View.VISIBLE
                binding.tvModify.visibility = View.GONE
                val parsed = parseAmount(stripSeparators(value.toString()))
                // setText below fires onTextChanged again; when the formatted text parses back to
                // the same number after stripping spaces and commas, this check finds it equal and
                // stops.
                if (!parsed.equals(amount)) {
                    amount = parsed
                    binding.amountEdit.setText(Utils.moneyFormat(amount))
                    // setText puts the cursor at the start, so it is moved back to the end for
                    // continued typing.
                    binding.amountEdit.setSelection(binding.amountEdit.text.length)
                    updateTipState()
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrEmpty()) {
                binding.tvModify.text =
                    binding.tvModify.resources.getString(R.string.gpay_text_all)
                binding.tvModify.visibility = View.VISIBLE
                binding.imgClear.visibility = View.GONE
                return
            }
        }
    }

    init {
        bindFocusListener()
        setupClickListeners()
    }

    /**
     * Branch order matters: when nonPayAmount is at or below minAmount, any amount counts as
     * normal. Example with min 5000, max 50000, nonPay 20000: amount 30000 passes the first three
     * checks and hits the over-total warning showing 20000.
     */
    fun updateTipState() {
        when {
            nonPayAmount <= minAmount -> {
                showTip(
                    R.color.gpay_txt_color_BFBFBF,
                    R.string.gpay_min_tips,
                    0.0,
                    true
                )
            }

            amount < minAmount -> {
                showTip(
                    R.color.gpay_zallezo_clor_waring,
                    R.string.gpay_over_limit_tips,
                    minAmount,
                    false
                )
            }

            amount > maxAmount -> {
                showTip(
                    R.color.gpay_zallezo_clor_waring,
                    R.string.gpay_over_one_max_tips,
                    maxAmount,
                    false
                )
            }

            amount > nonPayAmount -> {
                showTip(
                    R.color.gpay_zallezo_clor_waring,
                    R.string.gpay_over_total_tips,
                    nonPayAmount,
                    false
                )
            }

            else -> {
                showTip(
                    R.color.gpay_txt_color_BFBFBF,
                    R.string.gpay_min_tips,
                    0.0,
                    true
                )
            }
        }
    }

    /**
     * Removes the spaces and commas the formatted text may carry so it can be parsed.
     */
    private fun stripSeparators(raw: String): String =
        if (TextUtils.isEmpty(raw)) "" else raw.replace(" ", "").replace(",", "")

    /**
     * Empty or unparsable text yields 0.0 instead of throwing.
     */
    private fun parseAmount(raw: String): Double =
        try {
            if (!TextUtils.isEmpty(raw)) raw.toDouble() else 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }

    fun setPayNormalListener(isPayNormal: (Boolean) -> Unit) {
        payNormalListener = isPayNormal
    }

    /**
     * Same swap as beforeTextChanged: on gaining focus, a visible modify label gives way to the
     * clear icon.
     */
    fun bindFocusListener() {
        binding.amountEdit.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tvModify.apply {
                    if (text == resources.getString(R.string.gpay_text_modify) &&
                        visibility == View.VISIBLE
                    ) {
                        visibility = View.GONE
                        binding.imgClear.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A null argument keeps the current limit, initially 5000 and 50000.
     */
    fun setLimits(min: Double?, max: Double?) {
        min?.let { minAmount = it }
        max?.let { maxAmount = it }
    }

    fun setupClickListeners() {
        binding.tvModify.also {
            // With the "all" label showing, fills nonPayAmount through setDisplayAmount (capped at
            // maxAmount); either way it restores focusability that lockInputIfBelowMin may have
            // removed.
            it.click {
                if (binding.tvModify.text ==
                    binding.tvModify.resources.getString(R.string.gpay_text_all)
                ) {
                    setDisplayAmount(nonPayAmount)
                    updateTipState()
                }
                binding.amountEdit.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    it.visibility = View.GONE
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    setSelection(text.length)
                    binding.imgClear.visibility = View.VISIBLE
                }
            }
        }

        binding.imgClear.also {
            // Emptying the field makes the watcher report false to payNormalListener, but amount
            // keeps its last value because onTextChanged returns early on empty text.
            it.click {
                binding.amountEdit.apply {
                    text.clear()
                    setText("")
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.visibility = View.GONE
                    binding.tvModify.apply {
                        text = resources.getString(R.string.gpay_text_all)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The tip string resource receives the money-formatted value as its format argument.
     */
    fun showTip(colorRes: Int, tipRes: Int, value: Double, isNormal: Boolean) {
        binding.payAmountTips.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.payAmountTips.text = String.format(
            resources.getString(tipRes),
            Utils.moneyFormat(value)
        )
        payNormalListener(isNormal)
    }

    /**
     * At or below minAmount the field cannot take focus and both side controls hide; only the
     * tvModify click turns focus back on.
     */
    fun lockInputIfBelowMin() {
        if (amount <= minAmount) {
            binding.amountEdit.isFocusable = false
            binding.amountEdit.isFocusableInTouchMode = false
            binding.tvModify.visibility = View.GONE
            binding.imgClear.visibility = View.GONE
        }
    }

    /** 外部禁用/启用输入时调用 */
    fun setInputEnabled(enable: Boolean) {
        // Toggles whether the field and its currency symbol are enabled.
        binding.amountEdit.isEnabled = enable
        binding.amountSymbolText.isEnabled = enable

        when {
            enable -> {
                binding.allPayAmountText.visibility = View.GONE
            }
            else -> {
                binding.payAmountTips.setTextColor(
                    ContextCompat.getColor(context, R.color.gpay_txt_color_BFBFBF)
                )
                // While disabled, the outstanding amount is shown in allPayAmountText.
                binding.allPayAmountText.text = Utils.moneyFormat(nonPayAmount)
                binding.allPayAmountText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * @param amount 要显示的金额，超过单笔上限时按上限显示
     */
    fun setDisplayAmount(amount: Double?) {
        binding.amountEdit.apply {
            amount?.let {
                // Example: with maxAmount 50000, a request for 80000 is stored and shown as 50000.
                val safeAmount = if (it > maxAmount) maxAmount else it
                this@GPayCustomAmountView.amount = safeAmount
                setText(Utils.moneyFormat(safeAmount))
            }
            // Runs even for a null argument, testing the amount already held.
            lockInputIfBelowMin()
            // Attached after setText, so this initial fill does not pass through the watcher or
            // updateTipState.
            addTextChangedListener(amountWatcher)
        }
    }

    /**
     * Does not refresh the tip; the new value takes effect on the next updateTipState.
     */
    fun setNonPayAmount(nonPayAmount: Double) {
        this.nonPayAmount = nonPayAmount
    }
}
