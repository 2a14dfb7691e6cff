/*
 * Drives a payment screen that combines a channel list, an optional installment list, a bank view
 * of other channels, a custom amount input and a pay button. All of these read from and write to
 * one view model shared with the host activity. It holds the order, the amount, the channel list
 * and the selected channel. `viewModel` is lateinit and is set in `initViewModel`, so `init` and
 * `initView` must run after it or they throw. Every selection change ends in `updatePayButton`,
 * which sets the input state, the risk text and the button label from the selected channel's code.
 * Deducting the custom amount changes the shared `AmountInfo` in place, and `updateAmountDisplay`
 * then redraws it.
 */
package com.lanrotor.gpaysdk.view.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.FragMultiPayLayoutBinding
import com.lanrotor.gpaysdk.service.models.AmountInfo
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.view.adapter.GPayChannelListAdapter
import com.lanrotor.gpaysdk.view.adapter.GPayInstallmentAdapter
import com.lanrotor.gpaysdk.view.ui.BasePayActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity
import com.lanrotor.gpaysdk.view.widgets.GpayItemDecoration
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData
import com.lanrotor.gpaysdk.utils.click
import com.lanrotor.gpaysdk.utils.yes
import com.zallezo.utils.blankj.KeyboardUtils
import java.math.BigDecimal

class MultiPayFrag : BaseVmFragment<FragMultiPayLayoutBinding>() {
    /**
     * Stays null unless the view model's visibility is VISIBLE when the channel list is built, so
     * every use checks for null first.
     */
    private var installmentAdapter: GPayInstallmentAdapter? = null

    private lateinit var viewModel: MainViewModelWithLiveData
    private lateinit var mChannelListAdapter: GPayChannelListAdapter
    override fun getLayoutId(): Int? {
        return R.layout.frag_multi_pay_layout
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun initView() {
        super.initView()
        initChannelList()
        initCustomAmountView()
        // Must follow `initChannelList`, because selecting a channel uses `mChannelListAdapter`,
        // which is created there.
        selectDefaultChannel()
        addBankView()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = this.getActivityViewModel(MainViewModelWithLiveData::class.java)
    }


    private fun addBankView() {
        // The bank view and its divider are shown only when the order has a non-empty list of
        // other pay methods; a null order or list leaves them as the layout defines.
        viewModel.payOrder?.otherPayMethods?.isNotEmpty()?.yes {
            PayLog.d("addBankView")
            binding.bankView.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.bankView.setup(this, viewModel.getOtherChannels(), viewModel.payStyle)
        }
    }

    private fun updatePayButton() {
        // Nothing changes when no channel is selected or the selected channel has no code.
        viewModel.selectedChannel.value?.code?.let { code ->
            val isAlipay = code == PayMethodCons.ALIPAY.code
            val isWeChatPay = code == PayMethodCons.WXPAY.code
            val isEDCP = code == PayMethodCons.DCEP.code
            if (isWeChatPay || isAlipay || isEDCP) {
                // 是支付宝/微信/数字人民币支付，自定义金额启用
                binding.customAmountView.setInputEnabled(true)
                binding.customAmountView.updateTipState()
                // The risk warning replaces the unit text only in the LIGHT style and only when
                // the order carries a warning.
                when {
                    viewModel.payStyle == PayStyle.LIGHT && viewModel.payOrder?.riskWarning != null -> {
                        // 底部显示风险提示
                        binding.tvUnit.visibility = View.VISIBLE
                        binding.tvUnit.text = viewModel.payOrder?.riskWarning
                    }
                    else -> {
                        binding.tvUnit.visibility = View.GONE
                    }
                }
            } else {
                binding.tvUnit.visibility = View.GONE
                // 不是支付宝/微信/数字人民币支付，自定义金额禁用
                binding.customAmountView.setInputEnabled(false)
                // For these channels the button is forced on. For the three channels above, it is
                // left to the custom amount view's ready listener set in `initCustomAmountView`.
                binding.payButton.isEnabled = true
            }
            // The label depends only on the code, so a POS channel reads "create QR code" and a
            // remittance channel "create account" whichever branch ran.
            binding.payButton.text = when (code) {
                PayMethodCons.POS.code -> getString(R.string.gpay_create_qr_code)
                PayMethodCons.REMITTANCE.code -> getString(R.string.gpay_create_account)
                else ->  getString(R.string.gpay_pay_now)
            }
        }

    }

    fun selectPayChannel(
        goods: Int,
        position: Int,
        currentPayChannel: MutableLiveData<PayChannel>,
        amount: AmountInfo?
    ) {
        // Both the list selection and the bank checkbox are cleared first, so only one channel
        // stays selected across the list and the bank view.
        mChannelListAdapter.clearSelection()
        binding.bankView.binding.channelCheckBox.isChecked = false
        mChannelListAdapter.selectChannel(position, currentPayChannel, amount)
        updatePayButton()
        // Hides the keyboard and drops focus from the amount field, so a half-typed amount is no
        // longer being edited after the switch.
        KeyboardUtils.hideSoftInput(binding.csConstraint)
        binding.customAmountView.binding.amountEdit.clearFocus()
    }

    fun getAmountInFen(): Long {
        // Yuan to fen: 12.5 becomes 1250, rounded to the nearest fen.
        return Math.round(binding.customAmountView.amount * 100)
    }

    override fun onClick() {
        super.onClick()
        binding.csConstraint.click {
            KeyboardUtils.hideSoftInput(it)
            binding.customAmountView.binding.amountEdit.clearFocus()
        }
        binding.closeButton.click {
            (activity as BasePayActivity).handleBack()
        }
        binding.payButton.click {
            // Only a `GPaySdkActivity` host can start payment; other hosts ignore the tap.
            if (activity is GPaySdkActivity) {
                (activity as GPaySdkActivity).requestPay()
            }
        }
        // Observed with this fragment as lifecycle owner. A true result redraws the amount, which
        // a deduction may have lowered, and closes the loading dialog.
        viewModel.finishResult.observe(this) {
            it.yes {
                updateAmountDisplay()
                (activity as BasePayActivity).dismissLoading()
            }
        }

        binding.bankView.setChannelListener {
            // Every row is redrawn because any row may have shown the old selection.
            mChannelListAdapter.clearSelection()
            mChannelListAdapter.notifyItemRangeChanged(0, mChannelListAdapter.itemCount)
            viewModel.selectedChannel.value = it
            // `updatePayButton` below sets the label and input state again from the new channel's
            // code, so these two lines are only defaults.
            binding.payButton.text = getString(R.string.gpay_pay_now)
            binding.customAmountView.setInputEnabled(true)
            updatePayButton()
        }
    }

    fun getInstallmentAdapter(): GPayInstallmentAdapter? {
        return installmentAdapter
    }

    private fun selectDefaultChannel() {
        // 默认选择第一个渠道
        selectPayChannel(1, 0, viewModel.selectedChannel, viewModel.amount.get())
    }

    private fun initCustomAmountView() {
        updateAmountDisplay()
        binding.customAmountView.setPayNormalListener { payReady ->
            binding.payButton.isEnabled = payReady
        }
    }

    private fun initChannelList() {
        val rvChannels: RecyclerView = binding.amountList
        mChannelListAdapter = GPayChannelListAdapter(mContext, viewModel.channels)
        mChannelListAdapter.payStyle = viewModel.payStyle
        mChannelListAdapter.setOnItemClickListener(object : GPayChannelListAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val adapter = rvChannels.adapter as GPayChannelListAdapter
                selectPayChannel(
                    1,
                    position,
                    viewModel.selectedChannel,
                    viewModel.amount.get()
                )

                // 处理分期相关的逻辑
                var index = adapter.itemCount - 1
                if (position != index) {
                    // 不是选择分期
                    if (installmentAdapter != null) {
                        installmentAdapter!!.commitSelection()
                    }
                } else {
                    // 恢复最后一次选择的分期信息
                    if (installmentAdapter != null) {
                        installmentAdapter!!.restoreSelection()
                    }

                }
            }
        })
        val layoutManager = LinearLayoutManager(mContext)
        rvChannels.layoutManager = layoutManager

        // 设置RecyclerView的分割线
        var decoration: GpayItemDecoration? = null
        // Only the divider color depends on the style: DARK gets the darker line and every other
        // style the light one.
        if (viewModel.payStyle == PayStyle.DARK) {
            val lineColor = ContextCompat.getColor(mContext, R.color.gpay_go_line_2c2c2c)
            decoration = GpayItemDecoration(mContext, LinearLayoutManager.VERTICAL, lineColor)
        } else {
            val lineColor = ContextCompat.getColor(mContext, R.color.gpay_go_line_f4f4f4)
            decoration = GpayItemDecoration(mContext, LinearLayoutManager.VERTICAL, lineColor)
        }
        rvChannels.addItemDecoration(decoration)
        rvChannels.adapter = mChannelListAdapter

        if (viewModel.visibility.get() == View.VISIBLE) {
            installmentAdapter =
                GPayInstallmentAdapter(mContext) { itemView, position -> // 选中分期时，确保最后一个渠道（分期）被选中
                    val listAdapter = binding.amountList.adapter as GPayChannelListAdapter

                    var installmentPosition = listAdapter.itemCount - 1
                    if (!listAdapter.isSelected(installmentPosition)) {
                        selectPayChannel(
                            1,
                            installmentPosition,
                            viewModel.selectedChannel,
                            viewModel.amount.get()
                        )
                    }
                    viewModel.selectedChannel.value?.installmentIndex = position
                }
            installmentAdapter!!.payStyle = viewModel.payStyle
            binding.channelList.setAdapter(installmentAdapter)
            installmentAdapter?.updateList(viewModel.payOrder?.installments)
            // Selects the first channel again once the installment list exists, the same as
            // `selectDefaultChannel`.
            selectPayChannel(1, 0, viewModel.selectedChannel, viewModel.amount.get())

        }
    }

    /**
     * 扣减输入的自定义购物金额，会到页面顶部实时更新 - 返回余额是否>0，即：是否不足以支付订单
     */
    fun deductCustomAmount(): Boolean {
        // `BigDecimal.valueOf` uses the double's decimal form, so 100.0 minus 30.5 gives exactly
        // 69.5. The result is written back into the shared `AmountInfo`, so the order amount
        // itself shrinks.
        viewModel.amount.get()?.let {
            val orderAmount = BigDecimal.valueOf(it.amount)
            val customAmount = BigDecimal.valueOf(binding.customAmountView.amount)
            val subResult = orderAmount.subtract(customAmount)
            it.amount = subResult.toDouble()
            PayLog.d(" it.amount " + it.amount)
            // A remainder of exactly zero returns false without redrawing. A negative remainder,
            // where the custom amount is larger, returns true and is shown. With no amount at all,
            // nothing changes and true is returned.
            if (it.amount == 0.0) {
                return false
            }
            updateAmountDisplay()
        }
        return true
    }

    /**
     * 判断订单金额是否被自定义购物金额完全覆盖
     */
    fun isAmountFullyCovered(): Boolean {
        // Same subtraction as `deductCustomAmount`, but the amount is left unchanged; with no
        // amount it reports not covered.
        val amountInfo = viewModel.amount.get() ?: return false
        val orderAmount = BigDecimal.valueOf(amountInfo.amount)
        val customAmount = BigDecimal.valueOf(binding.customAmountView.amount)
        val result = orderAmount.subtract(customAmount)
        return result.toDouble() == 0.0
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmountDisplay() {
        // Gives the custom amount view the min and max limits and the current order amount, both
        // as the amount still unpaid and as the shown value. It then formats the same amount for
        // the total label.
        viewModel.amount.get()?.apply {
            // 自定义金额"本单还需支付"
            binding.customAmountView.also {
                it.setLimits(minLimit, maxLimit)
                it.setNonPayAmount(amount)
                it.setDisplayAmount(amount)
            }
            // 刷新"待支付"部分的数字: xxx元(元会更小一点)
            binding.tvTotalAmount.text = Utils.moneyFormatWithFen(amount)
        }
    }
}
