package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.widget.ConfigDetailDialog
import com.jallaza.zallezo.subscription.second.widget.MoreOperationDialog
import com.jallaza.zallezo.subscription.second.widget.SubsRightDialog
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.StringUtils
import com.zallezo.utils.ktx.safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/** Counts down from 3 to 0 once per second, then reloads the fragment's data. */
fun countdownFlow(fragment: OrderInfoFragment): Flow<Int> = flow {
    // Emits 3, 2, 1, 0 with a one-second pause after each, so completion comes about four seconds
    // after start.
    for (i in 3 downTo 0) {
        emit(i)
        delay(1000L)
    }
}
    .onStart {
        // Runs before the first value, so the loading state covers the whole countdown.
        fragment.setState(ViewStateWithMsg(viewState = ViewState.STATE_LOADING))
    }
    .onCompletion {
        // onCompletion also runs when collection is cancelled or fails, so the reload happens in
        // those cases too.
        fragment.setState(ViewStateWithMsg(viewState = ViewState.STATE_COMPLETED))
        fragment.loadData()
    }

private class SubsRightListener(
    private val fragment: OrderInfoFragment,
) : SubsRightDialog.OnListener {
    override fun onClick() {
        fragment.dialog = null
    }
}

private class ConfigDetailDestroyListener(
    private val fragment: OrderInfoFragment,
) : ConfigDetailDialog.OnDestroyListener {
    override fun onDestroy() {
        fragment.configDetailDialog = null
    }
}

private class MoreOperationListener(
    private val fragment: OrderInfoFragment,
) : MoreOperationDialog.OnListener {
    override fun onClickOperation(code: Int) {
        // The dialog is dismissed before the code is checked, so a code outside 0..6 only closes
        // it.
        fragment.moreOperationDialog?.dismiss()
        val bundle = Bundle()
        when (code) {
            0 -> {
                val contractUrl = getContractUrlByTK("TK007")
                fragment.jumpH5Act(fragment.activity, contractUrl)
            }

            1 -> {
                // The key differs by destination ("OrderNo" here, "subscriptionNo" elsewhere)
                // though the value is the same; with no orderDetail the key holds null.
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
                // Only this destination also receives the order id.
                bundle.putString("OrderId", fragment.orderDetail?.id)
                bundle.putString("subscriptionNo", fragment.orderDetail?.subscriptionNo)
                fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("UnSubscribeFragment"), bundle)
            }
        }
    }

    override fun onDestroy() {
        fragment.moreOperationDialog = null
    }
}

private class CountdownUpdater(
    private val view: TextView,
    private val fragment: OrderInfoFragment,
) : (tick: Long, isFinish: Boolean) -> Unit {
    override fun invoke(tick: Long, isFinish: Boolean) {
        if (isFinish) {
            // Launched in the view model's scope, so the delayed reload is dropped if that scope
            // is cancelled first.
            fragment.subsVM.viewModelScope.safeLaunch {
                block = {
                    withContext(Dispatchers.IO) {
                        // Waits three seconds after the countdown ends before reloading on the
                        // main thread.
                        delay(3000L)
                    }
                    withContext(Dispatchers.Main) {
                        fragment.loadData()
                    }
                }
            }
        } else {
            // Tick is in milliseconds and integer division truncates, e.g. 65500 becomes 65
            // seconds.
            view.text =
                StringUtils.getString(R.string.subs_466) + fragment.cal(tick.toInt() / 1000)
        }
    }
}
