/*
 * Turns a flow of price responses into emissions on the LiveData scope it extends by chaining this
 * package's loading, error and collect helpers, and emits only the bodies of successful responses.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<PriceInfo>.appSubPriceHandlerBeanBlock(
    flow: Flow<SubsResponseBean<PriceInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // catch sits downstream of onStart, so it also handles failures from the loading hook, but not
    // failures thrown inside collect.
    flow.onStart {
        showPriceLoading(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch { e ->
        logAndToastPriceError(e, isShowErrorToast, model)
    }.collect { bean ->
        collectPriceInfo(bean, model, isShowErrorToast, isShowErrorView)
    }
}
