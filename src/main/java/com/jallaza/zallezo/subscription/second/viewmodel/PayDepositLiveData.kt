/*
 * Feeds pay-deposit responses from a flow into a LiveData builder scope. payDepositOnStart runs
 * before collection begins, and payDepositOnError receives exceptions thrown upstream. Each
 * response goes to PayDepositOnResult with this scope as the emitter, and the boolean flags are
 * only passed through.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<PayInfo>.PayDepositLiveData(
    flow: Flow<SubsResponseBean<PayInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    flow
        .onStart {
            payDepositOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
        }
        .catch {
            payDepositOnError(it, isShowErrorToast, model)
        }
        .collectLatest {
            PayDepositOnResult(model, isShowErrorToast, isShowErrorView, it, this)
        }
}
