/*
 * Shows the list of pay channels held by an activity-scoped view model and passes a pay-button tap
 * on to the host activity. initViewModel fetches the view model, and initView then builds the
 * adapter from its channels and preselects row 0. Because viewModel is lateinit, initView depends
 * on initViewModel having run first. Both the default load and row taps go through
 * startPayChannel, which resets the adapter's selection and then selects one row, giving it the
 * shared selectedChannel LiveData and the current amount.
 */
package com.lanrotor.gpaysdk.view.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.databinding.FragFlashPayLayoutBinding
import com.lanrotor.gpaysdk.view.adapter.GPayChannelListAdapter
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity
import com.lanrotor.gpaysdk.view.widgets.GpayItemDecoration
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData
import com.lanrotor.gpaysdk.service.models.AmountInfo
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.click

internal class FlashPayFrag : BaseVmFragment<FragFlashPayLayoutBinding>() {

    lateinit var viewModel : MainViewModelWithLiveData

    lateinit var mChannelListAdapter: GPayChannelListAdapter

    override fun getLayoutId(): Int = R.layout.frag_flash_pay_layout

    fun startPayChannel(
            payType: Int,
            itemPosition: Int,
            currentPayChannel: MutableLiveData<PayChannel>,
            amount: AmountInfo?
    ) {
        // Any earlier selection is reset before the new row is selected. For example, tapping row
        // 3 after the default row 0 clears row 0 first.
        mChannelListAdapter.clearSelection()
        mChannelListAdapter.selectChannel(itemPosition, currentPayChannel, amount)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun initView() {
        super.initView()
        setupChannelList()
        loadDefaultChannel()
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model is scoped to the host activity, so other fragments of that activity that
        // ask for this class get the same instance.
        viewModel = getActivityViewModel(MainViewModelWithLiveData::class.java)
    }

    fun loadDefaultChannel() {
        // Selects the first row by default. The amount passed may be null if the observable field
        // holds no value.
        startPayChannel(
            1, 0, viewModel.selectedChannel,
            viewModel.amount.get()
        )
    }

    fun setupChannelList() {
        mChannelListAdapter =
            GPayChannelListAdapter(mContext, viewModel.channels)
        mChannelListAdapter.payStyle = viewModel.payStyle
        val layoutManager = LinearLayoutManager(mContext)
        binding.list.setLayoutManager(layoutManager)
        val itemDecoration = GpayItemDecoration(
            mContext, LinearLayoutManager.VERTICAL,
            ContextCompat.getColor(mContext, R.color.gpay_go_line2_color)
        )
        binding.list.addItemDecoration(itemDecoration)
        binding.list.adapter = mChannelListAdapter
        mChannelListAdapter.setOnItemClickListener(object : GPayChannelListAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View,
                itemPosition: Int
            ) {
                startPayChannel(
                    1, itemPosition, viewModel.selectedChannel,
                    viewModel.amount.get()
                )
            }
        })
    }

    override fun onClick() {
        super.onClick()
        // A pay request is made only when the host is a GPaySdkActivity. In any other host the tap
        // does nothing.
        binding.btnPay.click {
            if (activity is GPaySdkActivity) {
                (activity as GPaySdkActivity).requestPay()
            }
        }
    }

}
