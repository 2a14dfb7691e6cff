package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.CardCount
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class CardCountCollector(
    private val model: SubsViewModel,
    private val scope: LiveDataScope<CardCount>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(bean: SubsResponseBean<CardCount>) {
        // A non-numeric code makes toInt throw; the catch swallows it, so no toast or error view
        // appears.
        try {
            // Marks loading done for every response, before the success check.
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // A code of "0" is success; only then is the body emitted.
                if (bean.code == "0") {
                    model.completerLiveDate.postValue(true)
                    scope.emit(bean.body)
                } else {
                    BaseException(bean.code.toInt(), bean.msg)
                    if (isShowErrorToast) {
                        model.handleError(BaseException(bean.code.toInt(), bean.msg))
                    }
                    if (isShowErrorView) {
                        model._viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_ERROR
                            )
                        )
                    }
                }
        } catch (e: Exception) {
            // 异常不做处理
        }
    }
}
