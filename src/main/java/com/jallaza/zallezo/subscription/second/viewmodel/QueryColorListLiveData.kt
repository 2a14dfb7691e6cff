package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import e8.b
import e8.d
import e8.g
import e8.u

internal suspend fun LiveDataScope<List<CarColorInfo>>.queryColorListLiveData(
    flow: b<SubsResponseBean<List<CarColorInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // The toast flag reaches both the error and collector steps, while the error view flag is used
    // only by the collector.
    flow.u {
        queryColorListStart(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.d { e ->
        queryColorListError(e, isShowErrorToast, model)
    }.g {
        queryColorListCollector(it, model, isShowErrorToast, isShowErrorView)
    }
}
