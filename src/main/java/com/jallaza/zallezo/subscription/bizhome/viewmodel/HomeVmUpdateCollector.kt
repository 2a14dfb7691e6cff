package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import e8.b
import e8.d
import e8.g
import e8.u

/**
 * Suspends until the flow completes. Only bodies of responses whose code is "0" reach the
 * LiveData, through handleUpdateResponse; the flags are passed through unchanged.
 */
internal suspend fun collectUpdate(
    liveDataScope: LiveDataScope<UpdateBean>,
    flow: b<SubsResponseBean<UpdateBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    // Loading state on start, flow errors handled, then every response is passed on
    flow
        .u(
            showLoadingOnStart(
                isShowLoadingOnStart,
                isFirstTimeLoad,
                model
            )
        )
        .d(model.handleFlowError(isShowErrorToast))
        .g { ubean ->
            ubean.handleUpdateResponse(
                liveDataScope,
                model,
                errorBlock,
                isShowErrorToast,
                isShowErrorView
            )
        }
}
