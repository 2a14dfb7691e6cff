package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun SubsViewModel.collectResponse(
    it: SubsResponseBean<List<RelationShip>>,
    scope: LiveDataScope<List<RelationShip>>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        // Completed is posted before the code is checked, so a later error state replaces it.
        _viewState.postValue(
            ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
        )
        // Any exception here is swallowed, so a non-numeric code failing in toInt shows neither a
        // toast nor the error view.
        when (it.code) {
            "0" -> {
                completerLiveDate.postValue(true)
                scope.emit(it.body)
            }

            else -> {
                BaseException(
                    it.code.toInt(), it.msg
                )
                if (isShowErrorToast)handleError(
                    BaseException(
                        it.code.toInt(),
                        it.msg
                    )
                )
                if (isShowErrorView)_viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }catch (e:Exception){
        // failures while handling the response are ignored
    }
}
