/*
 * Turns a flow of hotline responses into values of the enclosing LiveData scope by passing each
 * stage to a helper. The flow's start goes to showHotlinesLoading with the loading flags, and any
 * upstream exception goes to handleHotlinesError. Each response goes to collectHotlines along with
 * the scope, so what reaches observers is decided there.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.Hotline
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 获取客服热线电话
 * @receiver LiveDataScope<Hotline>
 */
suspend fun LiveDataScope<Hotline>.customerServiceHotlinesLiveData(
    it: Flow<SubsResponseBean<Hotline>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast : Boolean,
    isShowErrorView: Boolean
) {
    val collector = this
    it.onStart {
        showHotlinesLoading(model,
            isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { e ->
        handleHotlinesError(e, model, isShowErrorToast)
    }.collectLatest {
        // collectLatest cancels the handler still running for an older response when a newer one
        // arrives, so only the newest response's handling is sure to finish.
        collector.collectHotlines(it,
            model, isShowErrorToast, isShowErrorView)
    }
}
