/*
 * Turns one SubsResponseBean carrying a CardCount into LiveData output and page state on a
 * SubsViewModel. Every response first marks the page completed. A code of "0" then raises
 * completerLiveDate and emits the body. Any other code can show a toast through handleError and
 * can switch the page to the error state, each according to its own flag. CardCountLiveDataBlock
 * builds one of these per run and calls it for every bean its flow yields.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.CardCount
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlin.coroutines.cancellation.CancellationException

class CardCountCollector(
    private val model: SubsViewModel,
    private val scope: LiveDataScope<CardCount>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(bean: SubsResponseBean<CardCount>) {
        // A non-numeric code makes toInt throw; the catch then shows the toast and the error view
        // as requested.
        try {
            // Posted before the code check, so a failed response leaves STATE_COMPLETED in place
            // unless isShowErrorView replaces it with STATE_ERROR.
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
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
            // 取消异常继续抛出，其他异常按需提示并显示错误页
            if (e is CancellationException) throw e
            if (isShowErrorToast) {
                // The toast carries the response message, not the message of the caught exception.
                model.handleError(Throwable(bean.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
