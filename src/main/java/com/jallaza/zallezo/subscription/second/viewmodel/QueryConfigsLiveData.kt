package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import e8.b
import e8.d
import e8.g
import e8.u

internal suspend fun LiveDataScope<List<CarConfigData>>.queryConfigsLiveData(
    flow: b<SubsResponseBean<List<CarConfigData>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.u {
        // Loading is posted only when both flags are true; later loads refresh without a loading
        // state.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model.get_viewState()
                    .postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.getLoadingLiveDate().postValue(true)
            }
        }
    }.d { e ->
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
    }.g {
        try {
            // Completed is posted before the code check, so loading ends even for an error
            // response.
            model.get_viewState()
                .postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Only code "0" emits a value; other codes leave the LiveData unchanged.
            if (it.code == "0") {
                model.getCompleterLiveDate().postValue(true)
                emit (it.body as List<CarConfigData>)
            } else {
                // toInt() throws on a non-numeric code; the catch below swallows that, so neither
                // toast nor error view appears.
                val error = BaseException(
                    code = it.code.toInt(),
                    msg = it.msg
                )
                if (isShowErrorToast) {
                    model.handleError(
                            BaseException(
                            code = it.code.toInt(),
                            msg = it.msg
                        )
                    )
                }
                if (isShowErrorView) {
                    model.get_viewState()
                        .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are ignored
        }

    }
}
