/*
 * Shows the payment screen: a channel list, an optional installment list, an optional block of
 * other pay methods and a risk warning, all driven by the activity-scoped
 * MainViewModelWithLiveData. initViewModel fetches that view model at attach time, init binds it
 * to the layout, and initView builds the adapters, selects the first channel and shows other
 * methods. Rows of the channel list are selected through selectChannel, while picking an other
 * method clears the list and writes viewModel.selectedChannel directly. The installment list
 * belongs to the last channel row, so choosing an installment selects that row.
 */
package com.lanrotor.gpaysdk.view.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.FragCommonPayLayoutBinding
import com.lanrotor.gpaysdk.view.adapter.GPayChannelListAdapter
import com.lanrotor.gpaysdk.view.adapter.GPayInstallmentAdapter
import com.lanrotor.gpaysdk.view.ui.BasePayActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity
import com.lanrotor.gpaysdk.view.widgets.GpayItemDecoration
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData

import com.lanrotor.gpaysdk.service.models.AmountInfo
import com.lanrotor.gpaysdk.service.models.PayChannel

import com.lanrotor.gpaysdk.utils.click

open class CommonPayFrag : BaseVmFragment<FragCommonPayLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.frag_common_pay_layout

    lateinit var viewModel: MainViewModelWithLiveData

    lateinit var mChannelListAdapter: GPayChannelListAdapter

    /**
     * Created in setupViews only when viewModel.visibility is VISIBLE and null otherwise, which is
     * why every use goes through safe calls.
     */
    var installmentAdapter: GPayInstallmentAdapter? = null
        private set

    open override fun init(savedInstanceState: Bundle?) {
        // Runs after onAttach, so viewModel is already set here.
        binding.setViewModel(viewModel)
    }

    override fun initView() {
        super.initView()
        setupViews()
        // setupViews must run first because selectDefaultChannel uses mChannelListAdapter, which
        // setupViews creates.
        selectDefaultChannel()
        updateOtherPayMethods()
    }


    override fun initViewModel() {
        super.initViewModel()
        viewModel = getActivityViewModel(MainViewModelWithLiveData::class.java)
    }

    /**
     * 初始化otherChannel
     */
    fun updateOtherPayMethods() {
        // Returns without touching the views when there is no order or no list of other methods;
        // an empty list also leaves bankView and line1 as the layout sets them.
        val payMethods = viewModel.payOrder?.otherPayMethods ?: return
        if (payMethods.isNotEmpty()) {
            binding.bankView.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.bankView.setup(this, viewModel.getOtherChannels(), viewModel.payStyle)
        }
    }

    fun selectChannel(from: Int, newPosition: Int, currentPayChannel: MutableLiveData<PayChannel>, amount: AmountInfo?) {
        // The previous row is cleared before the new one is selected, and the checkbox in bankView
        // is unchecked so a list row and an other method are not both marked.
        mChannelListAdapter.clearSelection()
        mChannelListAdapter.selectChannel(newPosition, currentPayChannel, amount)
        binding.bankView.binding.channelCheckBox.isChecked = false
        updateRiskWarning()
    }

    fun selectDefaultChannel() {
        selectChannel(1, 0, viewModel.selectedChannel, viewModel.amount.get())
    }

    override fun onClick() {
        super.onClick()
        binding.payButton.click {
            val activity = activity
            if (activity is GPaySdkActivity) {
                activity.requestPay()
            }
        }

        // The cast throws unless the host is a BasePayActivity.
        binding.closeButton.click { (activity as BasePayActivity).handleBack() }

        // When true arrives, notifyChange on amount makes views bound to it read the value again.
        viewModel.finishResult.observe(this) {
            if (it) {
                viewModel.amount.notifyChange()
            }
        }

        // Picking an other method clears the channel list, redraws every row and makes that method
        // the selected channel.
        binding.bankView.setChannelListener {
            mChannelListAdapter.clearSelection()
            mChannelListAdapter.notifyItemRangeChanged(0, mChannelListAdapter.itemCount)
            viewModel.selectedChannel.setValue(it)
            updateRiskWarning()
        }
    }

    fun setupViews() {
        mChannelListAdapter = GPayChannelListAdapter(mContext, viewModel.channels)
        mChannelListAdapter.payStyle = viewModel.payStyle
        mChannelListAdapter.setOnItemClickListener(object : GPayChannelListAdapter.OnItemClickListener {
            override fun onItemClick(
                convertView: View,
                position: Int
            ) {
                val adapter = binding.channelList.adapter as GPayChannelListAdapter
                selectChannel(1, position, viewModel.selectedChannel, viewModel.amount.get())
                // Picking any row but the last commits the installment selection, picking the last
                // row restores it; with 4 rows, position 3 restores and positions 0 to 2 commit.
                val lastPosition = adapter.itemCount - 1
                installmentAdapter?.run {
                    if (position != lastPosition) {
                        commitSelection()
                    } else {
                        restoreSelection()
                    }
                }
            }
        })
        binding.channelList.layoutManager = LinearLayoutManager(mContext)
        // 设置支付方式分割线
        binding.channelList.addItemDecoration(when (viewModel.payStyle) {
            PayStyle.DARK -> GpayItemDecoration(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.gpay_go_line_2c2c2c))
            else -> GpayItemDecoration(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.gpay_go_line_f4f4f4))
        })

        binding.channelList.setAdapter(mChannelListAdapter)
        if (viewModel.visibility.get() == View.VISIBLE) {
            // Clicking installment p stores p on whichever channel is selected at that moment,
            // then selects the last row if it is not already selected.
            installmentAdapter = GPayInstallmentAdapter(mContext) { convertView, position ->
                val adapter = binding.channelList.adapter as GPayChannelListAdapter
                val lastPosition = adapter.itemCount - 1
                viewModel.selectedChannel.value?.selectInstallment(position)
                if (!adapter.isSelected(lastPosition)) {
                    selectChannel(1, lastPosition, viewModel.selectedChannel, viewModel.amount.get())
                }
            }
            installmentAdapter?.payStyle = viewModel.payStyle
            binding.secondaryList.setAdapter(installmentAdapter)
            installmentAdapter?.updateList(viewModel.payOrder?.installments)
            // When installments are shown, the first row is selected here and again by
            // selectDefaultChannel in initView.
            selectChannel(1, 0, viewModel.selectedChannel, viewModel.amount.get())
        }
        binding.statusText.text = Html.fromHtml("请在 <font color='#4F9EE6'>25</font> 分钟之内完成支付")
    }

    /**
     * update risk tip
     */
    fun updateRiskWarning() {
        // Nothing changes when no channel or no code is selected; for ALIPAY or WXPAY the order's
        // riskWarning is shown only under the LIGHT or BLUE style and when a warning exists, and
        // every other case hides the tip.
        viewModel.selectedChannel.value?.code?.let { method ->
            if (method == PayMethodCons.ALIPAY.code || method == PayMethodCons.WXPAY.code) {
                val notify = (viewModel.payStyle == PayStyle.LIGHT || viewModel.payStyle == PayStyle.BLUE) && viewModel.payOrder?.riskWarning != null
                if (notify) {
                    binding.payTipText.text = viewModel.payOrder?.riskWarning
                    binding.payTipText.visibility = View.VISIBLE
                } else {
                    binding.payTipText.visibility = View.GONE
                }
            } else {
                binding.payTipText.visibility = View.GONE
            }
        }
    }
}
