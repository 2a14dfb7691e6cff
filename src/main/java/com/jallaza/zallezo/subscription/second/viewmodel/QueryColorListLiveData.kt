/*
 * Turns a flow of color-list responses into LiveData values. The loading hook runs as collection
 * starts. Failures upstream of catch, including any from the loading hook, go to
 * handleColorListError. Each response is handed to emitColorList with the view model and both
 * error flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<List<CarColorInfo>>.queryColorListLiveData(
    flow: Flow<SubsResponseBean<List<CarColorInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        showColorListLoading(isShowLoadingOnStart, isFirstTimeLoad, model)
    }.catch { e ->
        handleColorListError(e, isShowErrorToast, model)
    }.collect {
        emitColorList(it, model, isShowErrorToast, isShowErrorView)
    }
}
