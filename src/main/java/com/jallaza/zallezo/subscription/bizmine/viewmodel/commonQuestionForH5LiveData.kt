/*
 * Feeds a response flow into a LiveData builder and suspends until the flow finishes. The start
 * helper runs before the first item, upstream failures go to the error helper, and each response
 * goes to the collect helper.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.QueryCommonQuestionForH5Data
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<QueryCommonQuestionForH5Data>.commonQuestionForH5LiveData(
    flow: Flow<SubsResponseBean<QueryCommonQuestionForH5Data>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean)
=flow
    .onStart {
        commonQuestionForH5OnStart(isShowLoadingOnStart,isFirstTimeLoad,model)
    }
    .catch {
        // Catches failures from upstream and from onStart only; these show at most a toast and
        // never the error view.
        commonQuestionForH5OnError(it, isShowErrorToast, model)
    }
    .collect {
        commonQuestionForH5Collect(it, model, isShowErrorToast, isShowErrorView)
    }
